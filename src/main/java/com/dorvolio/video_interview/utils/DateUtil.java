/*
 * Turns Date objects and millisecond values into fixed text patterns, and parses one kind of text
 * back. Every formatter goes through format, which makes a new SimpleDateFormat with the China
 * locale and the device's default time zone. getCurrentDateLong2 is the only parser. It takes
 * either a run of digits as milliseconds or a yyyy-MM-dd date, and gives null for null or
 * unparsable input.
 */
package com.dorvolio.video_interview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具类
 */
public class DateUtil {

    /**
     * 年-月，用于年月选择器，如 2021-09
     */
    private static final String YEAR_MONTH = "yyyy-MM";
    /**
     * 中文年月，如 2021年09月
     */
    private static final String YEAR_MONTH_CN = "yyyy年MM月";
    /**
     * 年-月-日，如 2021-09-15
     */
    private static final String DATE = "yyyy-MM-dd";
    /**
     * 年-月-日 时:分，如 2021-09-15 14:30
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    /**
     * 年.月.日，区间两端之间用"-"连接时使用，如 2021.09.01
     */
    private static final String DATE_DOT = "yyyy.MM.dd";

    /**
     * SimpleDateFormat不是线程安全的，每次新建
     */
    private static String format(Date date, String pattern) {
        // Only the locale is set, so the device's default time zone applies. The same millisecond
        // value can show a different day on a device in another zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 年月选择器的显示，yyyy-MM
     */
    public static String dateToMyFormat(Date date) {
        return format(date, YEAR_MONTH);
    }

    /**
     * 考勤月份的显示，yyyy年MM月
     */
    public static String dateToMyFormat2(Date date) {
        return format(date, YEAR_MONTH_CN);
    }

    /**
     * 日期选择器的显示，yyyy-MM-dd
     */
    public static String dateToMyString(Date date) {
        return format(date, DATE);
    }

    /**
     * 日期加时间选择器的显示，yyyy-MM-dd HH:mm
     */
    public static String dateToMyString2(Date date) {
        return format(date, DATE_TIME);
    }

    /**
     * 日期转毫秒值
     */
    public static long dateToLong(Date date) {
        // date must not be null. The value is the raw millisecond count.
        return date.getTime();
    }

    /**
     * 毫秒值转 yyyy-MM-dd HH:mm
     */
    public static String formatMyDates(long time) {
        return format(new Date(time), DATE_TIME);
    }

    /**
     * 毫秒值转 yyyy.MM.dd（结算周期的起止日期）
     */
    public static String formatMyDateStyle(long time) {
        return format(new Date(time), DATE_DOT);
    }

    /**
     * 毫秒值转 yyyy年MM月（费用单标题的月份）
     */
    public static String formatMyStyle(long time) {
        return format(new Date(time), YEAR_MONTH_CN);
    }

    /**
     * 毫秒值转 yyyy-MM-dd
     */
    public static String getCurrentDateTimes(long time) {
        return format(new Date(time), DATE);
    }

    /**
     * 日期文本转毫秒值：接受 yyyy-MM-dd（与dateToMyString、getCurrentDateTimes一致）
     * 或者毫秒值本身的数字文本；为null或无法解析时返回null
     */
    public static Long getCurrentDateLong2(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        // Nine to eighteen digits are returned directly as milliseconds. Eighteen digits always
        // fit in a long, so valueOf can't overflow here. A string of eight digits fails this test,
        // goes to the date parser and yields null there.
        if (text.matches("\\d{9,18}")) {
            return Long.valueOf(text);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(DATE, Locale.CHINA);
        // Non-lenient parsing rejects a month of 13 or a day of 32 instead of rolling it into the
        // next month or year. Text after a valid date is still ignored by parse(String).
        sdf.setLenient(false);
        try {
            return sdf.parse(text).getTime();
        } catch (ParseException e) {
            // The stack trace is printed and null is returned, so callers must check for null
            // before unboxing.
            e.printStackTrace();
            return null;
        }
    }
}
