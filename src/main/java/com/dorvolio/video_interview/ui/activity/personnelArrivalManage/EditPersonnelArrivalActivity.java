/*
 * Edits an existing personnel arrival record. onCreate binds the views and calls loadDate, which
 * wires the click handlers, prefills the form from the record in the launching intent and asks the
 * presenter for position categories. Level, position and four timestamps are chosen through
 * pickers or the position menu screen, whose reply comes back in onActivityResult. Confirm runs
 * checkDate, which validates in a fixed order while filling the shared parameter object, then
 * submits it; on success the screen returns result code 55 and closes.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsResult;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditArrivalParameter;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditPersonnelInfoPresenter;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditPersonnelInfoView;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.ui.activity.mine.SelectPositionMenuActivity;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.IDUtils;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Serves as the presenter's view: the presenter calls back the updateEdit and positionCategory
 * methods and the loading hooks.
 */
public class EditPersonnelArrivalActivity extends MvpActivity<EditPersonnelInfoPresenter> implements EditPersonnelInfoView {

    /**
     * View fields are package-visible so the generated binding class can assign them; they are
     * null again after unbind.
     */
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
    @BindView(R.id.tv_partyACompany)
    TextView tvPartyACompany;
    @BindView(R.id.ll_PartACompanyName)
    LinearLayout llPartACompanyName;
    @BindView(R.id.tv_partyBCompany)
    TextView tvPartyBCompany;
    @BindView(R.id.ll_PartBCompanyName)
    LinearLayout llPartBCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_positionName)
    TextView tvPositionName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_interviewTime)
    TextView tvInterviewTime;
    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    @BindView(R.id.et_cost)
    EditText etCost;
    @BindView(R.id.et_idNumber)
    EditText etIdNumber;
    @BindView(R.id.et_projectName)
    EditText etProjectName;
    @BindView(R.id.tv_projectStartTime)
    TextView tvProjectStartTime;
    @BindView(R.id.tv_projectDeadLine)
    TextView tvProjectDeadLine;
    @BindView(R.id.ll_personnelNumber)
    LinearLayout llPersonnelNumber;
    @BindView(R.id.et_personnelCode)
    EditText etPersonnelCode;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * The record being edited, read from the "bean" extra; checkDate reads it directly, so the
     * screen relies on the caller supplying it.
     */
    private ArrivalDetailsResult.DataBean dataBean;
    /**
     * Categories from the presenter; stays null until positionCategorySuccess receives data, and
     * is passed as is to the position menu.
     */
    private IndustryResult industryResult;
    /**
     * Set by the position menu's reply; only the sub-type is shown, in tvPositionName.
     */
    private String currentMainType;
    private String currentSubType;
    private IndustryResult.DataBean.ListIndustryBean currentBean;
    /**
     * The three labels for the level wheel; their order fixes the numeric code that selectLevel
     * derives from the picked index.
     */
    private List<String> levelList = new ArrayList<>();
    /**
     * Numeric code from selectLevel; picking the third label stores "3".
     */
    private String level;
    /**
     * Epoch-millisecond timestamps. Null means not chosen, which checkDate rejects. They are
     * prefilled from the record and replaced by setTime.
     */
    private Long interview_time;
    private Long arrival_time;
    private Long start_time;
    private Long end_time;
    /**
     * Reused across confirm taps; checkDate overwrites its fields each time before submit.
     */
    private EditArrivalParameter parameter = new EditArrivalParameter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personnel_arrival);
        ButterKnife.bind(this);
        // Must follow bind, because loadDate sets text on the bound views.
        loadDate();
    }

    @Override
    protected EditPersonnelInfoPresenter createPresenter() {
        return new EditPersonnelInfoPresenter(this);
    }

    private void loadDate() {
        // Cleared first so the wheel never holds duplicate labels.
        levelList.clear();
        levelList.add("初级");
        levelList.add("中级");
        levelList.add("高级");
        // The cast expects an ArrivalDetailsResult.DataBean under "bean"; a missing extra leaves
        // dataBean null and skips the prefill below.
        dataBean = (ArrivalDetailsResult.DataBean) getIntent().getSerializableExtra("bean");
        //退出
        RxView.clicks(headerLeft)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    // throttleFirst passes only the first tap in each 2-second window, so a quick
                    // double tap acts once here and on every button below.
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        //确认
        RxView.clicks(tvConfirm)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // checkDate both validates and fills parameter, so submit sees only a
                        // fully populated object; on failure a toast is shown and nothing is sent.
                        if (checkDate()) {
                            mvpPresenter.submit(parameter);
                        }
                    }
                });

        //设置级别
        RxView.clicks(tvLevel)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        selectLevel();
                    }
                });

        //设置面试时间
        RxView.clicks(tvInterviewTime)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The int tells setTime which field the picked date fills: 0 interview, 1
                        // arrival, 2 project start, 3 project end.
                        setTime(0);
                    }
                });

        //到岗时间
        RxView.clicks(tvArriveTime)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        setTime(1);
                    }
                });

        //开始时间
        RxView.clicks(tvProjectStartTime)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        setTime(2);
                    }
                });


        //结项时间
        RxView.clicks(tvProjectDeadLine)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        setTime(3);
                    }
                });

        //设置岗位名称
        RxView.clicks(tvPositionName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // On return, onActivityResult reacts only to result code 1 and does not
                        // look at this request code 2.
                        Bundle bundle = new Bundle();
                        // industryResult is still null here if the category request has not
                        // finished or returned no data.
                        bundle.putSerializable("bean", industryResult);
                        Intent intent = new Intent(EditPersonnelArrivalActivity.this, SelectPositionMenuActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2);
                    }
                });

        // Without a record the form stays empty and every timestamp stays null.
        if (dataBean != null) {
            tvPartyACompany.setText(dataBean.getFirstpPartyComapny());
            tvPartyBCompany.setText(dataBean.getSecondPartyComapny());
            etName.setText(dataBean.getFullName());
            tvPositionName.setText(dataBean.getPost());
            tvLevel.setText(dataBean.getLevel());
            // Text and the matching long are set together, so checkDate sees the prefilled times
            // even when no picker is opened.
            tvInterviewTime.setText(DateUtil.getCurrentDateTimes(dataBean.getInterviewTime()));
            interview_time = dataBean.getInterviewTime();
            tvArriveTime.setText(DateUtil.getCurrentDateTimes(dataBean.getArrivalTime()));
            arrival_time = dataBean.getArrivalTime();
            if (dataBean.getExpenseStatementUnitPrice() != null) {
                // Rounds half-up to two places, then prints the double: 12.345 becomes "12.35",
                // while 10.00 becomes "10.0".
                etCost.setText(dataBean.getExpenseStatementUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
            }
            if (!TextUtils.isEmpty(dataBean.getIdNumber()))
                etIdNumber.setText(dataBean.getIdNumber());
            etProjectName.setText(dataBean.getProjectTeam());
            tvProjectStartTime.setText(DateUtil.getCurrentDateTimes(dataBean.getStartTime()));
            start_time = dataBean.getStartTime();
            // The end time arrives as a string. It is shown as is and turned into a long through
            // DateUtil.getCurrentDateLong2.
            tvProjectDeadLine.setText(dataBean.getEndTime());
            end_time = DateUtil.getCurrentDateLong2(dataBean.getEndTime());
            // The personnel number row is shown only when the record has a job number.
            if (!TextUtils.isEmpty(dataBean.getJobNumber())) {
                etPersonnelCode.setText(dataBean.getJobNumber());
                llPersonnelNumber.setVisibility(View.VISIBLE);
            }
        }

        // The category request runs after the prefill; its result arrives in
        // positionCategorySuccess.
        mvpPresenter.getCategory();
    }


    @Override
    public void updateEditSuccess(CommentResult result) {
        // Result code 55 tells the launching screen that the edit was saved.
        setResult(55);
        finish();
    }

    @Override
    public void positionCategorySuccess(IndustryResult industryResult) {
        // A response without data leaves the earlier value in place.
        if (industryResult != null && industryResult.getData() != null) {
            this.industryResult = industryResult;
        }
    }

    @Override
    public void positionCategoryFailure(String error) {

    }

    @Override
    public void updateEditFailure(String errorMsg) {

    }

    /**
     * The presenter calls these around its requests to show and hide the progress dialog.
     */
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
        // The position menu replies with result code 1 and the mainType, subType and bean extras;
        // any other code leaves the selection untouched.
        if (resultCode == 1) {
            currentMainType = data.getStringExtra("mainType");
            currentSubType = data.getStringExtra("subType");
            currentBean = (IndustryResult.DataBean.ListIndustryBean) data.getSerializableExtra("bean");
            tvPositionName.setText(currentSubType);
        }

    }

    /**
     * Shows a one-column wheel over levelList inside llRoot; tapping outside does not dismiss it.
     */
    protected void selectLevel() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvLevel.setText(levelList.get(options1));
                // The index is zero-based, so the code is the index plus one: the second label
                // gives "2".
                level = (options1 + 1) + "";
            }
        }).setTitleText("级别")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setDecorView(llRoot)
                .build();
        pickerView.setPicker(levelList);
        pickerView.show();
    }

    /**
     * type picks the target field as listed in loadDate; the wheel opens at the current time and
     * cannot go before startDate.
     */
    protected void setTime(final int type) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 is the second month, on its first
        // day.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();

        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case 0:
                        tvInterviewTime.setText(DateUtil.dateToMyString(date));
                        // getTime gives the epoch milliseconds that checkDate copies into
                        // parameter.
                        interview_time = date.getTime();
                        break;
                    case 1:
                        tvArriveTime.setText(DateUtil.dateToMyString(date));
                        arrival_time = date.getTime();
                        break;
                    case 2:
                        tvProjectStartTime.setText(DateUtil.dateToMyString(date));
                        start_time = date.getTime();
                        break;
                    case 3:
                        tvProjectDeadLine.setText(DateUtil.dateToMyString(date));
                        end_time = date.getTime();
                        break;

                }
            }
        }).setTitleText("选择时间")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)
                .setRangDate(startDate, null)
                .setDecorView(llRoot)
                .build();
        // The wheel starts at now, not at the field's current value.
        pickerView.setDate(selectedDate);
        pickerView.show();
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Fields already
     * copied to parameter stay set. The method returns true only after every field is copied.
     */
    private boolean checkDate() {
        String fullName = etName.getText().toString();
        String positionName = this.tvPositionName.getText().toString();
        // This local shadows the field, so the level sent is the label text in tvLevel, not the
        // numeric code from selectLevel.
        String level = this.tvLevel.getText().toString();
        String cost = etCost.getText().toString();
        String idNumber = etIdNumber.getText().toString();
        String projectName = etProjectName.getText().toString();

        // Session values come from SharePrefManager, and the login model is sent as a string.
        parameter.setToken(SharePrefManager.getToken());
        parameter.setUserId(SharePrefManager.getUserId());
        parameter.setUserType(SharePrefManager.getLoginModel() + "");
        parameter.setOperatingStateId(2 + "");
        // Ids and company names come from the record and cannot be edited here, so an empty one
        // shows only the generic error toast.
        if (TextUtils.isEmpty(dataBean.getBusinessId())) {
            ToastUtil.showToast("参数错误");
            return false;
        }
        parameter.setAuditId(dataBean.getBusinessId());
        parameter.setCustomerId(dataBean.getCustomerId());

        if (TextUtils.isEmpty(dataBean.getStaffarrivalpostId())) {
            ToastUtil.showToast("参数错误");
            return false;
        }
        parameter.setStaffarrivalpostId(dataBean.getStaffarrivalpostId());


        if (TextUtils.isEmpty(dataBean.getFirstpPartyComapny())) {
            ToastUtil.showToast("参数错误");
            return false;
        }
        parameter.setFirstpPartyComapny(dataBean.getFirstpPartyComapny());

        if (TextUtils.isEmpty(dataBean.getSecondPartyComapny())) {
            ToastUtil.showToast("参数错误");
            return false;
        }
        parameter.setSecondPartyComapny(dataBean.getSecondPartyComapny());

        if (TextUtils.isEmpty(fullName)) {
            ToastUtil.showToast("请填写全名");
            return false;
        }
        parameter.setFullName(fullName);

        if (TextUtils.isEmpty(positionName)) {
            ToastUtil.showToast("请选择岗位名称");
            return false;
        }
        parameter.setPost(positionName);

        if (TextUtils.isEmpty(level)) {
            ToastUtil.showToast("请选择职位级别");
            return false;
        }
        parameter.setLevel(level);

        if (interview_time == null) {
            ToastUtil.showToast("请选择职面试时间");
            return false;
        }
        parameter.setInterviewTime(interview_time);

        if (arrival_time == null) {
            ToastUtil.showToast("请选择职到岗时间");
            return false;
        }
        parameter.setArrivalTime(arrival_time);

        if (TextUtils.isEmpty(cost)) {
            ToastUtil.showToast("请输入费用结算金额");
            return false;
        }
        // The cost is sent as the raw text typed, not parsed into a number.
        parameter.setServerAmoun(cost);

        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showToast("请输入身份证号");
            return false;
        }
        // The format is checked by IDUtils only after the emptiness check, so each case gets its
        // own message.
        if (!IDUtils.isIDNumber(idNumber)) {
            ToastUtil.showToast("请输入正确的身份证号");
            return false;
        }
        parameter.setIdNumber(idNumber);

        if (TextUtils.isEmpty(projectName)) {
            ToastUtil.showToast("请输入所在项目组名称");
            return false;
        }
        parameter.setProjectTeam(projectName);

        if (start_time == null) {
            ToastUtil.showToast("请选择项目开始时间");
            return false;
        }
        parameter.setStartTime(start_time);

        if (end_time == null) {
            ToastUtil.showToast("请选择项目结束时间");
            return false;
        }

        parameter.setEndTime(end_time);

        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind makes a new binding on the current views, and its unbind sets every bound field to
        // null, as the binding class shows.
        ButterKnife.bind(this).unbind();
        parameter = null;
    }
}
