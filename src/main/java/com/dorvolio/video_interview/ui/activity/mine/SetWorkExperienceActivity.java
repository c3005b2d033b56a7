/*
 * Shows a form for one work-experience entry of a resume. Depending on the "type" intent extra, it
 * lets the user edit and delete an existing entry, add a new one, or only view it. loadData reads
 * the intent extras and saved login values, fills the fields, and wires up throttled click
 * handlers for saving and for picking an industry. On save, checkData validates the fields and
 * copies them into one shared WorkInfoParameter, which the presenter sends. The presenter reports
 * back through the WorkInfoView callbacks, and each success callback hands a result to the caller
 * with setResult before finishing.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteWorkParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.mvp.WorkInfo.WorkInfoParameter;
import com.dorvolio.video_interview.mvp.WorkInfo.WorkInfoPresenter;
import com.dorvolio.video_interview.mvp.WorkInfo.WorkInfoView;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.StringUtils;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.view.CustomLinearLayout;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SetWorkExperienceActivity extends MvpActivity<WorkInfoPresenter> implements WorkInfoView {

    private static final String TAG = "SetWorkExperienceActivity";
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.ll_companyName)
    LinearLayout llCompanyName;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.tv_companyIndustry)
    TextView tvCompanyIndustry;
    @BindView(R.id.tv_startPeriod)
    TextView tvStartPeriod;
    @BindView(R.id.tv_endPeriod)
    TextView tvEndPeriod;
    @BindView(R.id.ll_serviceDuration)
    LinearLayout llServiceDuration;
    @BindView(R.id.tv_positionName)
    EditText tvPositionName;
    @BindView(R.id.ll_positionName)
    LinearLayout llPositionName;
    @BindView(R.id.et_jonResponsibility)
    EditText etJonResponsibility;
    @BindView(R.id.tv_characterNum)
    TextView tvCharacterNum;
    @BindView(R.id.ll_jobResponsibility)
    LinearLayout llJobResponsibility;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Mode read from the "type" extra: "0" edits an existing entry, "1" adds a new one, and "2"
     * shows one read-only. Any other value skips all three branches of loadData.
     */
    private String type;
    private String token;
    private String userId;
    private String resumelibraryId;
    /**
     * Id of the entry being edited or viewed, taken from dataBean. checkData only copies it into
     * the request in edit mode.
     */
    private String workexperienceId;

    private String workeCompany;
    private String workeIndustry;
    private String workeStartTime;
    private String workeEndTime;
    private String workePosition;
    private String workeDescribe;

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Category list from the presenter. It is passed to the industry picker and stays null until
     * positionCategorySuccess delivers a non-null result, which only happens in modes "0" and "1".
     */
    private IndustryResult industryResult;
    private String industryId;
    /**
     * Entry passed in the "bean" extra. It is used to prefill the form in modes "0" and "2".
     */
    private MineUserInfoResult.DataBean.WorkexperiencesBean dataBean;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_container)
    CustomLinearLayout llContainer;
    /**
     * Holds the last description text the watcher accepted. It is used to restore the field when
     * an edit pushes it past the limit.
     */
    private StringBuffer stringBuffer;
    /**
     * Single space. Both the watcher and getSpace treat only this character as a space, not tabs
     * or newlines.
     */
    private String space=" ";
    /**
     * One instance is reused for every save. After a successful save, this same object is put into
     * the result intent, so the caller gets exactly the values that were sent.
     */
    private WorkInfoParameter workInfoParameter=new WorkInfoParameter();
    private IndustryResult.DataBean.ListIndustryBean currentBean;
    private String currentMainType;
    /**
     * Filled in loadData only in edit mode when dataBean is present. The delete dialog sends it as
     * is.
     */
    private DeleteWorkParameter deleteWorkParameter=new DeleteWorkParameter();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_experience);
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected WorkInfoPresenter createPresenter() {
        return new WorkInfoPresenter(this);
    }

    /**
     * Sets up the form for the current mode and wires every listener. It runs once, from onCreate,
     * after ButterKnife has bound the views.
     */
    private void loadData() {
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setTextColor(getResources().getColor(R.color.edit_blue));
        headerRightTv.setText("保存");
        type = getIntent().getStringExtra("type");
        dataBean = (MineUserInfoResult.DataBean.WorkexperiencesBean) getIntent().getSerializableExtra("bean");
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        resumelibraryId = getIntent().getStringExtra("resumelibraryId");

        // Edit mode: shows the delete button, loads categories for the picker, and prefills the
        // form from the passed entry.
        if (TextUtils.equals(type, "0")) {
            tvDelete.setVisibility(View.VISIBLE);
            mvpPresenter.getCategory();
            llContainer.setmIsIntercept(false);
            if (dataBean != null) {
                workexperienceId = dataBean.getWorkexperienceId();
                etCompanyName.setText(dataBean.getWorkeCompany()); //公司名称
                tvCompanyIndustry.setText(dataBean.getWorkeIndustry() );
                tvStartPeriod.setText(dataBean.getWorkeStartTime());
                tvEndPeriod.setText(dataBean.getWorkeEndTime());
                tvPositionName.setText(dataBean.getWorkePosition());
                etJonResponsibility.setText(dataBean.getWorkeDescribe());
                // Expects the bean to carry a non-null description, because it is trimmed
                // directly. The counter here shows the trimmed length.
                tvCharacterNum.setText(dataBean.getWorkeDescribe().trim().length() + "/300");
                deleteWorkParameter.setUserId(userId);
                deleteWorkParameter.setToken(token);
                deleteWorkParameter.setResumelibraryId(resumelibraryId);
                deleteWorkParameter.setWorkexperienceId(workexperienceId);
            }
            //保存
            RxView.clicks(headerRightTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // checkData both validates and fills workInfoParameter, so it must run before
                    // the request is sent.
                    if (checkData()) {
                        //修改工作经历
                        mvpPresenter.modifyWorkInfo(workInfoParameter);
                    }
                }
            });
        } else if (TextUtils.equals(type, "1")) {
            // Add mode: the form starts empty, and saving inserts a new entry.
            mvpPresenter.getCategory();
            RxView.clicks(headerRightTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (checkData()) {
                        //添加工作
                        mvpPresenter.insertWorkInfo(workInfoParameter);
                    }
                }
            });
        } else if (TextUtils.equals(type, "2")) {
            // View mode: the container's intercept flag is switched on here, whereas edit mode
            // switches it off.
            llContainer.setmIsIntercept(true);
            if (dataBean != null) {
                workexperienceId = dataBean.getWorkexperienceId();
                etCompanyName.setText(dataBean.getWorkeCompany()); //公司名称
                if (!TextUtils.isEmpty(dataBean.getWorkeIndustry())) {
                    tvCompanyIndustry.setText(dataBean.getWorkeIndustry());
                } else {
                    // A missing industry is shown as "无" instead of an empty field.
                    tvCompanyIndustry.setText("无");
                }
                tvStartPeriod.setText(dataBean.getWorkeStartTime());
                tvEndPeriod.setText(dataBean.getWorkeEndTime());
                tvPositionName.setText(dataBean.getWorkePosition());
                //设置布局高度,防止里面内容过多不能正常显示
                etJonResponsibility.setTextSize(14);
                rlContent.setBackgroundResource(R.drawable.default_shape_normal);
                //工作描述
                if (!TextUtils.isEmpty(dataBean.getWorkeDescribe())) {
                    etJonResponsibility.setText(StringUtils.replaceBr(dataBean.getWorkeDescribe()));
                } else {
                    etJonResponsibility.setText("暂无工作描述");
                }
                // Counts 0 when the description is empty, so a missing description does not fail
                // on trim.
                tvCharacterNum.setText((TextUtils.isEmpty(dataBean.getWorkeDescribe()) ? 0 : dataBean.getWorkeDescribe().trim().length()) + "/300");
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llJobResponsibility.setLayoutParams(linearLayoutParams);

                LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlContent.setLayoutParams(linearLayoutParams1);


                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                etJonResponsibility.setLayoutParams(layoutParams3);
            }
            // View mode hides the save button and counter and removes the industry arrow drawable,
            // so nothing hints that the fields can be changed.
            headerRightTv.setVisibility(View.GONE);
            tvCharacterNum.setVisibility(View.GONE);
            tvCompanyIndustry.setCompoundDrawables(null, null, null, null);
            tvTitle.setText("工作经历");
        }

        // Created before the watcher is attached, because afterTextChanged reads it on the first
        // change.
        stringBuffer = new StringBuffer();
        //设置字数监听
        etJonResponsibility.addTextChangedListener(mTextWatcher);
        // Opens the industry picker with request code 2, passing the category list (possibly
        // null). The choice comes back through onActivityResult.
        RxView.clicks(llIndustry).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle   bundle=new Bundle();
                bundle.putSerializable("bean",industryResult);
                Intent   intent=new Intent(SetWorkExperienceActivity.this,SelectPositionMenuActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent,2);
            }
        });
    }

    /**
     * Caps the job description at 300 characters, not counting spaces. The three callbacks share
     * state: the text being replaced, and the range of the new input, are saved before and during
     * the change and used afterwards to undo it.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int limit = 300;// 设置字数限制
        private int afterStart;
        private int afterCount;
        private CharSequence beforeSeq;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) { //count被替换字符的字数，after之后字符字数

            // Allows room for the spaces already in the text. For example, 305 characters with 6
            // spaces leaves 299 that count; typing 3 more gives 308, which is over 306, so the
            // replaced segment (empty for a pure insert) is kept as beforeSeq.
            if (s.length() + (after - count) > limit+getSpace(s.toString())) {
                beforeSeq = s.subSequence(
                        start, start + count);
                ToastUtil.showToast("不能超过"+limit+"字！");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {//onTextChanged当伴随着字符变化的时候
            // Only growing edits are recorded. Their start and length mark the inserted range that
            // afterTextChanged may take out again.
            if (count > before) {
                if (s.length() > limit+getSpace(s.toString())) {
                    afterStart = start;
                    afterCount = count;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {  //暂存去除空格,防止在输入时，加入空格
            // Strips every space before counting, so the same text counts as 299 with or without
            // spaces in it.
            String str = s.toString().replace(space, "");//将文本框中所有空格替换为 ""
            // The count without spaces is compared against 300.
            if (str.length() > limit) {
                try {
                    // Puts the saved segment back over the inserted range. An index error here is
                    // only logged, because the following setText restores the text in any case.
                    s.replace(afterStart, afterStart + afterCount, beforeSeq); // 替换一个字符序列
                } catch (IndexOutOfBoundsException e) {
                    Log.d(TAG, Log.getStackTraceString(e));
                }
                // Restores the last accepted text. This setText runs the watcher again, and since
                // that text is within the limit, the else branch refreshes the buffer, cursor and
                // counter.
                etJonResponsibility.setText(stringBuffer.toString());
                ToastUtil.showToast("你输入的字数已经超过了限制");
            } else {
                // Remembers this text as the new accepted state, for later restores.
                stringBuffer.delete(0, stringBuffer.length());
                stringBuffer.append(s.toString());
                // Keeps the cursor at the end, so typing continues after a restore or a setText.
                etJonResponsibility.setSelection(s.length());
                String str1 = etJonResponsibility.getText().toString().replace(space, "");//将文本框中所有空格替换为 ""
                tvCharacterNum.setText(str1.length() + "/" + "300");
            }
        }
    };

    /**
     * Dispatches taps by view id. The keyboard is hidden first so it does not cover the picker or
     * dialog.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_startPeriod:
                MyStatusBarUtil.hideSoftKeybord(this);
                setPeriod(0);
                break;
            case R.id.tv_endPeriod:
                MyStatusBarUtil.hideSoftKeybord(this);
                setPeriod(1);
                break;
            case R.id.tv_delete:
                MyStatusBarUtil.hideSoftKeybord(this);
                showDeleteDialog();
                break;
            case R.id.header_left:
                MyStatusBarUtil.hideSoftKeybord(this);
                finish();
                break;
        }
    }

    /**
     * type:  0 工作开始时段  1工作结束时段
     */
    protected void setPeriod(final int type) {
        // Calendar months are zero-based, so this is 1 February 2000. It is only the date the
        // picker first shows.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // Earliest selectable date: 1 February 1900. The latest is the current time
        // (selectedDate), so future dates cannot be picked.
        endDate.set(1900, 1, 1);
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器
        TimePickerView popupWindow = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // type 0 writes into the start field, and any other value writes into the end
                // field.
                if (type == 0) {
                    tvStartPeriod.setText(DateUtil.dateToMyFormat(date));
                } else {
                    tvEndPeriod.setText(DateUtil.dateToMyFormat(date));
                }
            }
        }).setTitleText("工作时段")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier((float) 2.0)
                .setOutSideCancelable(false)
                .setRangDate(endDate, selectedDate)
                .setDecorView(rlContainer)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();

        popupWindow.setDate(startDate);
        popupWindow.show();
    }

    //获取空格个数
    public int getSpace(String string) {
        // Returns 0 for empty or null input. Otherwise it counts only ' ' characters, which
        // matches what afterTextChanged strips.
        if (TextUtils.isEmpty(string)) {
            return 0;
        }
        int space = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == ' ') {
                space++;
            }
        }
        return space;
    }

    @Override
    public void modifyWorkInfoSuccess(CommentResult commentResult) {
        ToastUtil.showToast("修改成功");
        Intent intent = new Intent();
        intent.putExtra("workBean",workInfoParameter);
        // Result code 17 is shared with delete. The caller tells the two apart by the extras:
        // "workBean" after a change, "type"="delete" after a delete.
        setResult(17, intent);
        finish();
    }

    /**
     * No finish or reset on failure, so the form stays open with its input for another try.
     */
    @Override
    public void modifyWorkInfoFailure(String msg) {

    }

    @Override
    public void positionCategorySuccess(IndustryResult industryResult) {
        // A null result is ignored, which keeps any list loaded earlier.
        if (industryResult != null) {
            this.industryResult=industryResult;
        }
    }

    @Override
    public void positionCategoryFailure(String msg) {

    }

    @Override
    public void deleteWorkInfoSuccess(CommentResult commentResult) {
        Intent intent = new Intent();
        intent.putExtra("type", "delete");
        setResult(17, intent);
        finish();
    }

    @Override
    public void deleteWorkInfoFailure(String msg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * 检验输入信息
     */
    private boolean checkData() {
        workeCompany =etCompanyName.getText().toString().trim();
        // The industry is sent as its displayed text: the prefilled value, or "main/name" from the
        // picker.
        workeIndustry=tvCompanyIndustry.getText().toString().trim();
        workeStartTime=tvStartPeriod.getText().toString().trim();
        workeEndTime=tvEndPeriod.getText().toString().trim();
        workePosition=tvPositionName.getText().toString().trim();
        workeDescribe=etJonResponsibility.getText().toString().trim();
        if (TextUtils.isEmpty(workeCompany)) {
            ToastUtil.showToast("请输入公司名称");
            return false;
        }
        if (TextUtils.isEmpty(workeIndustry)) {
            ToastUtil.showToast("请选择公司行业");
            return false;
        }
        if (TextUtils.isEmpty(workeStartTime)) {
            ToastUtil.showToast("请选择工作起始日期");
            return false;
        }
        if (TextUtils.isEmpty(workeEndTime)) {
            ToastUtil.showToast("请选择工作截止日期");
            return false;
        }
        if (TextUtils.isEmpty(workePosition)) {
            ToastUtil.showToast("请输入岗位名称");
            return false;
        }
        if (TextUtils.isEmpty(workeDescribe)) {
            ToastUtil.showToast("请填写岗位职责");
            return false;
        }
        workInfoParameter.setToken(token);
        workInfoParameter.setUserId(userId);
        workInfoParameter.setResumelibraryId(resumelibraryId);
        workInfoParameter.setWorkeStartTime(workeStartTime);
        workInfoParameter.setWorkeEndTime(workeEndTime);
        workInfoParameter.setWorkeCompany(workeCompany);
        workInfoParameter.setWorkePosition(workePosition);
        workInfoParameter.setWorkeDescribe(workeDescribe);
        workInfoParameter.setWorkeIndustry(workeIndustry);
        // Only edit mode sends the entry id. Add mode leaves it unset, and the server's new id is
        // set afterwards in insertWorkInfoSuccess.
        if(TextUtils.equals(type, "0")){
            workInfoParameter.setWorkexperienceId(workexperienceId);
        }
        return true;
    }
    @Override
    public void insertWorkInfoSuccess(InsertResult insertResult) {
        ToastUtil.showToast("添加成功");
        Intent intent=new Intent();
        workInfoParameter.setWorkexperienceId(insertResult.getData().toString());
        intent.putExtra("workBean",workInfoParameter);
        setResult(9,intent);
        finish();
    }

    @Override
    public void insertWorkInfoFailure(String msg) {

    }

    /**
     * Builds a confirm dialog from a shared dialog layout. The transparent window background lets
     * the layout's own shape show, and outside taps do not close it, so the user must choose.
     */
    protected void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        TextView btnOk = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView btnCancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView tvTip = (TextView) view.findViewById(R.id.my_dialog_tip);
        TextView tvContent = (TextView) view.findViewById(R.id.my_dialog_content);

        btnOk.setText("确定");
        btnOk.setTextColor(getResources().getColor(R.color.dialog_blue));
        btnCancel.setText("取消");
        btnCancel.setTextColor(getResources().getColor(R.color.dialog_blue));
        tvContent.setTextSize(13f);
        tvContent.setText("是否删除该工作经历，删除后无法恢复");
        tvContent.setTextColor(getResources().getColor(R.color.title));
        dialog.show();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除工作经历
                mvpPresenter.deleteWorkInfo(deleteWorkParameter);
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code. Code 1 means a category was chosen;
        // for example, mainType "A" and industryName "B" show as "A/B". The id is kept in
        // industryId.
        if (resultCode==1) {
            currentMainType = data.getStringExtra("mainType");
            currentBean = (IndustryResult.DataBean.ListIndustryBean) data.getSerializableExtra("bean");
            tvCompanyIndustry.setText(currentMainType + "/" + currentBean.getIndustryName());
            industryId=currentBean.getIndustryId();
        }
    }
}
