/*
 * Null-safe format checks for mobile numbers and email addresses, each a single regex matched
 * against the whole string.
 */
package com.dorvolio.video_interview.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Validator {

    /**
     * 手机号：1开头，第二位3-9，共11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 邮箱：用户名@域名，域名至少有一个点，顶级域名至少2个字母
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isMobile(String mobile) {
        // Example: an 11-digit string starting with 13 through 19 passes; one starting with 12, or
        // one with only 10 digits, fails.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
