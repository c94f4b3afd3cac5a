/*
 * Enum with the single constant X; RunUtils.openActivity takes it as a parameter.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

/**
 * 页面打开方式
 */
public enum RunModel {
    X
}
