/*
 * Static shortcuts used for the application context, inflating layouts, starting activities,
 * running code on the main thread, screen size and unit conversion. The main-thread helpers share
 * one Handler bound to the main Looper, so they can be called from any thread. Screen sizes and
 * density come from the application context's resources.
 */
package com.dorvolio.video_interview.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorvolio.video_interview.gloable.BaseApplication;

/**
 * UI相关的工具类
 */
public class UIUtil {

    /**
     * 主线程的Handler，runOnUiThread和postDelayed都投递到这里
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 全局的application context
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 用application context加载布局，没有父布局
     */
    public static View inflate(int layoutId) {
        // With no parent, the root element's layout attributes are not applied, and views are
        // styled with the application theme rather than an activity's theme.
        return View.inflate(getContext(), layoutId, null);
    }

    /**
     * 打开一个activity
     */
    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * 打开一个activity，bundle放入Intent的extras，目标页用getIntent().getXxxExtra读取
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle simply starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 在主线程执行：已在主线程时直接运行，否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this method returns, rather than
        // after the current message; from any other thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 延时在主线程执行
     */
    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        // Returns false when the runnable could not be queued, for example when the main looper is
        // quitting.
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp转px
     */
    public static int dip2px(float dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dp at density 3.0 gives 30.5, so 30; 1.5 dp at density 1.5 gives 2.75, so 2.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dip(float pxValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The same rounding in the other direction: 45 px at density 3.0 gives 15.5, so 15.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 当前应用的版本名，取不到时返回""
     */
    public static String getVersionName(Context context) {
        try {
            // If the package cannot be found, the result is an empty string rather than null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
