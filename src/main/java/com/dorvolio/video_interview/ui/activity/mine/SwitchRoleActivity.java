/*
 * Lets the user move between the interview, project and HR login models. loadData reads the stored
 * user id, token, login model and phone number, shows the current role, hides the button for it,
 * subscribes the three switch buttons and asks the presenter for user info. A switch click sets
 * switchModel and calls updateUserType; on success, changeRole runs once, storing switchModel as
 * the login model and posting a SwitchHomeEvent with the isPerfect flag and loginResult from the
 * latest user-info reply. The activity then finishes.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.SwitchHomeEvent;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.UserInfoState.UserInfoStatePresenter;
import com.dorvolio.video_interview.mvp.UserInfoState.UserInfoStateView;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class SwitchRoleActivity extends MvpActivity<UserInfoStatePresenter> implements
    UserInfoStateView {

  RelativeLayout rlContainer;
  TextView tvBack;
  TextView tvSwitchHr;
  TextView tvSwitchProject;
  TextView tvCurrentLoginModel;
  TextView tvSwitchPersonnel;
  /**
   * The user id, token, login model and phone number are read once in loadData, and every later
   * request reuses those values.
   */
  private String userId;
  private String token;
  /**
   * Stays 0 until a switch click sets it, just before updateUserType; changeRole stores this
   * value.
   */
  private int switchModel;
  private int loginModel;
  /**
   * Set by changeRole so that a repeated success callback stores the role and posts the event only
   * once.
   */
  private boolean changed;
  private String phoneNumber;
  /**
   * isPerfect and loginResult come from getUserInfoStateSuccess; if the switch succeeds first, the
   * event carries false and null.
   */
  private boolean isPerfect;
  private String companyName;
  private LoginResult loginResult;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_switch_role);
    ButterKnife.bind(this);
    this.loadData();
  }

  @Override
  protected UserInfoStatePresenter createPresenter() {
    return new UserInfoStatePresenter(this);
  }

  private void loadData() {
    userId = SharePrefManager.getUserId();
    token = SharePrefManager.getToken();
    loginModel = SharePrefManager.getLoginModel();
    phoneNumber = SharePrefManager.getUserTel();

    // At most one branch runs; if none matches, all three switch buttons stay visible and the
    // label keeps its layout text.
    if (SharePrefManager.isInterviewModel()) {
      tvCurrentLoginModel.setText(getResources().getString(R.string.role_personal_r));
      tvSwitchPersonnel.setVisibility(View.GONE);
    } else if (SharePrefManager.isProjectModel()) {
      tvCurrentLoginModel.setText(getResources().getString(R.string.role_project));
      tvSwitchProject.setVisibility(View.GONE);
    } else if (SharePrefManager.isHrModel()) {
      tvCurrentLoginModel.setText(getResources().getString(R.string.role_hr));
      tvSwitchHr.setVisibility(View.GONE);
    }

    RxView.clicks(tvSwitchHr).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // A project user cannot switch to HR directly: only a toast is shown and no request is
        // sent; the project button applies the same rule to HR users.
        if (loginModel == ConstantValue.PROJECT_MODEL) {
          ToastUtil.showToast(R.string.tip_change_role);
        } else {
          switchModel = ConstantValue.HR_MODEL;
          // The model number is sent as a decimal string, built by appending an empty string.
          mvpPresenter.updateUserType(userId, token, switchModel + "");
        }
      }
    });

    RxView.clicks(tvSwitchProject).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        if (loginModel == ConstantValue.HR_MODEL) {
          ToastUtil.showToast(R.string.tip_change_role);
        } else {
          switchModel = ConstantValue.PROJECT_MODEL;
          mvpPresenter.updateUserType(userId, token, switchModel + "");
        }
      }
    });

    RxView.clicks(tvSwitchPersonnel).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        // Switching to the interview model is never refused here, whatever the current model.
        switchModel = ConstantValue.INTERVIEWERS_MODEL;
        mvpPresenter.updateUserType(userId, token, switchModel + "");
      }
    });

    Log.d("vvv", "....loaddata.switchModel..." + switchModel + ",loginModel." + loginModel);
    // User info is requested only when both a user id and a token are stored, and its reply fills
    // isPerfect, companyName and loginResult.
    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(loginModel + "")) {
     mvpPresenter.userInfo(phoneNumber, userId, token, loginModel + "");
    }

  }

  /**
   * 保存切换后的角色并通知首页
   */
  private void changeRole() {
    // Saved before the event is posted, so subscribers that read the stored login model see the
    // new role.
    SharePrefManager.setLoginModel(switchModel);
    SwitchHomeEvent switchHomeEvent = new SwitchHomeEvent();
    switchHomeEvent.setSignOut(false);
    switchHomeEvent.setPerfect(isPerfect);
    switchHomeEvent.setLoginResult(loginResult);
    EventBus.getDefault().post(switchHomeEvent);
    changed = true;
    Log.d("vvv", "....changeRole...." + switchModel);
  }

  public void Onclick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
    }
  }

  @Override
  public void getUserInfoStateSuccess(LoginResult loginResult) {

    // If getData() returns null, isPerfect and companyName keep their earlier values, but
    // loginResult is still replaced below.
    if (loginResult.getData() != null) {
      isPerfect = loginResult.getData().isPerfect();

      if (!TextUtils.isEmpty(loginResult.getData().getCompanyName())) {

        companyName = loginResult.getData().getCompanyName();
      }

      // An empty company name leaves companyName unchanged (null if no earlier reply set it), and
      // that value is what gets stored.
      SharePrefManager.setString("companyName", companyName);
    }

    this.loginResult = loginResult;
    Log.d("vvv", "....getUserInfoStateSuccess...." + String.valueOf(loginResult.getData()));
  }

  @Override
  public void getUserInfoStateFailure(String message) {

  }

  @Override
  public void updateUserTypeSuccess(CommentResult commentResult) {

    // The role is applied only on the first success; the activity finishes on every success, but
    // on failure it stays open and does nothing.
    if (!changed) {
      changeRole();
    }

    finish();
  }

  @Override
  public void updateUserTypeFailure(String message) {

  }

  @Override
  public void showLoading() {
    // The presenter calls this and hideLoading around its requests to show and hide the progress
    // dialog.
    showProgressDialog();
  }

  @Override
  public void hideLoading() {
    dismissProgressDialog();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ButterKnife.bind(this).unbind();
  }
}
