/*
 * Shows, adds or edits one education entry of a resume, then returns the outcome to the screen
 * that opened it. loadData reads the entry and a mode string from the launching intent. Mode "0"
 * fills the form, shows delete and saves through modifyEduInfo. Mode "1" starts blank and saves
 * through insertEduInfo. Mode "2" fills the form, hides the save text and passes true to
 * llContainer's intercept setter. Each save runs checkData, which copies the form into the shared
 * modifyEduInfoParameter before the presenter call, and the success callbacks put that same object
 * into the result intent and finish.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.mvp.EduInfo.EduInfoPresenter;
import com.dorvolio.video_interview.mvp.EduInfo.EduInfoView;
import com.dorvolio.video_interview.mvp.EduInfo.ModifyEduInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteEduParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.view.CustomLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Implements EduInfoView so the presenter built in createPresenter can call the success, failure
 * and loading methods below on this activity.
 */
public class SetEducationalExperienceActivity extends MvpActivity<EduInfoPresenter> implements EduInfoView {

    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.et_schoolName)
    EditText etSchoolName;
    @BindView(R.id.ll_schoolName)
    LinearLayout llSchoolName;
    @BindView(R.id.et_major)
    EditText etMajor;
    @BindView(R.id.ll_major)
    LinearLayout llMajor;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_startPeriod)
    TextView tvStartPeriod;
    @BindView(R.id.tv_endPeriod)
    TextView tvEndPeriod;
    @BindView(R.id.ll_educationDuration)
    LinearLayout llEducationDuration;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.ll_unifiedRecruitment)
    LinearLayout llUnifiedRecruitment;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_container)
    CustomLinearLayout llContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rb_unKnow)
    RadioButton rbUnKnow;
    /**
     * Shared by two things. It starts as the screen mode from the intent, and the radio listener
     * overwrites it with "0", "1" or "3". checkData reads the radio buttons and educationId
     * instead, so it does not depend on which value is current.
     */
    private String type;

    /**
     * Entry passed in as the "bean" extra; it is read only in modes "0" and "2" to fill the form,
     * and each of those branches checks it for null first.
     */
    private MineUserInfoResult.DataBean.EducationsBean educationsBean;
    /**
     * One request object reused for every save: checkData overwrites its fields on each attempt,
     * and the success callbacks hand this same instance back as "eduBean".
     */
    private ModifyEduInfoParameter modifyEduInfoParameter = new ModifyEduInfoParameter();

    private String userId;
    /**
     * Read from the intent only in mode "1"; checkData and loadData copy whatever it holds into
     * the requests.
     */
    private String resumelibraryId;
    private String token;
    /**
     * Id of the loaded entry, null unless a bean was passed in; checkData relies on that null to
     * decide whether to attach an id.
     */
    private String educationId;
    /**
     * Delete request, filled in loadData for mode "0" when a bean is present; showDeleteDialog
     * sends it as is.
     */
    private DeleteEduParameter delParameter = new DeleteEduParameter();
    /**
     * These six hold the trimmed form values and the strategy string captured by the latest
     * checkData call.
     */
    private String educationCollege;
    private String educationMajor;
    private String educationEducation;
    private String educationStartTime;
    private String educationEndTime;
    private String educationUnifiedStrategy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_educational_experience);
        // Binding has to come before loadData, because loadData writes to the bound views right
        // away.
        ButterKnife.bind(this);
        loadData();

    }

    @Override
    protected EduInfoPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how the callbacks below are
        // reached.
        return new EduInfoPresenter(this);
    }

    /**
     * Sets up the header save text, reads the intent extras and the stored user id and token, then
     * branches on the mode; a mode other than "0", "1" or "2" leaves the form blank with no click
     * handler on the visible save text.
     */
    private void loadData() {

        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setTextColor(getResources().getColor(R.color.edit_blue));
        headerRightTv.setText("保存");

        educationsBean = (MineUserInfoResult.DataBean.EducationsBean) getIntent().getSerializableExtra("bean");
        type = getIntent().getStringExtra("type");
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();

        if (TextUtils.equals(type, "0")) {
            tvDelete.setVisibility(View.VISIBLE);
            // False lets the form take touches; mode "2" passes true instead.
            llContainer.setmIsIntercept(false);
            if (educationsBean != null) {
                educationId = educationsBean.getEducationId();
                etSchoolName.setText(educationsBean.getEducationCollege());
                etMajor.setText(educationsBean.getEducationMajor());
                etEducation.setText(educationsBean.getEducationEducation());
                tvStartPeriod.setText(educationsBean.getEducationStartTime());
                tvEndPeriod.setText(educationsBean.getEducationEndTime());

                // An empty strategy checks "unknown", "true" checks yes and "false" checks no; any
                // other non-empty string leaves no button checked.
                if (TextUtils.isEmpty(educationsBean.getEducationUnifiedStrategy())) {
                    rbUnKnow.setChecked(true);
                } else {
                    if (TextUtils.equals(educationsBean.getEducationUnifiedStrategy(), "true")) {
                        rbYes.setChecked(true);
                    } else if (TextUtils.equals(educationsBean.getEducationUnifiedStrategy(), "false")) {
                        rbNo.setChecked(true);
                    }
                }
                delParameter.setUserId(userId);
                delParameter.setToken(token);
                delParameter.setResumelibraryId(resumelibraryId);
                delParameter.setEducationId(educationId);
            }
            // throttleFirst passes the first click and drops the rest for 2 seconds, so a quick
            // double tap sends one request; checkData shows a toast and returns false when a field
            // is blank.
            RxView.clicks(headerRightTv)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (checkData())
                                mvpPresenter.modifyEduInfo(modifyEduInfoParameter);
                        }
                    });

        } else if (TextUtils.equals(type, "1")) {
            resumelibraryId = getIntent().getStringExtra("resumelibraryId");
            RxView.clicks(headerRightTv)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (checkData())
                                mvpPresenter.insertEduInfo(modifyEduInfoParameter);
                        }
                    });

        } else if (TextUtils.equals(type, "2")) {
            llContainer.setmIsIntercept(true);
            if (educationsBean != null) {
                educationId = educationsBean.getEducationId();
                etSchoolName.setText(educationsBean.getEducationCollege());
                etMajor.setText(educationsBean.getEducationMajor());
                etEducation.setText(educationsBean.getEducationEducation());
                tvStartPeriod.setText(educationsBean.getEducationStartTime());
                tvEndPeriod.setText(educationsBean.getEducationEndTime());
                // Unlike mode "0", any value other than "true" or "false", including an empty one,
                // checks "unknown" here.
                if (TextUtils.equals(educationsBean.getEducationUnifiedStrategy(), "true")) {
                    rbYes.setChecked(true);
                } else if (TextUtils.equals(educationsBean.getEducationUnifiedStrategy(), "false")) {
                    rbNo.setChecked(true);
                } else {
                    rbUnKnow.setChecked(true);
                }
            }
            // With the save text hidden and no click subscription, this mode cannot start a save
            // request.
            headerRightTv.setVisibility(View.GONE);
            tvTitle.setText("教育经历");
        }

        // Registered after the prefill, so the setChecked calls above do not trigger it, and type
        // keeps the intent mode until the user taps a radio button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_yes:
                        type = "0";
                        break;
                    case R.id.rb_no:
                        type = "1";
                        break;
                    case R.id.rb_unKnow:
                        type = "3";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.header_left, R.id.tv_startPeriod, R.id.tv_endPeriod, R.id.tv_delete})
    public void Onclick(View v) {
        // Each branch hides the soft keyboard before finishing, opening the picker or showing the
        // dialog.
        switch (v.getId()) {
            case R.id.header_left:
                MyStatusBarUtil.hideSoftKeybord(SetEducationalExperienceActivity.this);
                finish();
                break;
            case R.id.tv_startPeriod:
                MyStatusBarUtil.hideSoftKeybord(SetEducationalExperienceActivity.this);
                // 0 sends the picked date to the start field; 1 sends it to the end field.
                setPeriod(0);
                break;
            case R.id.tv_endPeriod:
                MyStatusBarUtil.hideSoftKeybord(SetEducationalExperienceActivity.this);
                setPeriod(1);
                break;
            case R.id.tv_delete:
                MyStatusBarUtil.hideSoftKeybord(SetEducationalExperienceActivity.this);
                showDeleteDialog();
                break;
        }
    }

    /**
     * 设置起止时间（0：开始时间，其他：结束时间）
     */
    protected void setPeriod(final int type) {

        // Calendar months count from zero, so the wheels open on 1 February 2000, and the range
        // runs from 1 February 1950 to the current moment, since endDate keeps its creation time.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(2000, 1, 1);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1950, 1, 1);
        // The callback formats the date with DateUtil.dateToMyFormat; the parameter type shadows
        // the field of the same name, so the radio state does not affect which field is written.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (type == 0) {
                    tvStartPeriod.setText(DateUtil.dateToMyFormat(date));
                } else {
                    tvEndPeriod.setText(DateUtil.dateToMyFormat(date));
                }
            }
        })
                .setTitleText("工作时段")//标题文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(rlContainer)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();

        // Setting the date after build positions the wheels before the picker is shown.
        pvCustomTime.setDate(selectedDate);
        pvCustomTime.show();
    }

    @Override
    public void insertEduInfoSuccess(InsertResult result) {
        ToastUtil.showToast("添加成功");
        Intent intent = new Intent();
        modifyEduInfoParameter.setEducationId(result.getData().toString());
        intent.putExtra("eduBean", modifyEduInfoParameter);
        setResult(5, intent);
        finish();
    }

    @Override
    public void insertEduInfoFailure(String msg) {

    }

    @Override
    public void modifyEduInfoSuccess(CommentResult result) {
        // The returned object is the one checkData just filled, so it carries the edited values
        // and the loaded educationId.
        ToastUtil.showToast("修改 成功");
        Intent intent = new Intent();
        intent.putExtra("eduBean", modifyEduInfoParameter);
        setResult(7, intent);
        finish();
    }

    @Override
    public void modifyEduInfoFailure(String msg) {

    }

    @Override
    public void deleteEduInfoSuccess(CommentResult result) {
        // A delete returns no "eduBean", only "type" set to "delete", under the same code 7 as a
        // modify.
        Intent intent = new Intent();
        intent.putExtra("type", "delete");
        setResult(7, intent);
        finish();
    }

    @Override
    public void deleteEduInfoFailure(String msg) {

    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading map the presenter's loading state onto the base activity's
        // progress dialog.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared request and calls unbind on a binding, which nulls the view fields and
        // removes the four click listeners.
        super.onDestroy();
        modifyEduInfoParameter = null;
        ButterKnife.bind(this).unbind();
    }

    /**
     * Uses the logout dialog layout with relabelled buttons and a delete warning; the title view
     * is looked up but left unchanged. The dialog cannot be closed by touching outside it, and
     * only the confirm button sends delParameter, whose result arrives in deleteEduInfoSuccess.
     */
    protected void showDeleteDialog() {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.logout_dialog_layout, null);

        dialog.setView(view);

        Window dialogWindow = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView loginOut = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView cancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView title = (TextView) view.findViewById(R.id.my_dialog_tip);
        TextView content = (TextView) view.findViewById(R.id.my_dialog_content);

        loginOut.setText("确定");
        loginOut.setTextColor(getResources().getColor(R.color.dialog_blue));

        cancel.setText("取消");
        cancel.setTextColor(getResources().getColor(R.color.dialog_blue));

        content.setTextSize(13);
        content.setText("是否删除该教育经历，删除后无法恢复");
        content.setTextColor(getResources().getColor(R.color.title));
        dialog.show();

        // Listeners are attached after show; this works because the buttons are the same inflated
        // views the dialog displays.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes as soon as the request is started, not when it completes.
                mvpPresenter.deleteEduInfo(delParameter);
                dialog.dismiss();
            }
        });
    }

    /**
     * Reads and trims all five fields, works out the strategy, then checks college, major,
     * education, start and end in that order and toasts for the first blank one. The request is
     * filled only after every check passes, so a failed check leaves it as it was. Example: a
     * school name with a blank major shows the major prompt, returns false, and the presenter is
     * never called.
     */
    private boolean checkData() {

        educationCollege = etSchoolName.getText().toString().trim();
        educationMajor = etMajor.getText().toString().trim();
        educationEducation = etEducation.getText().toString().trim();
        educationStartTime = tvStartPeriod.getText().toString().trim();
        educationEndTime = tvEndPeriod.getText().toString().trim();

        // "unknown" sends null, "yes" sends "true", and anything else, including no checked
        // button, sends "false".
        if (rbUnKnow.isChecked())
            educationUnifiedStrategy = null;
        else
            educationUnifiedStrategy = rbYes.isChecked() ? "true" : "false";

        if (TextUtils.isEmpty(educationCollege)) {
            ToastUtil.showToast("请输入学校名称");
            return false;
        }
        if (TextUtils.isEmpty(educationMajor)) {
            ToastUtil.showToast("请输入所学专业");
            return false;
        }
        if (TextUtils.isEmpty(educationEducation)) {
            ToastUtil.showToast("请输入学历");
            return false;
        }
        if (TextUtils.isEmpty(educationStartTime)) {
            ToastUtil.showToast("请输入起始时间");
            return false;
        }
        if (TextUtils.isEmpty(educationEndTime)) {
            ToastUtil.showToast("请输入结束时间");
            return false;
        }

        // Token, user id and resumelibraryId are copied on every save, so each request carries the
        // current values.
        modifyEduInfoParameter.setToken(token);
        modifyEduInfoParameter.setUserId(userId);
        modifyEduInfoParameter.setResumelibraryId(resumelibraryId);
        modifyEduInfoParameter.setEducationStartTime(educationStartTime);
        modifyEduInfoParameter.setEducationEndTime(educationEndTime);
        modifyEduInfoParameter.setEducationCollege(educationCollege);
        modifyEduInfoParameter.setEducationMajor(educationMajor);
        modifyEduInfoParameter.setEducationEducation(educationEducation);
        modifyEduInfoParameter.setEducationUnifiedStrategy(educationUnifiedStrategy);

        // The entry id is attached only when an existing entry was loaded. Inserts get their id
        // from the response instead.
        if (educationId != null)
            modifyEduInfoParameter.setEducationId(educationId);

        return true;
    }
}
