/*
 * Both formatters build a new SimpleDateFormat on each call, with Locale.CHINA and the default
 * time zone. The sign lookup reads only the month and day fields.
 */
package com.yy.editinformation.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: a time in milliseconds in a given pattern, and the star sign of a yyyy-MM-dd date.
 */
public class GG_TimeUtil {
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatDateTime(long time, String pattern) {
        return longToString(time, pattern);
    }

    /**
     * The star sign of a yyyy-MM-dd date: each sign starts on its month's SIGN_START_DAY.
     */
    public static String date2Constellation(String date) {
        String[] parts = date.split("-");
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        // A day before the month's start day keeps the previous sign; otherwise the month's own
        // sign applies. For example, 03-25 gives index 3 (25 ≥ 21), 01-10 gives index 0, and 12-25
        // gives index 12, which is why SIGNS has 13 entries. A date without two dashes, or with a
        // month outside 1 to 12, throws.
        return SIGNS[day < SIGN_START_DAY[month - 1] ? month - 1 : month];
    }
}
