/*
 * Application subclass that stores its application context in a static field during onCreate and
 * registers lifecycle callbacks to track the most recently resumed activity. getContext returns
 * null before onCreate has run, and getTopActivity returns null until an activity resumes.
 */
package com.dorvolio.video_interview.gloable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * 保存全局的Application Context，并记录当前处于前台（最近onResume）的Activity
 */
public class BaseApplication extends Application {

    private static Context context;
    private static Activity topActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Pausing does not clear this, so a paused activity stays recorded until another
                // one resumes or it is destroyed.
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 只在销毁的正是记录的页面时清空，避免持有已销毁的Activity
                if (topActivity == activity) {
                    // If a different activity was resumed later, destroying an older one leaves
                    // the record untouched.
                    topActivity = null;
                }
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 当前最上层的Activity，没有时为null
     */
    public static Activity getTopActivity() {
        return topActivity;
    }
}
