/*
 * Second step of password recovery: shows the phone number passed in, asks the presenter to send a
 * verification code, and resets the password using the code and the new password. Results come
 * back through the InputCodeView callbacks. When a code is sent, the send button is disabled and
 * the 60-second MyCount countdown starts. When a reset succeeds, the screen posts
 * FinishActivityEvent so the previous screen closes too. The countdown is cancelled in onDestroy
 * so it cannot update views afterwards.
 */
package com.dorvolio.video_interview.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.mvp.InputMsgCode.InputCodePresenter;
import com.dorvolio.video_interview.mvp.InputMsgCode.InputCodeView;
import com.dorvolio.video_interview.mvp.MsgLogin.MsgResult;
import com.dorvolio.video_interview.utils.MD5Util;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class InputMsgCodeActivity extends MvpActivity<InputCodePresenter> implements InputCodeView {
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.et_input_msg)
    EditText etInputMsg;
    @BindView(R.id.tv_sendMsg)
    TextView tvSendMsg;
    @BindView(R.id.et_inputNewPsd)
    EditText etInputNewPsd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String phoneNumber;
    /**
     * Created on the first successful send and reused for later ones; cancelled and cleared in
     * onDestroy.
     */
    private MyCount myCount;
    /**
     * msgCode and newPsd are both filled by checkData just before the submit handler reads them.
     */
    private String msgCode;
    private String newPsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_msg_code);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected InputCodePresenter createPresenter() {
        // Supplies mvpPresenter, which loadData and the click handlers use; this view is passed in
        // so the results come back here.
        return new InputCodePresenter(this);
    }

    private void loadData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // A code is sent automatically on opening when a number was passed; with no number,
        // nothing is shown or sent until the user taps send.
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvPhoneNumber.setText(phoneNumber);
            mvpPresenter.doSendMsg(phoneNumber);
        }
        RxView.clicks(tvSendMsg)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mvpPresenter.doSendMsg(phoneNumber);
                    }
                });
        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (checkData()) {
                            // Only an MD5 hash of the new password reaches the presenter, together
                            // with the phone number and the code.
                            mvpPresenter.doResetPassword(phoneNumber, msgCode, MD5Util.MD5Encode(newPsd));
                        }
                    }
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void sendMsgSuccess(MsgResult result) {
        if (myCount == null) {
            myCount = new MyCount(60000, 1000, tvSendMsg);
        }
        // The button stays unclickable until MyCount.onFinish turns it back on, so no new code can
        // be requested during the 60 seconds.
        tvSendMsg.setClickable(false);
        tvSendMsg.setBackgroundResource(R.drawable.default_shape_normal_gray_resend);
        myCount.start();
        // The keyboard opens on the code field 300 ms later.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyStatusBarUtil.showSoftInputFromWindow(etInputMsg);
            }
        }, 300);
    }

    @Override
    public void resetPasswordSuccess(CommentResult result) {
        // Posted before finishing so that FindPwdActivity, which listens on EventBus, also closes
        // and the user leaves both recovery screens.
        EventBus.getDefault().post(new FinishActivityEvent());
        finish();
    }

    @Override
    public void sendMsgFailure(String message) {

    }

    @Override
    public void resetPasswordFailure(String message) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so no later tick or finish writes to the views of a
        // destroyed screen.
        ButterKnife.bind(this).unbind();
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        super.onDestroy();
    }

    /**
     * Counts down on the given text view with one tick per interval; as an inner class it reads
     * the activity's resources and tvSendMsg.
     */
    public class MyCount extends CountDownTimer {
        TextView tv;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onFinish() {
            tv.setText(getResources().getString(R.string.send_code));
            tv.setClickable(true);
            // Sets the background on tvSendMsg directly; this is the same view as tv, because
            // sendMsgSuccess creates the timer with tvSendMsg.
            tvSendMsg.setBackgroundResource(R.drawable.default_shape_normal_gray_send);
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The long is cast to int before dividing; for example, 59000 ms left gives s = 59,
            // and the label shows the resend text followed by "(59s)".
            int s = (int) millisUntilFinished / 1000;
            tv.setText(getResources().getString(R.string.resend) + "(" + s + "s)");
        }
    }

    /**
     * Fills msgCode and newPsd from the trimmed inputs and reports the first empty one with a
     * toast. The code is checked before the password, and any non-empty password passes.
     */
    public boolean checkData() {
        msgCode = etInputMsg.getText().toString().trim();
        newPsd = etInputNewPsd.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtil.showToast(getResources().getString(R.string.tip_input_code));
            return false;
        } else if (TextUtils.isEmpty(newPsd)) {
            ToastUtil.showToast(getResources().getString(R.string.tip_input_newpwd));
            return false;

        }
        return true;
    }
}
