/*
 * Screen that asks the user to grant resume authority and, once it is granted, shows a short
 * progress dialog before moving to MainActivity. onCreate binds the views, and loadDate wires
 * throttled clicks: submit sends the saved phone number to the presenter, and the header-right
 * "reject" text opens SetUserInfoActivity with type "0" and finishes. The presenter reports back
 * through resumeAuthoritySuccess, which saves the user id, token and user type. It then opens
 * either the progress dialog or, when there is no user id, SetUserInfoActivity. The dialog's
 * MyCount timer runs for count_time milliseconds, filling the bar and the percent text; when it
 * finishes it broadcasts FinishActivityEvent, opens MainActivity and finishes this screen.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.ResumeAuthority.ResumeAuthorityPresenter;
import com.dorvolio.video_interview.mvp.ResumeAuthority.ResumeAuthorityView;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ResumeAuthorityActivity extends MvpActivity<ResumeAuthorityPresenter> implements ResumeAuthorityView {

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.iv_resultShow)
    ImageView ivResultShow;
    @BindView(R.id.tv_authenticationResult)
    TextView tvAuthenticationResult;
    @BindView(R.id.tv_baseInfo)
    TextView tvBaseInfo;
    @BindView(R.id.tv_workInfo)
    TextView tvWorkInfo;
    @BindView(R.id.tv_educationInfo)
    TextView tvEducationInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * phoneNumber is read from shared preferences in loadDate and sent on submit; token and userId
     * keep the last non-empty values from the server.
     */
    private String phoneNumber;
    private String token;
    private String userId;

    private MyCount myCount;
    private AlertDialog authorityDialog;
    /**
     * Length of the progress countdown in ms, used both to build MyCount and as the divisor of the
     * percent.
     */
    private long count_time = 3000;
    private ProgressBar progress;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    private int loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_authority);
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected ResumeAuthorityPresenter createPresenter() {
        return new ResumeAuthorityPresenter(this);
    }

    private void loadDate() {

        headerLeft.setVisibility(View.GONE);
        // The reject text is set up but left hidden, so its listener fires only once the text is
        // made visible.
        headerRightTv.setVisibility(View.GONE);
        headerRightTv.setTextSize(15);
        headerRightTv.setText("拒绝");
        phoneNumber = SharePrefManager.getString("phoneNumber");

        // throttleFirst lets through only the first click in each two-second window, so a double
        // tap opens just one screen.
        RxView.clicks(headerRightTv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        UIUtil.openActivity(ResumeAuthorityActivity.this, SetUserInfoActivity.class, bundle);
                        finish();
                    }
                });

        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Without a saved phone number the request is not sent and a
                        // parameter-error toast appears instead.
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            mvpPresenter.resumeAuthority(phoneNumber);
                        } else {
                            ToastUtil.showToast("参数有误");
                        }
                    }
                });
    }


    /**
     * 显示授权进度条
     */
    protected void showAuthorityDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        authorityDialog = dialog;
        View inflate = View.inflate(this, R.layout.authority_dialog_layout, null);
        dialog.setView(inflate);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps can't close the dialog, so it stays up until MyCount.onFinish dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        progress = (ProgressBar) inflate.findViewById(R.id.progressBar);
        TextView tv_percent = (TextView) inflate.findViewById(R.id.tv_percent);
        // The timer ticks every 10 ms and is built only once, then reused while myCount is
        // non-null.
        if (myCount == null) {
            myCount = new MyCount(count_time, 10, tv_percent);
        }
        myCount.start();
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancelling stops onFinish from opening MainActivity after this screen is gone.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
    }

    @Override
    public void resumeAuthoritySuccess(LoginResult resultInfo) {
        // A null result or null data does nothing, which leaves the user on this screen.
        if (resultInfo != null && resultInfo.getData() != null) {
            if (!TextUtils.isEmpty(resultInfo.getData().getUserId())) {
                userId = resultInfo.getData().getUserId();
            }
            // userId is written even when the response had none, so the saved value can be an
            // earlier id or null.
            SharePrefManager.setString("USER_ID", userId);
            if (!TextUtils.isEmpty(resultInfo.getData().getToken())) {
                token = resultInfo.getData().getToken();
            }
            SharePrefManager.setString("TOKEN", token);
            loginModel = resultInfo.getData().getUserType();
            SharePrefManager.setLoginModel(loginModel);
            //检查用户信息
            if (!TextUtils.isEmpty(userId)) {
                // With a user id the progress dialog runs; otherwise SetUserInfoActivity opens
                // with type "0" and this screen stays open.
                showAuthorityDialog();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                UIUtil.openActivity(ResumeAuthorityActivity.this, SetUserInfoActivity.class, bundle);
            }
        }
    }

    @Override
    public void resumeAuthorityFailure(String error) {

    }

    public class MyCount extends CountDownTimer {
        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            tv = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("tick", "" + millisUntilFinished);
            // This is the percent of count_time elapsed, computed in long arithmetic: 1500 ms left
            // of 3000 gives (3000 - 1500) * 100 / 3000 = 50. progress was set by
            // showAuthorityDialog before the timer started.
            progress.setProgress((int) ((count_time - millisUntilFinished) * 100 / count_time));
            long result = (count_time - millisUntilFinished) * 100 / count_time;
            tv.setText(result + "%");
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onFinish() {
            // The last tick can land below 100, so the bar is forced full here.
            progress.setProgress(100);
            myCount.cancel();
            // Clearing myCount lets a later showAuthorityDialog build a fresh timer.
            myCount = null;
            // Subscribers such as SelectAuthenticationActivity receive this event and finish
            // themselves on it.
            EventBus.getDefault().post(new FinishActivityEvent());
            UIUtil.openActivity(ResumeAuthorityActivity.this, MainActivity.class);
            if (authorityDialog != null && authorityDialog.isShowing()) {
                authorityDialog.dismiss();
            }
            finish();
        }
    }

}
