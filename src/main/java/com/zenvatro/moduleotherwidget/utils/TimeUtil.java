/*
 * Formats epoch milliseconds with a pattern, using Chinese text for fields such as the weekday and
 * the default time zone. Each call creates a new formatter.
 */
package com.zenvatro.moduleotherwidget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 按格式输出时间，如 "yyyy-MM-dd"、"E"（星期）
     */
    public static String getFormatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
