/*
 * Formats the current time in the device's default time zone as a 14-digit year-to-second string,
 * using a new formatter on each call.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期
 */
public class DateUtils {

    //当前时间 yyyyMMddHHmmss
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
