/*
 * Infers the height of the on-screen navigation bar from two display measurements, and treats any
 * positive height as the bar being present.
 */
package com.dorvolio.video_interview.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 底部虚拟导航栏工具类
 */
public class NavigationBarUtils {

    /**
     * 是否显示了虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        return getVirtualBarHeight(context) > 0;
    }

    /**
     * 虚拟导航栏的高度（像素）：屏幕实际高度减去应用可用高度
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // getRealMetrics covers the whole display, while getMetrics gives only the area the app
        // can use. For example, 2340 - 2214 = 126 px. Math.max keeps the result at 0 if the
        // difference is ever negative.
        return Math.max(0, realMetrics.heightPixels - metrics.heightPixels);
    }
}
