/*
 * Shows a splash layout, then moves on to the first-run guide or LoadActivity. onCreate picks the
 * destination class and posts a delayed message to a Handler. The Handler starts the destination
 * with a transition and finishes the splash. onDestroy cancels the pending message and nulls the
 * Handler, so no navigation fires after the splash is gone.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;

/**
 * 闪屏页: 展示后跳转
 */
public class SplashActivity extends BaseActivity {
    private static final int MSG_EXIT = 2;
    /**
     * Delay in milliseconds for the navigation message; with 0 it runs as soon as the message
     * queue reaches it after onCreate.
     */
    private long start_time = 0;

    private Class loadActivity;

    /**
     * Created during construction on the main thread, so its messages are handled on the main
     * looper.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_EXIT) {

                if (mHandler != null)
                    mHandler.removeCallbacksAndMessages(MSG_EXIT);
                // loadActivity is set before the message is sent, and onDestroy removes the
                // message before nulling it.
                Intent intent = new Intent(SplashActivity.this, loadActivity);
                startActivity(intent);// 跳转
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
                exitActivity();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, an existing task was
        // brought forward, so the splash finishes without showing or routing again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setStatusBarWhiteColor();
        setContentView(R.layout.activity_splash);

        loadActivity();// 跳转
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any navigation message still pending is cancelled in onDestroy, so leaving via back does
        // not open the next screen.
        exitActivity();
    }

    private void exitActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadActivity = null;
        // Cancelling here, and nulling the Handler so the send in loadActivity is skipped, stops a
        // late start of the next screen.
        mHandler.removeMessages(MSG_EXIT);
        mHandler = null;
    }

    /**
     * 跳转
     */
    private void loadActivity() {
        // True sends the user to the guide pages; otherwise LoadActivity opens.
        if (SharePrefManager.getIsFirstLogin()) {
            loadActivity = GuidePageActivity.class;
        } else {
            loadActivity = LoadActivity.class;
        }
        if (mHandler != null)
            mHandler.sendEmptyMessageDelayed(MSG_EXIT, start_time);
    }
}
