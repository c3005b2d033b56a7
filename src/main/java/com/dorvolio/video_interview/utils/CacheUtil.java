/*
 * Static helpers that read and write strings, ints and booleans in a single private preferences
 * file named "config". Each call looks the file up again through the given context. Writes use
 * apply, so memory is updated at once and the disk write happens in the background.
 */
package com.dorvolio.video_interview.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的读写封装
 */
public class CacheUtil {

    /**
     * 所有的值都存在这一个preference文件里
     */
    private static final String CONFIG = "config";

    /**
     * The context is used only to look up the file by name. Any context of the app reaches the
     * same data.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * value为null时等同于删除这个key
     */
    public static void setString(Context context, String key, String value) {
        // apply returns before the disk write finishes, but a read right after this call already
        // sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key that holds another type throws ClassCastException rather than returning
        // the default.
        return getSp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }
}
