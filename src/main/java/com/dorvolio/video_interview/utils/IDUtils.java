/*
 * Validates Chinese resident ID numbers in the 18-digit form and the older 15-digit form. Each
 * form is first matched against its pattern, then the embedded birth date is checked by
 * isValidBirthday. The 18-digit form also has its last character compared with a checksum of the
 * first 17 digits.
 */
package com.dorvolio.video_interview.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

/**
 * 居民身份证号码校验
 */
public class IDUtils {

    /**
     * 18位：6位地区码 + 8位出生日期 + 3位顺序码 + 1位校验码（数字或X）
     */
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}\\d{4}\\d{3}[0-9Xx]$");

    /**
     * 15位（一代证）：6位地区码 + 6位出生日期（yyMMdd，19xx年） + 3位顺序码
     */
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{5}\\d{6}\\d{3}$");

    /**
     * 前17位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 加权和对11取余后对应的校验码
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 是否是合法的身份证号（18位校验出生日期和校验码，15位校验出生日期）
     */
    public static boolean isIDNumber(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        if (ID_18.matcher(idNumber).matches()) {
            // The pattern guarantees digits here, so parseInt cannot fail; characters 6 to 13 hold
            // the date as yyyyMMdd.
            int year = Integer.parseInt(idNumber.substring(6, 10));
            int month = Integer.parseInt(idNumber.substring(10, 12));
            int day = Integer.parseInt(idNumber.substring(12, 14));
            if (!isValidBirthday(year, month, day)) {
                return false;
            }
            int sum = 0;
            // Weighted sum of the first 17 digits; its largest possible value is 9 times the sum
            // of the weights, far below int overflow.
            for (int i = 0; i < 17; i++) {
                sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
            }
            // Example: a sum of 134 gives 134 % 11 = 2, so the last character must be X. A
            // lowercase x is also accepted because it is upper-cased first.
            return Character.toUpperCase(idNumber.charAt(17)) == CHECK_CODES[sum % 11];
        }
        if (ID_15.matcher(idNumber).matches()) {
            // The 15-digit form carries a two-digit year that is always read as 19xx, so 75
            // becomes 1975.
            int year = 1900 + Integer.parseInt(idNumber.substring(6, 8));
            int month = Integer.parseInt(idNumber.substring(8, 10));
            int day = Integer.parseInt(idNumber.substring(10, 12));
            return isValidBirthday(year, month, day);
        }
        return false;
    }

    /**
     * 出生日期必须是真实存在的日期，并且不晚于今天
     */
    private static boolean isValidBirthday(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1) {
            return false;
        }
        // The calendar is built on day 1 so an out-of-range day is never rolled into the next
        // month. getActualMaximum then gives the true month length, for example 29 for February
        // 2000 and 28 for February 1900.
        Calendar birthday = new GregorianCalendar(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        // The birthday sits at midnight, so today's date is accepted and any later date is
        // rejected.
        return !birthday.after(Calendar.getInstance());
    }
}
