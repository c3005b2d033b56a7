/*
 * Collects a job seeker's desired industry, position, city, salary range and job status, then
 * submits them through ResumeInfoPresenter in one of three modes set by the "type" extra. loadData
 * wires the submit control for the mode, builds the salary and status options, and requests the
 * industry categories. That response stores industryResult and posts MSG_GET_DATE to mHandler,
 * which requests the province list that initProvinceDate turns into city picker data. Pickers and
 * the industry screen write choices into views and fields; checkData reads them back, validates
 * them and fills userInfoParameter before every submit.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.BaseUserInfoParameter;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.ProvinceResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.ResumeInfoPresenter;
import com.dorvolio.video_interview.mvp.ResumeInfo.ResumeInfoView;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.splash.SelectAuthenticationActivity;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 用户个人信息选择(求职意向，薪资水平，可用时间...)
 */
public class SelectCareerIntentionActivity extends MvpActivity<ResumeInfoPresenter> implements ResumeInfoView {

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
    @BindView(R.id.tv_careerIntention)
    TextView tvCareerIntention;
    @BindView(R.id.ll_careerIntention)
    LinearLayout llCareerIntention;
    @BindView(R.id.et_careerPosition)
    EditText etCareerPosition;
    @BindView(R.id.ll_careerPosition)
    LinearLayout llCareerPosition;
    @BindView(R.id.tv_careerCity)
    TextView tvCareerCity;
    @BindView(R.id.ll_careerCity)
    LinearLayout llCareerCity;
    @BindView(R.id.tv_careerSalary)
    TextView tvCareerSalary;
    @BindView(R.id.ll_careerSalary)
    LinearLayout llCareerSalary;
    @BindView(R.id.tv_jonStatus)
    TextView tvJonStatus;
    @BindView(R.id.ll_jobStatus)
    LinearLayout llJobStatus;
    @BindView(R.id.tv_nextStep)
    TextView tvNextStep;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    private String type;//0 注册(没有编辑) 1 基本信息编辑（修改） 2 求职状态信息（修改）
    private String token;
    private String userId;
    /**
     * Industry id that checkData requires; it is filled from the loaded profile or from the
     * industry screen's result, and stays null until one of those sets it.
     */
    private String industryId;
    private String position;
    private String city;
    private String careerSalary;
    /**
     * Status code as a string, "1" to "3", one more than the matching jobStatusList index; while
     * it is unset checkData refuses to submit.
     */
    private String jobStatus;
    /**
     * Category data passed as the "bean" extra to SelectPositionMenuActivity; it stays null until
     * positionCategorySuccess receives a non-null result.
     */
    private IndustryResult industryResult;

    /**
     * Request body that checkData fills; in mode "0" it comes from the launching intent's "bean"
     * extra, and in modes "1" and "2" it is created when absent.
     */
    private BaseUserInfoParameter userInfoParameter;
    private ArrayList<Integer> salaryStartList = new ArrayList<>();//薪水开始值
    private ArrayList<List<Integer>> salaryEndList = new ArrayList<>();//薪水选项
    private ArrayList<String> jobStatusList = new ArrayList<>();//求职状态

    private List<ProvinceResult.DataBean> provinceData;
    /**
     * Message code that tells mHandler to load the province list after the categories have
     * arrived.
     */
    private final int MSG_GET_DATE = 1;
    /**
     * Latest pick returned from SelectPositionMenuActivity; its main and sub type names become the
     * industry label and the position text.
     */
    private IndustryResult.DataBean.ListIndustryBean currentBean;
    private String currentMainType;
    private String currentSubType;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_GET_DATE) {
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(MSG_GET_DATE);
                }
                mvpPresenter.getProvinceList();
            }
        }

    };
    /**
     * Parallel lists for the city picker: cityList.get(i) holds the city names of
     * provinceList.get(i). Both stay empty until province data arrives.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_career_intention);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected ResumeInfoPresenter createPresenter() {
        return new ResumeInfoPresenter(this);
    }

    private void loadData() {
        //获取Bean
        Intent intent = getIntent();
        userInfoParameter = (BaseUserInfoParameter) intent.getSerializableExtra("bean");
        //修改0 注册 1 修改信息  2 修改求职状态
        type = getIntent().getStringExtra("type");
        // Mode "0": the bottom button reads 完成 and creates a new record through insertPerfectInfo.
        if (TextUtils.equals(type, "0")) {
            tvNextStep.setText("完成");
            //注册 普通模式
            RxView.clicks(tvNextStep)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // throttleFirst lets only the first tap in each 2-second window
                            // through, so a quick double tap cannot submit twice; nothing is sent
                            // unless checkData passes.
                            if (checkData()) {
                                mvpPresenter.insertPerfectInfo(userInfoParameter);
                            }
                        }
                    });
        } else if (TextUtils.equals(type, "1")) {
            // Mode "1": when a user id and token are stored, the current profile is loaded to
            // prefill the form. Saving uses the header's right text, and the bottom button is
            // hidden.
            userId = SharePrefManager.getUserId();
            token = SharePrefManager.getToken();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                mvpPresenter.queryUserInfo(userId, token);
            }
            //修改个人信息
            RxView.clicks(headerRightTv)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (checkData()) {
                                mvpPresenter.modifyPerfectInfo(userInfoParameter);
                            }
                        }
                    });
            tvNextStep.setVisibility(View.GONE);
            headerRightTv.setVisibility(View.VISIBLE);
            headerRightTv.setText("保存");
        } else if (TextUtils.equals(type, "2")) {
            // Mode "2": same prefill, but submission stays on the bottom button, which shows the
            // 完成 label while the header save text is hidden.
            userId = SharePrefManager.getUserId();
            token = SharePrefManager.getToken();
            tvNextStep.setText("完成");
            tvNextStep.setVisibility(View.VISIBLE);
            headerRightTv.setVisibility(View.GONE);
            //加载个人信息
            userId = SharePrefManager.getUserId();
            token = SharePrefManager.getToken();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                mvpPresenter.queryUserInfo(userId, token);
            }
            //修改求职状态
            RxView.clicks(tvNextStep)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (checkData()) {
                                // Modes "1" and "2" share modifyPerfectInfo;
                                // modifyPerfectInfoSuccess tells them apart by type.
                                mvpPresenter.modifyPerfectInfo(userInfoParameter);
                            }
                        }
                    });
        }
        //加载薪资列表
        salaryStartList.clear();
        // Builds 101 start values, 0 to 100000 in steps of 1000. Start i*1000 gets end options
        // from (i+1)*1000 up to 1000000, so an end is always above its start. For i = 3 the end
        // options begin at 4000 and there are 997 of them.
        for (int i = 0; i <= 100; i++) {
            ArrayList<Integer> salaryChildList = new ArrayList<>();
            for (int j = i + 1; j <= 1000; j++) {
                salaryChildList.add(j * 1000);
            }
            salaryStartList.add(i * 1000);
            salaryEndList.add(salaryChildList);
        }
        //加载求职状态
        jobStatusList.clear();
        // Order matters: the stored status code is this list's index plus one, and both
        // selectJobStatus and getUserInfoSuccess depend on it.
        jobStatusList.add("离职-随时到岗");
        jobStatusList.add("在职-月内到岗");
        jobStatusList.add("在职-考虑机会");

        //选择期望行业
        RxView.clicks(llCareerIntention)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the industry menu with the category data, which is still null if
                        // the categories have not arrived. The choice comes back through
                        // onActivityResult with request code 2.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", industryResult);
                        Intent intent = new Intent(SelectCareerIntentionActivity.this, SelectPositionMenuActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2);
                    }
                });
        // Starts the load chain: categories first, then provinces through MSG_GET_DATE.
        mvpPresenter.getCategory();
    }

    @OnClick({R.id.header_left, R.id.ll_careerSalary, R.id.ll_jobStatus, R.id.tv_careerCity})
    public void Onclick(View view) {
        // Each picker case first hides the soft keyboard, so the keyboard opened from the position
        // field does not stay over the picker.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_careerSalary:
                //隐藏键盘
                MyStatusBarUtil.hideSoftKeybord(this);
                selectSalary();
                break;
            case R.id.ll_jobStatus:
                MyStatusBarUtil.hideSoftKeybord(this);
                selectJobStatus();
                break;
            case R.id.tv_careerCity:
                MyStatusBarUtil.hideSoftKeybord(this);
                selectCareerCity();
                break;
        }
    }

    /**
     * Shows a two-column picker inside rlContainer: the first column lists salaryStartList, the
     * second the end list of the chosen start. Start index 3 with end index 2 shows "3000 - 6000".
     * checkData later sends this text, not a number.
     */
    protected void selectSalary() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvCareerSalary.setText(String.valueOf(salaryStartList.get(options1)) + " - " + salaryEndList.get(options1).get(options2));
            }
        }).setTitleText("薪资区间")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setDecorView(rlContainer)
                .build();
        pvOptions.setPicker(salaryStartList, salaryEndList);
        pvOptions.show();
    }

    protected void selectCareerCity() {
        // The picker needs the cities, which arrive after the category list.
        if (cityList.isEmpty()) {
            return;
        }
        // Province and city columns; only the chosen city name is written to tvCareerCity, and
        // that text becomes the city value that checkData sends.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvCareerCity.setText(cityList.get(options1).get(options2));
            }
        }).setTitleText("期望城市")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setDecorView(rlContainer)
                .build();
        pvOptions.setPicker(provinceList, cityList);
        pvOptions.show();
    }

    protected void selectJobStatus() {
        // Single-column status picker; index 0 stores code "1" and index 2 stores "3", alongside
        // the matching label.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvJonStatus.setText(jobStatusList.get(options1));
                jobStatus = options1 + 1 + "";
            }
        }).setTitleText("工作状态")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setDecorView(rlContainer)
                .build();
        pvOptions.setPicker(jobStatusList);
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending province request and nulls mHandler. Because positionCategorySuccess
        // checks mHandler for null, a late category response then posts nothing to the destroyed
        // screen.
        super.onDestroy();
        mHandler.removeMessages(MSG_GET_DATE);
        mHandler = null;
        salaryEndList = null;
        salaryStartList = null;
    }

    @Override
    public void perfectInfoSuccess(LoginResult result) {
        // Stores the returned user id, token, phone, sex and user type in preferences, then opens
        // SelectAuthenticationActivity and closes this screen; a null result does nothing.
        if (result != null) {
            //存储登录信息
            SharePrefManager.setString("USER_ID", result.getData().getUserId());
            SharePrefManager.setString("TOKEN", result.getData().getToken());
            SharePrefManager.setString("phoneNumber", result.getData().getUserTel());
            SharePrefManager.setInteger("userSex", result.getData().getUserSex());
            SharePrefManager.setLoginModel(result.getData().getUserType());
            UIUtil.openActivity(this, SelectAuthenticationActivity.class);
            finish();
        }
    }

    @Override
    public void perfectInfoFailure(String msg) {

    }

    @Override
    public void positionCategorySuccess(IndustryResult result) {
        if (result != null) {
            industryResult = result;
        }
        // MSG_GET_DATE is posted even when the result is null, so provinces are still requested
        // without categories.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_GET_DATE);
        }
    }

    @Override
    public void positionCategoryFailure(String msg) {

    }

    @Override
    public void getUserInfoSuccess(LoginResult result) {
        // Prefills the form from the loaded profile. Each view is set only when its value is
        // non-null, so a missing value leaves the view empty and checkData will ask for it.
        if (result.getData() != null) {
            LoginResult.DataBean bean = result.getData();
            if (bean.getIndustryId() != null) {
                industryId = bean.getIndustryId().toString();
            }
            // An intentionType of 0 leaves jobStatus unset, so checkData asks for a choice. The
            // label is set only for codes above 0, and code n maps back to jobStatusList index
            // n-1.
            if (bean.getIntentionType() > 0) {
                jobStatus = bean.getIntentionType() + "";
            }
            if (bean.getIndustryName() != null) {
                tvCareerIntention.setText(bean.getIndustryName());
            }
            if (bean.getPosition() != null) {
                etCareerPosition.setText(bean.getPosition().toString());
            }
            if (bean.getCity() != null) {
                tvCareerCity.setText(bean.getCity().toString());
            }
            if (bean.getSalary() != null) {
                tvCareerSalary.setText(bean.getSalary().toString());
            }
            if (bean.getIntentionType() > 0) {
                tvJonStatus.setText(jobStatusList.get((bean.getIntentionType() - 1)));
            }
        }
    }

    @Override
    public void getUserInfoFailure(String msg) {

    }

    @Override
    public void modifyPerfectInfoSuccess(LoginResult result) {
        System.out.println("...modifyPerfectInfoSuccess...." + type);
        // Mode "2" shows a completion toast and opens MainActivity; any other mode only toasts.
        // The screen closes in every case.
        if (TextUtils.equals(type, "2")) {
            ToastUtil.showToast("完善信息成功");
            UIUtil.openActivity(this, MainActivity.class);
        } else {
            ToastUtil.showToast("修改成功");
        }
        finish();
    }

    @Override
    public void modifyPerfectInfoFailure(String msg) {

    }

    @Override
    public void getProvinceListSuccess(ProvinceResult result) {
        // Keeps the raw data and builds the picker lists. If data is null the lists stay empty,
        // and selectCareerCity keeps returning early.
        if (result.getData() != null) {
            provinceData = result.getData();
            initProvinceDate(provinceData);
        }
    }

    @Override
    public void getProvinceListFailure(String msg) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode. Result 1 carries the chosen main type, sub
        // type and industry bean, which set the industry label, prefill the position field and set
        // industryId. Any other result code, such as the cancel code from a back press, leaves the
        // form as it was.
        switch (resultCode) {
            case 1:
                currentMainType = data.getStringExtra("mainType");
                currentSubType = data.getStringExtra("subType");
                currentBean = (IndustryResult.DataBean.ListIndustryBean)
                        data.getSerializableExtra("bean");
                tvCareerIntention.setText(currentMainType);
                etCareerPosition.setText(currentSubType);
                industryId = currentBean.getIndustryId();
                break;
        }
    }

    //数据判断
    public boolean checkData() {
        // Reads the form into fields and rereads the stored user id and token, then checks
        // industry, position, city, salary and status in that order. It toasts the first missing
        // item and returns false.
        position = etCareerPosition.getText().toString().trim();
        city = tvCareerCity.getText().toString().trim();
        careerSalary = tvCareerSalary.getText().toString().trim();
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        if (TextUtils.isEmpty(industryId)) {
            ToastUtil.showToast("请选择您的期望行业");
            return false;
        }
        if (TextUtils.isEmpty(position)) {
            ToastUtil.showToast("请选择您的期望职位");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showToast("请选择您的期望城市");
            return false;
        }
        if (TextUtils.isEmpty(careerSalary)) {
            ToastUtil.showToast("请选择您的期望薪资");
            return false;
        }
        if (TextUtils.isEmpty(jobStatus)) {
            ToastUtil.showToast("请选择您的求职状态");
            return false;
        }
        //非注册界面来源时补全用户标识信息
        if (TextUtils.equals(type, "1") || TextUtils.equals(type, "2")) {
            // Modes "1" and "2" may start without a launch bean, so one is created here.
            if (userInfoParameter == null) {
                userInfoParameter = new BaseUserInfoParameter();
            }
            userInfoParameter.setUserId(userId);
            userInfoParameter.setToken(token);
            userInfoParameter.setUserType(SharePrefManager.getLoginModel() + "");
        }
        // Fields written in every mode; user type and phone number come from stored preferences.
        userInfoParameter.setIndustryId(industryId);
        userInfoParameter.setPosition(position);
        userInfoParameter.setCity(city);
        userInfoParameter.setSalary(careerSalary);
        userInfoParameter.setIntentionType(jobStatus);
        userInfoParameter.setUserType(SharePrefManager.getLoginModel() + "");
        userInfoParameter.setUserTel(SharePrefManager.getString("phoneNumber"));
        return true;
    }

    //省市级联数据
    private void initProvinceDate(List<ProvinceResult.DataBean> items) {
        // An empty list returns early and keeps any lists built earlier.
        if (items.size() == 0) {
            return;
        }
        // Clearing both lists first makes a repeated response replace them instead of appending,
        // so they stay the same length and index-aligned.
        provinceList.clear();
        cityList.clear();
        for (int i = 0; i < items.size(); i++) {
            provinceList.add(items.get(i).getName());
            List<String> childCityList = new ArrayList<>();
            for (int j = 0; j < items.get(i).getListCity().size(); j++) {
                ProvinceResult.DataBean.ListCityBean listCityBean = items.get(i).getListCity().get(j);
                childCityList.add(listCityBean.getName());
            }
            cityList.add(childCityList);
        }
    }
}
