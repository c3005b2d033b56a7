/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders the 16 bytes as 32 lowercase hex
 * characters through a lookup table.
 */
package com.dorvolio.video_interview.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密
 */
public class MD5Util {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 字符串按UTF-8编码后做MD5，返回32位小写十六进制
     */
    public static String MD5Encode(String origin) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null origin throws NullPointerException here, and it is not caught.
            byte[] digest = md.digest(origin.getBytes(Charset.forName("UTF-8")));
            char[] result = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Bytes are signed, so the shift sign-extends, and the mask keeps only the high
                // nibble. For byte 0xA5, which is -91: -91 >> 4 is -6, and -6 & 0x0f is 10, giving
                // 'a'; the low nibble 5 then gives '5'.
                result[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                result[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(result);
        } catch (NoSuchAlgorithmException e) {
            // 每个Java平台都必须提供MD5
            throw new IllegalStateException(e);
        }
    }
}
