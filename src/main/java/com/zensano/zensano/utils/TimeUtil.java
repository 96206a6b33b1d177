/*
 * Formats epoch milliseconds with three date-time patterns and parses the minute pattern back. It
 * also gives a month's first and last day as strings. Each call makes its own SimpleDateFormat,
 * which uses the device's default time zone.
 */
package com.zensano.zensano.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析。
 */
public class TimeUtil {

    /** 毫秒时间 -> "yyyy-MM-dd" */
    public static String getDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** 毫秒时间 -> "yyyy-MM-dd HH:mm"（与时间选择器的年月日时分同一格式） */
    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** 上传记录的时间：毫秒时间 -> "yyyy-MM-dd HH:mm:ss" */
    public static String getVisitTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm" -> 毫秒时间，格式不对时返回 0 */
    public static long getLongFromString(String time) {
        try {
            // The pattern has no seconds, so the result always falls on a whole minute; parse
            // ignores any text after the minutes.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 某月第一天 "yyyy-MM-dd"，month 从 1 开始（6 = 六月）。超出 1~12 时顺延到相邻年份，
     * 如 (2024, 0) 为 2023-12-01。
     */
    public static String getFirstDayOfMonth1(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear resets every field, so the date carries no leftover hour or milliseconds from the
        // current time.
        cal.clear();
        // Calendar months are 0-based, hence month - 1. The calendar is lenient, so month 13 rolls
        // over to January of the next year.
        cal.set(year, month - 1, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.getTime());
    }

    /** 某月最后一天 "yyyy-MM-dd"，month 从 1 开始，如 (2024, 2) 为 2024-02-29 */
    public static String getLastDayOfMonth1(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // getActualMaximum accounts for leap years: February gives 28 in 2023 and 29 in 2024, and
        // April gives 30.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.getTime());
    }
}
