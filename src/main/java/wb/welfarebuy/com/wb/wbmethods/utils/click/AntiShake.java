/*
 * Debounces repeated clicks by keeping one OneClick per key in a shared static list and letting
 * that entry's check() decide the result. The key is obj.toString(), or a method name from the
 * current stack trace when obj is null. A new key appends a new entry before it is checked.
 */
package wb.welfarebuy.com.wb.wbmethods.utils.click;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:防止连续多次点击导致按钮重复生效
 */
public class AntiShake {
    public static List<OneClick> oneClicks = new ArrayList<>();

    public static boolean check(Object obj) {
        String methodName;
        if (obj == null) {
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = obj.toString();
        }

        for (OneClick oneClick : oneClicks) {
            if (oneClick.getMethodName().equals(methodName)) {
                return oneClick.check();
            }
        }

        OneClick oneClick = new OneClick(methodName);
        oneClicks.add(oneClick);
        return oneClick.check();
    }

    public boolean check() {
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }
}
