/*
 * Empty base class; its protected constructor allows instances only through subclasses or code in
 * the same package.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

/**
 * 本地配置的父类
 */
public class SharedPreferencesUtils {

    protected SharedPreferencesUtils() {
    }
}
