/*
 * Shows the outcome of an authentication submission, read from Intent extras, and on success runs
 * a three-second countdown before opening MainActivity. onCreate binds views through ButterKnife,
 * then loadDate reads the extras, sets visibility of the retry text and back arrow, and starts the
 * MyCount timer only on success. Tapping the result text opens SelectAuthenticationActivity and
 * closes this screen. The inner timer reads the outer state field, and back is blocked while state
 * is true.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class AuthenticationResultActivity extends BaseActivity {


    TextView tvAuthenticationResult;
    ImageView ivResultShow;
    TextView tvAuthentication;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TextView tvSubTips;
    private MyCount myCount;
    private boolean state;   //审核是否成功，成功为true 失败为false

    /**
     * Countdown length in milliseconds given to MyCount, which ticks every 1000 ms.
     */
    private long end_time = 3000;
    private String msg;
    private String authority;
    private String subMsg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_result);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because loadDate writes to the bound view fields.
        loadDate();
    }

    private void loadDate() {
        // A missing "state" extra defaults to false, which gives the failure layout.
        state = getIntent().getBooleanExtra("state", false);
        msg = getIntent().getStringExtra("msg");
        authority = getIntent().getStringExtra("authority");
        subMsg = getIntent().getStringExtra("subMsg");

        if (myCount == null) {
            myCount = new MyCount(end_time, 1000, tvAuthenticationResult);
        }
        if (state) {
            tvAuthentication.setVisibility(View.GONE);
            myCount.start();
            headerLeft.setVisibility(View.GONE);
        } else {
            tvAuthentication.setVisibility(View.VISIBLE);
            headerLeft.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(subMsg)) {
                tvSubTips.setText(subMsg);
            }
        }
        // Runs after the state branch. Authority "1" hides tvAuthentication even on failure, and
        // "3" shows it even on success. Any other value keeps the state branch's choice.
        if (TextUtils.equals(authority, "1")) {
            tvAuthentication.setVisibility(View.GONE);
        } else if (TextUtils.equals(authority, "3")) {
            tvAuthentication.setVisibility(View.VISIBLE);
        }

        // On success the timer's ticks later overwrite this text with the countdown message.
        if (!TextUtils.isEmpty(msg)) {
            tvAuthenticationResult.setText(msg);
        }

        // throttleFirst lets only the first click in each two-second window through, so a double
        // tap does not open SelectAuthenticationActivity twice.
        RxView.clicks(tvAuthenticationResult).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(AuthenticationResultActivity.this, SelectAuthenticationActivity.class);
                finish();

            }
        });
    }


    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                MyStatusBarUtil.hideSoftKeybord(this);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot launch MainActivity after this activity is destroyed.
        // myCount is set in loadDate, so it is non-null once onCreate has run.
        myCount.cancel();
        myCount=null;
    }

    public class MyCount extends CountDownTimer {
        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, which truncates to whole seconds: 2999 ms left
            // shows 2.
            int temp = (int) millisUntilFinished / 1000;
            tv.setText("材料已提交，正在审核中（" + temp + ")");
        }

        /**
         * Does nothing on failure. On success it opens MainActivity with a "refresh" extra,
         * reusing an instance already on top via FLAG_ACTIVITY_SINGLE_TOP, then posts
         * FinishActivityEvent on the default EventBus.
         */
        public void onFinish() {
            if (state) {
                Intent intent1 = new Intent(AuthenticationResultActivity.this, MainActivity.class);
                intent1.putExtra("refresh", "refresh");
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                EventBus.getDefault().post(new FinishActivityEvent());
            }

        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While state is true, back shows a wait toast and is consumed. Otherwise back closes the
        // screen. Other keys return false without calling super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (state) {
                ToastUtil.showToast("请稍后...");
                return true;
            } else {
                finish();
                return true;
            }

        }
        return false;
    }
}
