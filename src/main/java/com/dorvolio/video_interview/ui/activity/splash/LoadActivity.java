/*
 * Splash screen that picks the next screen from saved login data, shows a seconds countdown and
 * then opens that screen. onCreate calls loadActivity(), which chooses the target class and delay,
 * posts MSG_EXIT on mHandler one second before the delay ends, and starts a MyCount timer that
 * writes the remaining seconds into tvTimeCount. When the message arrives, the handler starts the
 * target with a custom transition and finishes the splash. onDestroy removes the pending message
 * and cancels the timer, so neither acts on a destroyed activity.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.ui.activity.login.LoginActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;

public class LoadActivity extends BaseActivity {
    private static final int MSG_EXIT = 2;
    TextView tvTimeCount;
    private long start_time = 0;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the splash is launched into a task where it is brought to the front, it finishes at
        // once instead of running a second countdown.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        tvTimeCount = (TextView) findViewById(R.id.tv_timeCount);
        setContentView(R.layout.activity_load);
        // Binding assigns tvTimeCount from the inflated layout, and MyCount needs that view before
        // its first tick.
        unbinder = ButterKnife.bind(this);
        loadActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    private void exitActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound only when onCreate got past the brought-to-front check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        loadActivity = null;
        mHandler.removeMessages(MSG_EXIT);
        mHandler = null;
        if (myCount != null) {
            myCount.cancel();
        }
        myCount = null;
    }

    private MyCount myCount;


    private Class loadActivity;

    private void loadActivity() {
        // If the account, password and user id are all saved, the target is MainActivity; with no
        // user id it is LoginActivity; a user id with a missing account or password still leads to
        // MainActivity. Every branch waits 3000 ms.
        if (!TextUtils.isEmpty(SharePrefManager.getString("loginAccount")) && !TextUtils.isEmpty(SharePrefManager.getString("loginPwd")) && !TextUtils.isEmpty(SharePrefManager.getUserId())) {
            loadActivity = MainActivity.class;
            start_time = 3000;
        } else if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            start_time = 3000;
            loadActivity = LoginActivity.class;
        } else {
            start_time = 3000;
            loadActivity = MainActivity.class;
        }
        if (mHandler != null) {
            // With start_time at 3000 the message fires after 2000 ms, one second before the timer
            // would finish.
            mHandler.sendEmptyMessageDelayed(MSG_EXIT, start_time - 1000);
        }
        if (myCount == null) {
            myCount = new MyCount(start_time, 1000, tvTimeCount);
        }
        myCount.start();

    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_EXIT) {
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(MSG_EXIT);
                }
                Intent intent = new Intent(LoadActivity.this, loadActivity);
                startActivity(intent);
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
                exitActivity();
            }
        }
    };

    public class MyCount extends CountDownTimer {
        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            tv = textView;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so 2999 ms left becomes 2999 / 1000 = 2 and
            // shows "2s".
            int time = (int) millisUntilFinished / 1000;
            tv.setText(time + "s");
        }

        @Override
        public void onFinish() {
        }
    }
}
