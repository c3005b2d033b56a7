/*
 * Supplies the calendar arithmetic a month grid needs: whether a year is a leap year, how many
 * days a month has, and which weekday the month starts on. The two int fields only keep the last
 * result of their methods.
 */
package com.dorvolio.video_interview.utils;

import java.util.Calendar;

/**
 * 自定义的日期类型
 */
public class SpecialCalendar {


    private int daysOfMonth = 0;      // 某月的天数
    private int dayOfWeek = 0;        // 具体某一天是星期几

    /**
     * 判断是否为闰年
     *
     * @return
     */
    public boolean isLeapYear(int year) {
        // This is the Gregorian rule. For example, 2000 is leap because it divides by 400, 1900 is
        // not because it divides by 100 but not by 400, and 2024 is leap because it divides by 4
        // but not by 100.
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 得到某月有多少天数
     *
     * @param isLeapyear
     * @param month
     * @return
     */
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        // Month is 1-based. A value outside 1 to 12 matches no case, so the value left by the
        // previous call (0 on a new object) is returned.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            case 2:
                if (isLeapyear) {
                    daysOfMonth = 29;
                } else
                    daysOfMonth = 28;

        }
        return daysOfMonth;
    }

    /**
     * 指定某年中的某月的第一天是星期几
     *
     * @param year
     * @param month
     * @return
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1.
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the result is 0 for Sunday up to 6
        // for Saturday.
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return dayOfWeek;
    }
}
