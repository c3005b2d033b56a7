/*
 * Collects a company user's basic details (company name, contact name, sex, ID card number and
 * email) and sends them to the server through ProjectBaseInfoPresenter. The "type" intent extra
 * picks one of three modes: "0" inserts a new record, while "1" and "2" prefill the form from a
 * LoginResult extra and send a modify request. Each mode wires its own submit button, which calls
 * checkData. checkData validates the inputs and fills the matching parameter object, and only then
 * does the presenter get called. The success callbacks store session values, move on to
 * SelectAuthenticationActivity or return a result, and a FinishActivityEvent from the EventBus
 * closes the screen.
 */
package com.dorvolio.video_interview.ui.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.FinishActivityEvent;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.ProjectBaseInfo.ProjectBaseInfoPresenter;
import com.dorvolio.video_interview.mvp.ProjectBaseInfo.ProjectBaseInfoView;
import com.dorvolio.video_interview.mvp.ResumeInfo.BaseUserInfoParameter;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.ui.activity.splash.SelectAuthenticationActivity;
import com.dorvolio.video_interview.utils.BankCardTextWatcher;
import com.dorvolio.video_interview.utils.IDUtils;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.utils.Validator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 企业信息设置
 */
public class SetCompanyBaseInfoActivity extends MvpActivity<ProjectBaseInfoPresenter>
    implements ProjectBaseInfoView  {
  @BindView(R.id.header_left) ImageView headerLeft;
  @BindView(R.id.header_center) TextView headerCenter;
  @BindView(R.id.header_center_left) TextView headerCenterLeft;
  @BindView(R.id.header_right) ImageView headerRight;
  @BindView(R.id.layout_header) RelativeLayout layoutHeader;
  @BindView(R.id.header_right_iv) ImageView headerRightIv;
  @BindView(R.id.title_tag) ImageView titleTag;
  @BindView(R.id.head_address_add) TextView headAddressAdd;
  @BindView(R.id.ll_email) LinearLayout llEmail;
  @BindView(R.id.header_right_tv) TextView headerRightTv;
  @BindView(R.id.ll_sex) LinearLayout llSex;
  @BindView(R.id.ll_inCardNumber) LinearLayout llInCardNumber;
  @BindView(R.id.tv_nextStep) TextView tvNextStep;
  @BindView(R.id.tv_userSex) TextView tvUserSex;
  @BindView(R.id.et_email) EditText etEmail;
  @BindView(R.id.rl_container) RelativeLayout rlContainer;
  @BindView(R.id.et_UserName) EditText etUserName;
  @BindView(R.id.et_idCardNumber) EditText etIdCardNumber;
  @BindView(R.id.et_companyName) EditText etCompanyName;

  /**
   * Labels shown in the sex picker; their index plus one gives the stored sex code.
   */
  private ArrayList<String> sexList = new ArrayList<>();

  private String sex;
  /**
   * Form mode from the intent: "0" first entry, "1" edit with a save button in the header, "2"
   * completing the profile with a finish button.
   */
  private String type;
  private String idCard;

  private int loginModel;
  /**
   * Sex code "1" or "2" as a string; null until it is prefilled or picked, and checkData refuses
   * to submit while it is empty.
   */
  private String userSex;
  /**
   * The fields from here down are overwritten on every checkData call, from stored preferences and
   * from the form.
   */
  private String userTel;
  private String companyName;
  private String userNickName;
  private String userMailbok;
  private String token;
  private String userId;

  /**
   * Account data passed in as the "bean" extra; it may be null, and then the form starts empty.
   */
  private LoginResult loginResult;
  /**
   * Request body for modes "1" and "2"; it is also returned to the caller as the "eduBean" extra
   * after a successful edit.
   */
  private ModifyUserInfoParameter modifyUserInfoParameter = new ModifyUserInfoParameter();
  /**
   * Request body for mode "0", filled only by checkData.
   */
  private BaseUserInfoParameter baseUserInfoParameter = new BaseUserInfoParameter();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before ButterKnife.bind, because binding looks the views up in
    // the inflated layout.
    setContentView(R.layout.activity_set_company_base_info);
    // Registered here and unregistered in onDestroy, so onEvent receives events only while the
    // activity exists.
    EventBus.getDefault().register(this);
    ButterKnife.bind(this);
    loadData();
  }

  @Override protected ProjectBaseInfoPresenter createPresenter() {
    return new ProjectBaseInfoPresenter(this);
  }

  // s 数据的加载
  private void loadData() {
    // Read before the mode is resolved, because a stored user id changes how mode "0" is handled
    // below.
    userId = SharePrefManager.getUserId();
    type = getIntent().getStringExtra("type");
    loginResult = (LoginResult) getIntent().getSerializableExtra("bean");

    headerRightTv.setVisibility(View.VISIBLE);
    headerRightTv.setTextColor(getResources().getColor(R.color.pop_blue));
    headerRightTv.setText(getResources().getString(R.string.save));

    // 设置银行卡的显示隐藏的样式
    BankCardTextWatcher.bind(etIdCardNumber);

    // A user who already has a stored id never takes the insert path: for example, type "0" with
    // userId "42" becomes "1", so the header save button and modifyUserInfo are used instead.
    if (!TextUtils.isEmpty(userId) && TextUtils.equals(type, "0")) {
      type = "1";
    }

    if (TextUtils.equals(type, "0")) { // 数据第一次输入
      headerRightTv.setVisibility(View.GONE);
      tvNextStep.setText(getResources().getString(R.string.auth_next));
      // throttleFirst lets the first click through and drops any more clicks for the next 2
      // seconds, which keeps a double tap from sending two insert requests.
      RxView.clicks(tvNextStep).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
        @Override public void call(Void aVoid) {
          if (checkData()) {
            mvpPresenter.insertPerfectInfo(baseUserInfoParameter);
          }
        }
      });
    } else if (TextUtils.equals(type, "1")) {// 保存后些操作
      headerRightTv.setVisibility(View.VISIBLE);
      tvNextStep.setVisibility(View.GONE);
      // If the bean or its data is missing, the fields stay blank and userSex stays null, so
      // saving fails validation until a sex is picked.
      if (loginResult != null && loginResult.getData() != null) {
        LoginResult.DataBean data = loginResult.getData();
        if (data.getCompanyName() != null) {
          etCompanyName.setText(data.getCompanyName().toString());
        }
        if (data.getUserNickName() != null) {
          etUserName.setText(data.getUserNickName().toString());
        }
        if (data.getUserCardId() != null) {
          etIdCardNumber.setText(data.getUserCardId());
        }
        // Only codes 1 and 2 are shown; any other value leaves both the label and userSex unset.
        if (data.getUserSex() == 1) {
          tvUserSex.setText(getResources().getString(R.string.male));
          userSex = "1";
        } else if (data.getUserSex() == 2) {
          tvUserSex.setText(getResources().getString(R.string.female));
          userSex = "2";
        }
        etEmail.setText(data.getUserMailbok());
      }

      RxView.clicks(headerRightTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
        @Override public void call(Void aVoid) {
          if (checkData()) {
            mvpPresenter.modifyUserInfo(modifyUserInfoParameter);
          }
        }
      });
    } else if (TextUtils.equals(type, "2")) { // 用户主动点击完善信息
      // Unlike mode "1", this branch does not prefill the ID card number, so the user must type it
      // before checkData will pass.
      headerRightTv.setVisibility(View.GONE);
      tvNextStep.setText(getResources().getString(R.string.finish));
      if (loginResult != null && loginResult.getData() != null) {
        LoginResult.DataBean data = loginResult.getData();
        if (data.getCompanyName() != null) {
          etCompanyName.setText(data.getCompanyName());
        }
        if (data.getUserNickName() != null) {
          etUserName.setText(data.getUserNickName().toString());
        }
        if (data.getUserSex() == 1) {
          tvUserSex.setText(getResources().getString(R.string.male));
          userSex = "1";
        } else if (data.getUserSex() == 2) {
          tvUserSex.setText(getResources().getString(R.string.female));
          userSex = "2";
        }
        etEmail.setText(data.getUserMailbok());
      }

      RxView.clicks(tvNextStep).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
        @Override public void call(Void aVoid) {
          if (checkData()) {
            mvpPresenter.modifyUserInfo(modifyUserInfoParameter);
          }
        }
      });
    }
  }

  /**
   * Refreshes the session values from preferences, reads the form, and checks company name,
   * contact name, sex, ID card and email in that order. The first failure shows a toast and
   * returns false. When every check passes, it fills the parameter object that matches the mode,
   * saves the company name, and returns true. For a type other than "0", "1" or "2", neither
   * object is filled, but true is still returned.
   */
  private boolean checkData() {
    userId = SharePrefManager.getUserId();
    token = SharePrefManager.getToken();
    loginModel = SharePrefManager.getLoginModel();
    userTel = SharePrefManager.getUserTel();

    companyName = etCompanyName.getText().toString().trim(); // 公司名称
    userNickName = etUserName.getText().toString().trim(); // 联系人的名称
    // All spaces are removed rather than only trimmed, so "1101 0519 ..." is validated as one
    // continuous number.
    idCard = etIdCardNumber.getText().toString().replace(" ", ""); // 真实的身份证号
    userMailbok = etEmail.getText().toString().trim(); // 邮箱的信息

    if (TextUtils.isEmpty(companyName)) {
      ToastUtil.showToast(getResources().getString(R.string.input_company_name));
      return false;
    }

    if (TextUtils.isEmpty(userNickName)) {
      ToastUtil.showToast(getResources().getString(R.string.tip_input_name) );
      return false;
    }

    if (TextUtils.isEmpty(userSex)) {
      ToastUtil.showToast(getResources().getString(R.string.input_sex) );
      return false;
    }

    if (TextUtils.isEmpty(idCard) || !IDUtils.isIDNumber(idCard)) { // 身份信息的验证
      ToastUtil.showToast(getResources().getString(R.string.tip_input_card));
      return false;
    }

    if (TextUtils.isEmpty(userMailbok) || !Validator.isEmail(userMailbok)) { // 邮箱的信息
      ToastUtil.showToast(getResources().getString(R.string.tip_input_mail));
      return false;
    }

    if (TextUtils.equals(type, "0")) { // 第一次进来
      baseUserInfoParameter.setCompanyName(companyName);
      baseUserInfoParameter.setUserNickName(userNickName);
      baseUserInfoParameter.setUserSex(userSex);
      baseUserInfoParameter.setUserMailbok(userMailbok);
      baseUserInfoParameter.setUserTel(userTel);
      baseUserInfoParameter.setUserCardId(idCard);
      // The stored login model integer is sent as a string, for example 2 becomes "2".
      baseUserInfoParameter.setUserType(loginModel + "");
    } else if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) { // 第二次进来
      modifyUserInfoParameter.setUserId(userId);
      modifyUserInfoParameter.setToken(token);
      modifyUserInfoParameter.setCompanyName(companyName);
      modifyUserInfoParameter.setUserNickName(userNickName);
      modifyUserInfoParameter.setUserSex(userSex);
      modifyUserInfoParameter.setUserMailbok(userMailbok);
      modifyUserInfoParameter.setUserTel(userTel);
      modifyUserInfoParameter.setUserCardId(idCard);
      modifyUserInfoParameter.setUserType(loginModel + "");
    }

    if (!TextUtils.isEmpty(companyName)) {
      SharePrefManager.setString("companyName", companyName);
    }

    return true;
  }
  // e 数据的加载

  // s  点击事件
  @OnClick({ R.id.header_left, R.id.ll_sex }) public void Onclick(View view) {
    // Branches on the clicked view's id; only the two ids bound in the annotation can arrive here.
    switch (view.getId()) {
      case R.id.header_left: // 左边的点击事件
        finish();
        break;

      case R.id.ll_sex: // 个人的性别选择
        // The keyboard is hidden first so it does not cover the picker that opens next.
        MyStatusBarUtil.hideSoftKeybord(this);
        selectSex();
        break;
    }
  }

  // 性别的选择操作
  protected void selectSex() {
    // Cleared before refilling, so opening the picker several times does not repeat the entries.
    sexList.clear();
    sexList.add(getResources().getString(R.string.male));
    sexList.add(getResources().getString(R.string.female));
    OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
        tvUserSex.setText(sexList.get(options1));
        // The picker index maps to the sex code: index 0 (male) gives "1" and index 1 (female)
        // gives "2", the same codes that loadData reads back.
        sex = (options1 + 1) + "";
        userSex = sex;
      }
    }).setTitleText(getResources().getString(R.string.sex))
        .setContentTextSize(18)//设置滚轮文字大小
        .setTitleSize(18)//设置标题文字大小
        .setLineSpacingMultiplier(2.0f)
        .setOutSideCancelable(false)
        .setDecorView(rlContainer)
        .build();
    pickerView.setPicker(sexList);//添加数据源
    pickerView.show();
  }

  // 基本信息的添加成功
  @Override public void insertProjectInfoSuccess(LoginResult result) {
    ToastUtil.showToast(getResources().getString(R.string.info_add_success));
    // Session values are stored only when the response carries data; the next screen opens either
    // way, and this activity is not finished.
    if (result.getData() != null) {
      SharePrefManager.setString("USER_ID", result.getData().getUserId());
      SharePrefManager.setString("TOKEN", result.getData().getToken());
      if (!TextUtils.isEmpty(result.getData().getUserTel())) {
        SharePrefManager.setString("phoneNumber", result.getData().getUserTel());
      }
      // The sex from the response is saved as an integer, not as the string code the form uses.
      SharePrefManager.setInteger("userSex", result.getData().getUserSex());
    }
    UIUtil.openActivity(SetCompanyBaseInfoActivity.this, SelectAuthenticationActivity.class);
  }

  // 数据的更新
  @Override public void modifyUserInfoSuccess(CommentResult result) {
    // In mode "2" the flow continues to authentication; in other modes the edited parameters go
    // back to the caller with result code 20. This activity finishes in both cases.
    if (TextUtils.equals(type, "2")) {
      UIUtil.openActivity(SetCompanyBaseInfoActivity.this, SelectAuthenticationActivity.class);
    } else {
      ToastUtil.showToast(getResources().getString(R.string.modify_success));
      Intent intent = new Intent();
      intent.putExtra("eduBean", modifyUserInfoParameter);
      setResult(20, intent);
    }
    finish();
  }

  @Override public void showLoading() {
    showProgressDialog();
  }

  @Override public void hideLoading() {
    dismissProgressDialog();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregistered to match the registration in onCreate, so the bus no longer holds a reference
    // to the destroyed activity.
    EventBus.getDefault().unregister(this);
    ButterKnife.bind(this).unbind();
  }

  @Override public void getUserInfoSuccess(LoginResult result) {

  }

  @Override public void getUserInfoFailure(String msg) {

  }

  @Override public void insertProjectInfoFailure(String msg) {

  }

  @Override public void modifyUserInfoFailure(String msg) {

  }

  /**
   * Subscribes to every event type on the main thread. Each event is removed from the sticky store
   * so it is not delivered again to a later subscriber, but only a FinishActivityEvent closes the
   * screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(Object event) {
    EventBus.getDefault().removeStickyEvent(event);

    if (event instanceof FinishActivityEvent) {
      finish();
    }
  }
}
