/*
 * Collects a user's name, sex, birthday, job title and e-mail, either as the first of two sign-up
 * steps or as an edit of an existing profile, chosen by the "type" intent extra. When a stored
 * user id and token exist, loadData asks the presenter for the saved profile, and
 * getUserInfoSuccess fills the form and the sex/birthday state from it. The sex and birthday
 * pickers write into the sex and birthday fields. checkData then copies the validated form into
 * two request objects. In step mode one is handed to SelectCareerIntentionActivity; in edit mode
 * the other is sent through the presenter's modifyUserInfo.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.BaseUserInfoParameter;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.mvp.UserInfo.UserInfoPresenter;
import com.dorvolio.video_interview.mvp.UserInfo.UserInfoView;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.utils.Validator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * The view fields below carry no annotations here but are filled and cleared by
 * SetUserInfoActivity_ViewBinding, so they must stay non-private and keep their names.
 */
public class SetUserInfoActivity extends MvpActivity<UserInfoPresenter> implements UserInfoView {
    //顶部区域
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    EditText etUserName;
    TextView tvUserSex;
    LinearLayout llSex;
    TextView tvUserBirthday;
    LinearLayout llUserBirthday;
    EditText etPositionName;
    LinearLayout llPositionName;
    EditText etEmail;
    LinearLayout llEmail;
    TextView tvNextStep;
    RelativeLayout rlContainer;
    ImageView ivUserHead;

    /**
     * Reused by every selectSex call; index 0 is the male label and index 1 the female one.
     */
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Sex code sent to the server, "1" for male or "2" for female; it stays "1" until a picker
     * choice or a loaded profile changes it.
     */
    private String sex = "1";
    /**
     * Built by checkData and passed on to the next sign-up step; its birthday holds the displayed
     * date text.
     */
    private BaseUserInfoParameter userInfoParameter = new BaseUserInfoParameter();
    //修改用戶信息
    private ModifyUserInfoParameter modifyUserInfoParameter = new ModifyUserInfoParameter();
    /**
     * "0" and "2" run the two-step sign-up flow; any other value, including a missing extra, shows
     * the save button for editing.
     */
    private String type;
    private String userId;
    private String token;
    private String userNickName;
    private String userSex;
    /**
     * Birthday in epoch milliseconds. It stays 0 until a date is picked or a positive value is
     * loaded, and it is what the modify request sends.
     */
    private long birthday;
    private String userBirthday;
    private String userPosition;
    private String userMailbok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user_info);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);

    }

    /**
     * Uses the ids from the layout, so it must run after ButterKnife.bind in onCreate.
     */
    private void loadData() {
        type = getIntent().getStringExtra("type");
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        // A logged-in user who arrives with type "0" is moved to "2". Both values show the same
        // next-step button, and type is forwarded to the next screen.
        if (!TextUtils.isEmpty(userId)) {
            if (TextUtils.equals(type, "0")) {
                type = "2";
            }
        }
        if (TextUtils.equals(type, "0")) {
            tvNextStep.setVisibility(View.VISIBLE);
            tvNextStep.setText("下一步(1/2)");
        } else if (TextUtils.equals(type, "2")) {
            tvNextStep.setVisibility(View.VISIBLE);
            tvNextStep.setText("下一步(1/2)");
        } else {//修改
            tvNextStep.setVisibility(View.GONE);
            headerRightTv.setVisibility(View.VISIBLE);
            headerRightTv.setText("保存");
        }
        // throttleFirst passes the first tap and drops further taps for two seconds, so a double
        // tap cannot open the next screen twice.
        RxView.clicks(tvNextStep)//业务逻辑处理
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (checkData()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", userInfoParameter);
                            bundle.putString("type", type);
                            UIUtil.openActivity(SetUserInfoActivity.this, SelectCareerIntentionActivity.class, bundle);
                        }
                    }
                });
        // The profile fetch is skipped unless both id and token are stored; otherwise the form
        // starts empty.
        if (!TextUtils.isEmpty(userId) && (!TextUtils.isEmpty(token))) {
            mvpPresenter.userInfo(userId, token);
        }
    }

    /**
     * Click entry point wired by the view binding for the back icon, the save text, the sex row
     * and the birthday row.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_tv:
                // Save only sends the request after checkData has refreshed
                // modifyUserInfoParameter from the current form.
                if (checkData()) {
                    mvpPresenter.modifyUserInfo(modifyUserInfoParameter);
                }
                break;
            case R.id.ll_sex:
                //隐藏软键盘
                MyStatusBarUtil.hideSoftKeybord(this);
                //取得选项的值
                selectSex();
                break;
            case R.id.ll_userBirthday:
                //隐藏软键盘
                MyStatusBarUtil.hideSoftKeybord(this);
                setBirthday();
                break;
        }
    }

    /**
     * Clearing before adding keeps the list at exactly two entries however often the picker is
     * opened.
     */
    protected void selectSex() {
        sexList.clear();
        sexList.add("男");
        sexList.add("女");
        OptionsPickerView view = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvUserSex.setText(sexList.get(options1));
                // The picker index is shifted by one to get the server code, so index 0 gives "1"
                // and index 1 gives "2".
                sex = (options1 + 1) + "";
            }
        }).setTitleText("性别").setContentTextSize(18).setTitleSize(18)
                .setLineSpacingMultiplier(2.0f).setOutSideCancelable(false)
                .setDecorView(rlContainer).build();
        view.setPicker(sexList);
        view.show();

    }

    /**
     * Calendar months count from zero, so month 1 here is February.
     */
    protected void setBirthday() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1990, 1, 1);
        //生日只能选择当前时间以前的时间
        Calendar endDate = Calendar.getInstance();
        // Despite its name, this is the earliest selectable date: the range below runs from it to
        // the current time, so no future birthday can be picked.
        endDate.set(1900, 1, 1);

        //时间选择器
        Calendar nowDate = Calendar.getInstance();
        TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvUserBirthday.setText(DateUtil.dateToMyString(date));
                // The label shows DateUtil's formatted text, while the field keeps the raw
                // milliseconds for the modify request.
                birthday = date.getTime();
            }
        }).setTitleText("生日").setContentTextSize(18).setTitleSize(18)
                .setLineSpacingMultiplier(2.0f).setOutSideCancelable(false)
                .setRangDate(endDate, nowDate).setDecorView(rlContainer).build();

        // The picker opens on the startDate value, not on any previously chosen or loaded
        // birthday.
        view.setDate(startDate);
        view.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sexList = null;
    }

    /**
     * 检查数据.
     */
    private boolean checkData() {
        userNickName = etUserName.getText().toString().trim();
        userSex = sex;
        // The birthday check tests the label text, not the birthday millis field.
        userBirthday = tvUserBirthday.getText().toString().trim();
        userPosition = etPositionName.getText().toString().trim();
        userMailbok = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(userNickName)) {
            ToastUtil.showToast("请输入您的姓名");
            return false;
        } else if (TextUtils.isEmpty(userBirthday)) {
            ToastUtil.showToast("请选择生日");
            return false;
        } else if (TextUtils.isEmpty(userPosition)) {
            ToastUtil.showToast("请输入您的职位");
            return false;
        } else if (TextUtils.isEmpty(userMailbok)) {
            ToastUtil.showToast("请输入您的邮箱");
            return false;
        } else if (!Validator.isEmail(userMailbok)) {
            ToastUtil.showToast("请输入您正确的邮箱地址");
            return false;
        }
        userInfoParameter.setUserNickName(userNickName);
        userInfoParameter.setUserSex(userSex);
        userInfoParameter.setUserBirthday(userBirthday);
        userInfoParameter.setUserPosition(userPosition);
        userInfoParameter.setUserMailbok(userMailbok);

        modifyUserInfoParameter.setUserId(userId);
        modifyUserInfoParameter.setToken(token);
        modifyUserInfoParameter.setUserNickName(userNickName);
        modifyUserInfoParameter.setUserSex(userSex);
        // Sends the millisecond value as a decimal string, which is "0" if no date was picked or
        // loaded.
        modifyUserInfoParameter.setUserBirthday(birthday + "");
        modifyUserInfoParameter.setUserPosition(userPosition);
        modifyUserInfoParameter.setUserMailbok(userMailbok);
        return true;
    }

    @Override
    public void getUserInfoSuccess(LoginResult result) {
        if (result.getData() != null) {
            LoginResult.DataBean data = result.getData();
            if (data.getUserNickName() != null)
                etUserName.setText(data.getUserNickName().toString());
            // Besides the label, the sex code selects the default avatar drawable.
            if (data.getUserSex() == 1) {
                tvUserSex.setText("男");
                ivUserHead.setImageResource(R.drawable.icon_men_default);
                sex = "1";
            } else if (data.getUserSex() == 2) {
                tvUserSex.setText("女");
                ivUserHead.setImageResource(R.drawable.icon_femel_default);
                sex = "2";
            }
            // A birthday of zero or less is treated as unset and leaves the label and the birthday
            // field as they were.
            if (data.getUserBirthday() > 0) {
                tvUserBirthday.setText(DateUtil.getCurrentDateTimes(data.getUserBirthday()));
                birthday = data.getUserBirthday();
            }
            if (data.getUserPosition() != null)
                etPositionName.setText(data.getUserPosition().toString());
            if (data.getUserMailbok() != null)
                etEmail.setText(data.getUserMailbok());
        }
    }

    @Override
    public void getUserInfoFailure(String msg) {

    }

    @Override
    public void modifyUserInfoSuccess(CommentResult result) {
        ToastUtil.showToast("修改成功！");
        finish();
    }

    @Override
    public void modifyUserInfoFailure(String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
