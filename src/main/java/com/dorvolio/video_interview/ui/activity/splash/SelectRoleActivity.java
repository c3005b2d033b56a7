/*
 * Lets a signed-in user pick the role they use the app in, then routes them to the matching next
 * screen. The job-seeker, recruiter and talent buttons store the chosen login model in preferences
 * and ask the presenter for the user's info, using the id, token and phone read in loadDate. The
 * presenter answers through getUserInfoStateSuccess or getUserInfoStateFailure. Success reads the
 * stored model back and picks a screen from the isPerfect and isResumeExist flags; failure
 * restores the model saved at the click. A FinishActivityEvent arriving over EventBus closes the
 * screen.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.SelectRoleState.SelectRoleStatePresenter;
import com.dorvolio.video_interview.mvp.SelectRoleState.SelectRoleStateView;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;
import com.dorvolio.video_interview.ui.activity.staff.SelectStaffEntranceActivity;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择身份页
 */
public class SelectRoleActivity extends MvpActivity<SelectRoleStatePresenter> implements SelectRoleStateView {
    /**
     * Assigned by SelectRoleActivity_ViewBinding and nulled again on unbind.
     */
    TextView tvTouristMode;
    LinearLayout llJobWanted;
    LinearLayout llRecruit;
    private String userId;
    private String token;
    private String phoneNumber;
    private String loginModel;
    /**
     * Only overwritten when the server result carries data, so a result without data reuses the
     * previous values, which start as false.
     */
    private boolean isPerfect;
    private boolean isResumeExist;
    /**
     * Snapshot of the stored login model taken on every click, so a failed request can put the old
     * model back.
     */
    private int previousLoginModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_select_role);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        // Registration is what lets onEvent receive finish requests; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // Credentials are read once at creation; preference changes made later are not seen by the
        // requests below.
        loadDate();
    }

    @Override
    protected SelectRoleStatePresenter createPresenter() {
        return new SelectRoleStatePresenter(this);
    }

    private void loadDate() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        phoneNumber = SharePrefManager.getUserTel();
    }

    public void onClick(View view) {
        // Taken before the switch changes the model, so getUserInfoStateFailure can restore the
        // value from before this click.
        previousLoginModel = SharePrefManager.getLoginModel();
        switch (view.getId()) {
            //求职者
            case R.id.ll_jobWanted:
                // The model is stored before the request because getUserInfoStateSuccess reads it
                // back from preferences to choose the destination.
                SharePrefManager.setLoginModel(ConstantValue.INTERVIEWERS_MODEL);
                mvpPresenter.userInfo(phoneNumber, userId, token, ConstantValue.INTERVIEWERS_MODEL + "");
                break;
            //招聘者
            case R.id.ll_recruit:
                SharePrefManager.setLoginModel(ConstantValue.PROJECT_MODEL);
                mvpPresenter.userInfo(phoneNumber, userId, token, ConstantValue.PROJECT_MODEL + "");
                break;
            //人才经理人
            case R.id.ll_talent:
                SharePrefManager.setLoginModel(ConstantValue.HR_MODEL);
                mvpPresenter.userInfo(phoneNumber, userId, token, ConstantValue.HR_MODEL + "");
                break;
            //猎头
            case R.id.ll_headhunting:
              // Headhunting neither changes the login model nor finishes, so this screen stays
              // under the opened one.
              UIUtil.openActivity(this, SelectStaffEntranceActivity.class);
                break;
            // 游客页
            case R.id.tv_touristMode:
                // Tourist mode skips the server request entirely and finishes, so back does not
                // return here.
                SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
                UIUtil.openActivity(SelectRoleActivity.this, MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A fresh binding is created and unbound at once, which nulls the bound fields and
        // detaches all click listeners.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void getUserInfoStateSuccess(LoginResult result) {
        Bundle bundle = new Bundle();
        // Both setup screens receive type "0" in this bundle.
        bundle.putString("type", "0");
        if (result.getData() != null) {
            isPerfect = result.getData().isPerfect();
            isResumeExist = result.getData().getResumeExist();
        }
        // Example: job seeker with isPerfect false and a resume present opens
        // ResumeAuthorityActivity without finishing; with no resume it opens SetUserInfoActivity
        // instead.
        if (SharePrefManager.getLoginModel() == ConstantValue.INTERVIEWERS_MODEL) {
            if (isPerfect) {
                UIUtil.openActivity(SelectRoleActivity.this, MainActivity.class);
                finish();
            } else if (isResumeExist) {
                UIUtil.openActivity(SelectRoleActivity.this, ResumeAuthorityActivity.class);
            } else {
                UIUtil.openActivity(SelectRoleActivity.this, SetUserInfoActivity.class, bundle);
            }
        } else if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL || SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {
            if (isPerfect) {
                UIUtil.openActivity(SelectRoleActivity.this, MainActivity.class);
                finish();
            } else {
                UIUtil.openActivity(SelectRoleActivity.this, SetCompanyBaseInfoActivity.class, bundle);
            }
        }
    }

    @Override
    public void getUserInfoStateFailure(String msg) {
        // Only the stored model is rolled back; msg is not shown here.
        SharePrefManager.setLoginModel(previousLoginModel);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event){
        // Subscribing to Object delivers every posted event type here, and each one is removed
        // from the sticky store whether or not it is a finish request.
        EventBus.getDefault().removeStickyEvent(event);
        if (event instanceof FinishActivityEvent) {
            finish();
        }
    }
}
