/*
 * Collects the code sent to the mailbox named in the "mail_box" extra and checks it through
 * SendMailPresenter. loadData shows the address, sets up a six-cell VerificationCodeView, requests
 * the soft keyboard after 300 ms and starts a 60-second countdown that keeps the resend button
 * disabled. Resend calls sendEmail again, and its success restarts the countdown. Filling all
 * cells calls checkEmailCode, and its success opens AuthenticationResultActivity with "state"
 * true. The activity also registers with EventBus and finishes when a FinishActivityEvent arrives.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.mvp.SendMailCode.SendMailPresenter;
import com.dorvolio.video_interview.mvp.SendMailCode.SendMailView;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.tuo.customview.VerificationCodeView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class InputMailCodeActivity extends MvpActivity<SendMailPresenter> implements SendMailView {


    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    VerificationCodeView icv;
    TextView tvSendMsg;
    LinearLayout llInputMsgCode;
    TextView tvMailAddress;

    private String mail_box;
    private String mailbokCode;

    private String userId;
    private String token;
    private String userType;

    private MyCount myCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_mail_code);
        // Paired with the unregister in onDestroy; without that pair the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected SendMailPresenter createPresenter() {
        return new SendMailPresenter(this);
    }


    private void loadData() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        userType = SharePrefManager.getLoginModel() + "";


        mail_box = getIntent().getStringExtra("mail_box");
        if (!TextUtils.isEmpty(mail_box)) {
            tvMailAddress.setText(mail_box);
        }
        icv.setEtNumber(6);//设置输入框个数 6个
        icv.setPwdMode(false); //设置显示模式  true 显示为密码  false 显示为文本


        //监听输入完成
        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // mailbokCode is read on every completion callback, but the check request runs
                // only when six or more characters are present, matching setEtNumber(6).
                mailbokCode = icv.getInputContent();
                if (icv.getInputContent().length() >= 6) {//认证邮箱验证码
                    mvpPresenter.checkEmailCode(userId,token,userType,mail_box,mailbokCode);
                }
            }

            @Override
            public void deleteContent() {

            }
        });
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyStatusBarUtil.showSoftInputFromWindow(icv.getEditText());
            }
        }, 300);

        RxView.clicks(headerLeft).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        InputMailCodeActivity.this.finish();
                    }
                });

        RxView.clicks(tvSendMsg).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {//重新发送邮件
                        mvpPresenter.sendEmail(userId, token, userType, mail_box);
                    }
                });

        // 6 * 10 * 1000 = 60000 ms with a 1000 ms tick, so the button shows a seconds count once
        // per second until onFinish re-enables it.
        if (myCount == null) {//发送倒计时
            myCount = new MyCount(6 * 10 * 1000, 1000, tvSendMsg);
        }
        // Resend starts out disabled because InputEnterpriseCreditCodeActivity opens this screen
        // only after its own sendEmail succeeded.
        tvSendMsg.setEnabled(false);
        myCount.start();

    }

    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            InputMailCodeActivity.this.finish();
        }
    }

    @Override
    public void sendEmailSuccess(CommentResult result) {
        // Reuses the timer created in loadData, then restarts the countdown and the keyboard
        // request after a resend succeeds.
        if (myCount == null) {
            myCount = new MyCount(6 * 10 * 1000, 1000, tvSendMsg);
        }
        tvSendMsg.setEnabled(false);
        myCount.start();
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyStatusBarUtil.showSoftInputFromWindow(icv.getEditText());
            }
        }, 300);
    }

    @Override
    public void sendEmailFailure(String error) {
    }



    @Override
    public void checkEmailSuccess(CommentResult result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("state",true);
        UIUtil.openActivity(InputMailCodeActivity.this,AuthenticationResultActivity.class,bundle);
    }

    @Override
    public void checkEmailFailure(String error) {
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep writing to tvSendMsg after
        // the activity is destroyed.
        if (null != myCount) {
            myCount.cancel();//销毁计时器
            myCount = null;
        }
    }

    /*
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        EventBus.getDefault().removeStickyEvent(object);
        if (object instanceof FinishActivityEvent) {//收到关闭页面事件
            InputMailCodeActivity.this.finish();
        }
    }


    // 计时器
    public class MyCount extends CountDownTimer {
        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onFinish() {
            // Replaces the seconds text with the resend label and makes the button clickable
            // again.
            tv.setText("重新发送");
            tv.setEnabled(true);
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so millisUntilFinished is truncated to int
            // first; 59400 ms becomes 59 and shows "59s".
            int a = (int) millisUntilFinished / 1000;
            tv.setText(a + "s");
        }
    }


}
