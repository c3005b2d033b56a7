package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsPresenter;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsResult;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsView;
import com.dorvolio.video_interview.mvp.ArrivalDetails.UpdateArrivalParameter;
import com.dorvolio.video_interview.mvp.ArrivalDetails.UpdateExamineStateParameter;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditArrivalParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.PersonnelArrivalDetailsAdapter;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 描述: 人员到岗单详情
 */
public class PersonnelArrivalDetailsActivity extends MvpActivity<ArrivalDetailsPresenter> implements ArrivalDetailsView {

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @BindView(R.id.ll_hr_operate)
    LinearLayout llHrOperate;
    @BindView(R.id.ll_bottom_container)
    LinearLayout llBottomContainer;
    @BindView(R.id.tv_no_arrival)
    TextView tvNoArrival;
    @BindView(R.id.tv_confirm_arrival)
    TextView tvConfirmArrival;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.header_head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_submit_arrival)
    TextView tvSubmitArrival;
    private PersonnelArrivalDetailsAdapter arrivalDetailsAdapter;
    private List<ArrivalDetailsResult.DataBean.ListRecordBean> listDate = new ArrayList<>();
    private String userId, token;
    private String examineId;
    private String userType;
    private QuotationDetailsParameter parameter = new QuotationDetailsParameter();
    private UpdateArrivalParameter updateArrivalParameter = new UpdateArrivalParameter();
    private UpdateExamineStateParameter updateExamineStateParameter = new UpdateExamineStateParameter();
    private EditArrivalParameter editArrivalParameter = new EditArrivalParameter();
    private ArrivalDetailsResult.DataBean dataBean;
    private View headView;

    private LinearLayout llPartACompanyName, llPartBCompanyName, llPersonnelNumber;
    private TextView tvName, tvPositionName, tvLevel, tvInterviewTime, tvPartyACompany, tvPartyBCompany,
            tvArriveTime, tvCost, tvIdNumber, tvProjectName, tvProjectStartTime, tvProjectDeadLine, tvPersonnelCode;
    private ImageView ivStatus;
    private String auditId;
    private String type;
    private Integer auditType;
    private String staffarrivalpostId;
    private String personnelCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_arrival_details);
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected ArrivalDetailsPresenter createPresenter() {
        return new ArrivalDetailsPresenter(this);
    }

    /**
     * Only the back arrow is handled; other ids do nothing.
     */
    public void Onclick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    private void loadDate() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        // The login model is turned into a string, for example 1 becomes "1".
        userType = SharePrefManager.getLoginModel() + "";
        // getStringExtra returns null when the extra is absent, so examineId and type may be null.
        examineId = getIntent().getStringExtra("examineId");
        type = getIntent().getStringExtra("type");
        setNavigationBar(this, rlContainer);
        headView = UIUtil.inflate(R.layout.item_personnel_arrival_head_layout);
        llPartACompanyName = headView.findViewById(R.id.ll_PartACompanyName);
        llPartBCompanyName = headView.findViewById(R.id.ll_PartBCompanyName);
        tvPartyACompany = headView.findViewById(R.id.tv_partyACompany);
        tvPartyBCompany = headView.findViewById(R.id.tv_partyBCompany);
        tvName = headView.findViewById(R.id.tv_name);
        tvPositionName = headView.findViewById(R.id.tv_positionName);
        tvLevel = headView.findViewById(R.id.tv_level);
        tvInterviewTime = headView.findViewById(R.id.tv_interviewTime);
        tvArriveTime = headView.findViewById(R.id.tv_arriveTime);
        tvCost = headView.findViewById(R.id.tv_cost);
        tvIdNumber = headView.findViewById(R.id.tv_idNumber);
        tvProjectName = headView.findViewById(R.id.tv_projectName);
        tvProjectStartTime = headView.findViewById(R.id.tv_projectStartTime);
        tvProjectDeadLine = headView.findViewById(R.id.tv_projectDeadLine);
        tvPersonnelCode = headView.findViewById(R.id.tv_personnelCode);

        ivStatus = headView.findViewById(R.id.iv_status);
        llPersonnelNumber = headView.findViewById(R.id.ll_personnelNumber);

        headerCenter.setText("人员到岗单");
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextSize(16);

        arrivalDetailsAdapter = new PersonnelArrivalDetailsAdapter(this, listDate);
        // The header must be added before setAdapter; on platform versions older than API 19
        // adding it afterwards throws.
        listView.addHeaderView(headView);
        listView.setAdapter(arrivalDetailsAdapter);
        //确认到岗
        RxView.clicks(tvConfirmArrival).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            // throttleFirst lets the first tap through and drops further taps for two seconds, so
            // a quick double tap sends one request, not two. The other buttons below use the same
            // window.
            @Override
            public void call(Void aVoid) {
                // personnelCode is filled only when the loaded record already carries a job
                // number. With one, agreeing goes straight to updateExamineState with state "2";
                // without one, the dialog must collect a job number first and the request goes
                // through updateStatus instead.
                if (!TextUtils.isEmpty(personnelCode)) {
                    updateExamineStateParameter.setOperatingStateId("2");
                    mvpPresenter.updateExamineState(updateExamineStateParameter, 0);
                } else {
                    showConfirmArrival();
                }
            }
        });
        //不同意
        RxView.clicks(tvNoArrival).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(personnelCode)) {
                    Intent intent = new Intent(PersonnelArrivalDetailsActivity.this, RefuseResumeActivity.class);
                    intent.putExtra("type", "5");
                    startActivityForResult(intent, 40);
                } else {
                    Intent intent = new Intent(PersonnelArrivalDetailsActivity.this, RefuseResumeActivity.class);
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 24);
                }
            }
        });
        //填写员工编号同意
        RxView.clicks(tvAgreement).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Agree acts like the confirm button for the project role; for HR it resends the
                // sheet with state "2" after the data was adjusted.
                if (SharePrefManager.isProjectModel()) {
                    if (!TextUtils.isEmpty(personnelCode)) {
                        updateExamineStateParameter.setOperatingStateId("2");
                        mvpPresenter.updateExamineState(updateExamineStateParameter, 0);
                    } else {
                        showConfirmArrival();
                    }
                } else if (SharePrefManager.isHrModel()) {
                    //调整信息后重新提交
                    updateExamineStateParameter.setOperatingStateId("2");
                    mvpPresenter.updateExamineState(updateExamineStateParameter, 0);
                }
            }
        });
        //取消和不同意
        RxView.clicks(tvRefuse).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(personnelCode)) {
                    Intent intent = new Intent(PersonnelArrivalDetailsActivity.this, RefuseResumeActivity.class);
                    intent.putExtra("type", "5");
                    startActivityForResult(intent, 40);
                } else {
                    Intent intent = new Intent(PersonnelArrivalDetailsActivity.this, RefuseResumeActivity.class);
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, 24);
                }
            }
        });
        //编辑
        RxView.clicks(tvEdit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(PersonnelArrivalDetailsActivity.this, EditPersonnelArrivalActivity.class);
                // dataBean stays null until the details arrive.
                intent.putExtra("bean", dataBean);
                startActivityForResult(intent, 54);
            }
        });
        //提交到岗申请
        RxView.clicks(tvSubmitArrival).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The submit request carries staffarrivalpostId only once the details have loaded.
                mvpPresenter.submitExamineState(editArrivalParameter);
            }
        });
        // The query and both update parameters receive credentials only when the stored user id
        // and token are both non-empty; otherwise no details are requested.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            parameter.setUserId(userId);
            parameter.setToken(token);
            parameter.setUserType(userType);
            parameter.setExamineId(examineId);
            mvpPresenter.queryArrivalDetails(parameter);
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            updateArrivalParameter.setUserId(userId);
            updateArrivalParameter.setToken(token);
            updateArrivalParameter.setUserType(userType);
            updateArrivalParameter.setExamineId(examineId);
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            updateExamineStateParameter.setUserId(userId);
            updateExamineStateParameter.setToken(token);
            updateExamineStateParameter.setUserType(userType);
        }
        // editArrivalParameter gets the credentials without the user id and token check.
        if (editArrivalParameter != null) {
            editArrivalParameter.setUserId(userId);
            editArrivalParameter.setToken(token);
            editArrivalParameter.setUserType(userType);
        }
    }

    protected void showConfirmArrival() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.pop_confirm_arrival_layout, null);
        dialog.setView(inflate);
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside do not close the dialog; the cancel button does.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        final EditText etInputContent = inflate.findViewById(R.id.et_inputContent);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });//取消编辑
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountName = etInputContent.getText().toString();
                // An empty job number shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(accountName)) {
                    updateArrivalParameter.setJobNumber(accountName);
                    updateArrivalParameter.setOperatingStateId("2");
                    // updateArrivalParameter is shared with the reject path, which stores a reason
                    // in remarks; clearing it keeps an earlier reason from going out with a
                    // confirmation.
                    updateArrivalParameter.setRemarks(null);
                    mvpPresenter.updateStatus(updateArrivalParameter, 0);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请输入员工编号");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        parameter = null;
        listDate = null;
        updateExamineStateParameter = null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code decides which update runs; the request codes 24 and 40 given when
        // opening the reason screen are never checked. Result 25 rejects through updateStatus and
        // result 41 through updateExamineState, both with state "3" and the typed reason as
        // remarks.
        if (resultCode == 25) {
            String content = data.getStringExtra("content");
            updateArrivalParameter.setOperatingStateId("3");
            updateArrivalParameter.setRemarks(content);
            mvpPresenter.updateStatus(updateArrivalParameter, 1);
        }
        if (resultCode == 41) {
            String content = data.getStringExtra("content");
            updateExamineStateParameter.setOperatingStateId("3");
            updateExamineStateParameter.setRemarks(content);
            mvpPresenter.updateExamineState(updateExamineStateParameter, 1);
        }
        // Result 55 closes this screen as well.
        if (resultCode == 55) {
            finish();
        }
    }

    @Override
    public void getArrivalDetailsSuccess(ArrivalDetailsResult o) {
        if (o.getData() != null) {
            // Nothing on screen changes when the response has no data.
            dataBean = o.getData();
            tvName.setText(dataBean.getFullName());
            tvPositionName.setText(dataBean.getPost());
            tvLevel.setText(dataBean.getLevel());
            tvInterviewTime.setText(DateUtil.getCurrentDateTimes(dataBean.getInterviewTime()));
            tvArriveTime.setText(DateUtil.getCurrentDateTimes(dataBean.getArrivalTime()));
            if (dataBean.getExpenseStatementUnitPrice() != null) {
                // Rounds half up to two places, then prints the double, so trailing zeros drop:
                // 1234.565 becomes "1234.57" and 1200.00 becomes "1200.0".
                tvCost.setText(dataBean.getExpenseStatementUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue() + "");
            }
            if (!TextUtils.isEmpty(dataBean.getIdNumber())) {
                tvIdNumber.setText(dataBean.getIdNumber());
            }
            tvProjectName.setText(dataBean.getProjectTeam());
            tvProjectStartTime.setText(DateUtil.getCurrentDateTimes(dataBean.getStartTime()));
            tvProjectDeadLine.setText(dataBean.getEndTime());
            if (!TextUtils.isEmpty(dataBean.getJobNumber())) {
                tvPersonnelCode.setText(dataBean.getJobNumber());
                personnelCode = dataBean.getJobNumber();
                llPersonnelNumber.setVisibility(View.VISIBLE);
            }
            // auditId and staffarrivalpostId reach the update and submit parameters only here, so
            // every button action depends on the details having loaded.
            auditId = dataBean.getBusinessId();
            staffarrivalpostId = dataBean.getStaffarrivalpostId();
            editArrivalParameter.setStaffarrivalpostId(staffarrivalpostId);
            auditType = dataBean.getAuditType();

            // Both party company rows are shown only to the HR role; an empty name leaves the
            // layout's own text.
            if (SharePrefManager.isHrModel()) {
                llPartACompanyName.setVisibility(View.VISIBLE);
                llPartBCompanyName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dataBean.getFirstpPartyComapny())) {
                    tvPartyACompany.setText(dataBean.getFirstpPartyComapny());
                }
                if (!TextUtils.isEmpty(dataBean.getSecondPartyComapny())) {
                    tvPartyBCompany.setText(dataBean.getSecondPartyComapny());
                }
            }

            String content = dataBean.getAuditContent();
            if (SharePrefManager.isProjectModel()) {
                if (TextUtils.equals(content, "待提交") || TextUtils.equals(content, "销售一审")) {
                    ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);//待审核
                } else if (TextUtils.equals(content, "调整资料")) {
                    ivStatus.setBackgroundResource(R.drawable.icon_tobe_reject);//已驳回
                } else if (TextUtils.equals(content, "客户审核")) {
                    // auditType is only compared against 1 and 2; any other value leaves the
                    // status icon and buttons as they are.
                    if (auditType == 1) {
                        // For the project role, a record under customer review that already has a
                        // job number is a request to approve that number, so the same buttons are
                        // relabelled 不同意/同意 and no status icon is set.
                        if (!TextUtils.isEmpty(personnelCode)) {
                            //填写人员编号申请
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llProjectContainer.setVisibility(View.VISIBLE);
                            tvNoArrival.setText("不同意");
                            tvConfirmArrival.setText("同意");
                        } else {
                            //确认到岗
                            ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);//待确认
                            llBottomContainer.setVisibility(View.VISIBLE);
                            llProjectContainer.setVisibility(View.VISIBLE);
                        }
                    } else if (auditType == 2) {
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_pass);//已通过
                    }
                }
            } else if (SharePrefManager.isHrModel()) {
                // For the HR role only the submit button shows while the sheet is unsubmitted;
                // edit, agree and refuse are hidden.
                if (TextUtils.equals(content, "待提交")) {
                    llBottomContainer.setVisibility(View.VISIBLE);
                    llHrOperate.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);
                    tvAgreement.setVisibility(View.GONE);
                    tvRefuse.setVisibility(View.GONE);
                    tvSubmitArrival.setVisibility(View.VISIBLE);

                    ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);//待提交
                } else if (TextUtils.equals(content, "调整资料")) {
                    // Rejected sheets reuse tvRefuse and tvAgreement as 取消 and 重新提交.
                    llBottomContainer.setVisibility(View.VISIBLE);
                    llHrOperate.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvRefuse.setText("取消");
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgreement.setText("重新提交");
                    tvAgreement.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.drawable.icon_tobe_reject);//已驳回
                } else if (TextUtils.equals(content, "销售一审")) {
                    llBottomContainer.setVisibility(View.VISIBLE);
                    llHrOperate.setVisibility(View.VISIBLE);
                    tvAgreement.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.VISIBLE);
                    ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);//待审核
                } else if (TextUtils.equals(content, "客户审核")) {
                    if (auditType == 1) {
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);//待审核
                    } else if (auditType == 2) {
                        ivStatus.setBackgroundResource(R.drawable.icon_tobe_pass);//已通过
                    }
                }
            }

            if (dataBean.getListRecord() != null) {
                // The adapter is given the server's list itself, replacing the list held since
                // creation.
                listDate = dataBean.getListRecord();
                arrivalDetailsAdapter.setList(listDate);
            }
            updateArrivalParameter.setFullName(dataBean.getFullName());
            updateArrivalParameter.setIdNumber(dataBean.getIdNumber());
            updateArrivalParameter.setJobNumber(dataBean.getJobNumber());
            updateArrivalParameter.setStaffarrivalpostId(dataBean.getStaffarrivalpostId());
            updateArrivalParameter.setAuditId(auditId);
            updateExamineStateParameter.setAuditId(auditId);
        }
    }

    @Override
    public void getArrivalDetailsFailure(String msg) {

    }

    @Override
    public void updateDetailsSuccess(CommentResult s, int type) {
        Intent intent = new Intent();
        // Result code 39 is set only when the screen was opened with type "0"; otherwise the
        // caller gets no result code from here.
        if (TextUtils.equals(this.type, "0")) {
            setResult(39, intent);
        }
        // type is the second argument given to updateStatus: 0 after entering a job number, 1
        // after a rejection. The screen finishes right after in both cases.
        if (type == 0) {
            llPersonnelNumber.setVisibility(View.VISIBLE);
        } else {
            llBottomContainer.setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public void updateDetailsFailure(String msg) {

    }

    @Override
    public void updateExamineSuccess(CommentResult s, int type) {
        finish();
    }

    @Override
    public void updateExamineFailure(String msg) {

    }

    @Override
    public void updateExamineStatusSuccess(CommentResult s) {
        finish();
    }

    @Override
    public void updateExamineStatusFailure(String msg) {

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
