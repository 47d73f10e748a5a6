/*
 * Holds date pattern strings and returns the current time as a Date.
 */
package cn.eltavel.helper.format;

import java.util.Date;

public class DateUtil {
    public static String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static String DATE_PATTERN = "yyyy-MM-dd";

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }
}
