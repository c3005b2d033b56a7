/*
 * Shows one expense settlement statement and the actions the current login role may take on it.
 * onCreate sets the layout and calls loadDate, which reads the session and the intent extras,
 * builds a list header of summary fields, fills three request objects with the same user, token
 * and ids, wires throttled click handlers and asks the presenter for the details.
 * getExpenseDetailsSuccess fills the header and chooses the status icon and visible buttons from
 * the audit content, audit type and role. Every successful update, submit or delete, and result
 * code 57 from a child screen, ends in done, which sets a result from the "type" extra and closes
 * the page.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsPresenter;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsResult;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsView;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseSubmitParameter;
import com.dorvolio.video_interview.mvp.ExpenseDetails.UpdateExpenseParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.ui.activity.resumeManage.RefuseResumeActivity;
import com.dorvolio.video_interview.ui.adapter.ExpenseDetailsAdapter;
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
 * 描述: 费用结算单详情
 */
public class ExpenseDetailsActivity extends MvpActivity<ExpenseDetailsPresenter> implements ExpenseDetailsView {

    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    ListView listView;
    TextView tvRefusal;
    TextView tvAgreement;
    LinearLayout llInterviewContainer;
    RelativeLayout rlContainer;
    TextView tvDelete;
    TextView tvEdit;
    TextView tvConfirm;
    LinearLayout llHrOperate;
    LinearLayout llBottomContainer;
    TextView tvHrRefuse;
    TextView tvHrAgree;
    TextView tvEnd;
    TextView tvReConfirm;

    private Unbinder bind;
    private ExpenseDetailsAdapter adapter;
    /**
     * Starts empty and is handed to the adapter. A successful query replaces it with the server's
     * record list and passes that list to adapter.setList.
     */
    private List<ExpenseDetailsResult.DataBean.ListRecordBean> listDate = new ArrayList<>();
    /**
     * Stays null until the first successful query. The edit handler does nothing while it is null.
     */
    private ExpenseDetailsResult.DataBean dataBean;
    /**
     * Sent only by queryDetails. updateParameter carries approve and refuse through
     * updateQuotation. submitParameter is shared by the submit and delete handlers.
     */
    private QuotationDetailsParameter parameter = new QuotationDetailsParameter();
    private UpdateExpenseParameter updateParameter = new UpdateExpenseParameter();
    private ExpenseSubmitParameter submitParameter = new ExpenseSubmitParameter();
    /**
     * All three come from intent extras. costId may be empty there and is then taken from the
     * query response.
     */
    private String examineId, costId, type;
    private ImageView ivStatus;
    private TextView tvName, tvProjectName, tvStatisticTime, tvPartyACompany, tvPartyBCompany, tvCost,
            tvAttendanceDays, tvActualDays, tvAbsenceDays, tvOvertimeCost, tvSettlementAmount, tvTotalCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_details);
        // loadDate is called after ButterKnife.bind, and the returned Unbinder is released in
        // onDestroy.
        bind = ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected ExpenseDetailsPresenter createPresenter() {
        return new ExpenseDetailsPresenter(this);
    }

    /**
     * Closes the page when the clicked view is header_left and ignores every other id.
     */
    public void Onclick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    private void loadDate() {
        String userId = SharePrefManager.getUserId();
        String token = SharePrefManager.getToken();
        // The login model is concatenated with an empty string to turn it into the string the
        // request objects expect.
        String userType = SharePrefManager.getLoginModel() + "";
        examineId = getIntent().getStringExtra("examineId");
        costId = getIntent().getStringExtra("costId");
        type = getIntent().getStringExtra("type");
        setNavigationBar(this, rlContainer);
        headerLeft.setVisibility(View.VISIBLE);
        headerCenter.setText(R.string.fee_settlement);
        headerCenter.setVisibility(View.VISIBLE);

        // The header view holds the summary text views. It is added before setAdapter, which older
        // ListView versions require for header views.
        View headView = UIUtil.inflate(R.layout.item_expense_details_head_layout);
        ivStatus = headView.findViewById(R.id.iv_status);
        tvName = headView.findViewById(R.id.tv_name);
        tvProjectName = headView.findViewById(R.id.tv_projectName);
        tvStatisticTime = headView.findViewById(R.id.tv_statisticTime);
        tvPartyACompany = headView.findViewById(R.id.tv_partyACompany);
        tvPartyBCompany = headView.findViewById(R.id.tv_partyBCompany);
        tvCost = headView.findViewById(R.id.tv_cost);
        tvAttendanceDays = headView.findViewById(R.id.tv_attendanceDays);
        tvActualDays = headView.findViewById(R.id.tv_actualAttendanceDays);
        tvAbsenceDays = headView.findViewById(R.id.tv_absenceDays);
        tvOvertimeCost = headView.findViewById(R.id.tv_overtimeCost);
        tvSettlementAmount = headView.findViewById(R.id.tv_settlementAmount);
        tvTotalCost = headView.findViewById(R.id.tv_totalCost);
        adapter = new ExpenseDetailsAdapter(this, listDate);
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);

        // The three request objects share the same user id, token and user type. The update and
        // submit objects send examineId as businessId together with costId.
        parameter.setUserId(userId);
        parameter.setToken(token);
        parameter.setUserType(userType);
        parameter.setExamineId(examineId);
        updateParameter.setUserId(userId);
        updateParameter.setToken(token);
        updateParameter.setUserType(userType);
        updateParameter.setCostId(costId);
        updateParameter.setBusinessId(examineId);
        submitParameter.setUserId(userId);
        submitParameter.setToken(token);
        submitParameter.setUserType(userType);
        submitParameter.setCostId(costId);
        submitParameter.setBusinessId(examineId);

        //项目方同意
        click(tvAgreement, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Operating state "2" with no remark. The submitter's confirmation button sends
                // the same value.
                review("2", null);
            }
        });
        //项目方、提交人不同意：填写理由
        Action1<Void> refuse = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ExpenseDetailsActivity.this, RefuseResumeActivity.class);
                intent.putExtra("type", "3");
                // Uses request code 48. onActivityResult looks only at the result code, so the
                // refusal text is recognised by result code 49 whatever the request was.
                startActivityForResult(intent, 48);
            }
        };
        // Both refusal buttons share one handler, so the project side and the submitter go through
        // the same reason screen and the same state "3" update.
        click(tvRefusal, refuse);
        click(tvHrRefuse, refuse);
        //提交人确认
        click(tvHrAgree, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                review("2", null);
            }
        });
        //编辑后提交
        click(tvEdit, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (dataBean == null) {
                    return;
                }
                Intent intent = new Intent(ExpenseDetailsActivity.this, EditExpenseDetailsActivity.class);
                // The whole statement is passed to the edit screen under request code 56. A result
                // code of 57 coming back closes this page through done.
                intent.putExtra("bean", dataBean);
                startActivityForResult(intent, 56);
            }
        });
        //提交、重新提交
        Action1<Void> submit = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Submit and resubmit send the same submitParameter. Its costId may have been
                // replaced after the query.
                mvpPresenter.updateExpenseState(submitParameter);
            }
        };
        click(tvConfirm, submit);
        click(tvReConfirm, submit);
        //删除、终止
        Action1<Void> delete = new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The delete and end buttons both call deleteExpenseState with submitParameter, so
                // they differ only in which state shows them.
                mvpPresenter.deleteExpenseState(submitParameter);
            }
        };
        click(tvDelete, delete);
        click(tvEnd, delete);

        // Without a stored user id and token no request is made, and the header fields stay empty.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            mvpPresenter.queryDetails(parameter);
        }
    }

    private void click(View view, Action1<Void> action) {
        // throttleFirst passes the first click and drops the rest for two seconds. For example,
        // taps at 0 s, 1 s and 2.5 s run the action at 0 s and 2.5 s only.
        RxView.clicks(view).throttleFirst(2, TimeUnit.SECONDS).subscribe(action);
    }

    /**
     * Both values are written into the shared updateParameter before every call. An approval
     * therefore passes a null remark and clears any text left from an earlier refusal.
     */
    private void review(String operatingStateId, String remarks) {
        updateParameter.setOperatingStateId(operatingStateId);
        updateParameter.setRemarks(remarks);
        mvpPresenter.updateQuotation(updateParameter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 49 sends state "3" with the "content" extra as the remark. Result code
        // 57 goes straight to done. The two checks are independent, and the request code is not
        // checked.
        if (resultCode == 49) {
            review("3", data.getStringExtra("content"));
        }
        if (resultCode == 57) {
            done();
        }
    }

    /**
     * 操作成功：通知打开本页的列表刷新
     */
    private void done() {
        // A "type" of "0" returns result 33 and "2" returns 35. Any other type, or no type, sets
        // no result, but the page still finishes.
        if (TextUtils.equals(type, "0")) {
            setResult(33, new Intent());
        } else if (TextUtils.equals(type, "2")) {
            setResult(35, new Intent());
        }
        finish();
    }

    @Override
    public void getExpenseDetailsSuccess(ExpenseDetailsResult mResult) {
        // A response without data changes nothing: fields, buttons and dataBean keep their
        // previous state.
        if (mResult.getData() == null) {
            return;
        }
        dataBean = mResult.getData();
        // costId is taken from the response only when the intent had none. It is copied into both
        // request objects because loadDate already filled them with the empty value.
        if (TextUtils.isEmpty(costId)) {
            costId = dataBean.getCostId();
            updateParameter.setCostId(costId);
            submitParameter.setCostId(costId);
        }
        tvName.setText(dataBean.getFullName());
        tvProjectName.setText(dataBean.getProjectTeam());
        // Start and end are each formatted as yyyy.MM.dd and joined with a hyphen, giving
        // yyyy.MM.dd-yyyy.MM.dd.
        tvStatisticTime.setText(DateUtil.formatMyDateStyle(dataBean.getStartTime()) + "-"
                + DateUtil.formatMyDateStyle(dataBean.getEndTime()));
        tvPartyACompany.setText(dataBean.getFirstPartyCompany());
        tvPartyBCompany.setText(dataBean.getPartyBCompany());
        tvCost.setText(money(dataBean.getCost()));
        // Day counts also go through money, so a count of 21 shows as "21.00".
        tvAttendanceDays.setText(money(dataBean.getAttendanceDays()));
        tvActualDays.setText(money(dataBean.getActualWorkingTime()));
        tvAbsenceDays.setText(money(dataBean.getAbsenteeismDays()));
        tvOvertimeCost.setText(money(dataBean.getSurplusOvertimeCost()));
        tvSettlementAmount.setText(money(dataBean.getCostSettlementAmount()));
        tvTotalCost.setText(money(dataBean.getTotalCost()));

        String content = dataBean.getAuditContent();
        // Every container and button is hidden first. The branch below then shows only its own
        // set, so a repeated query never leaves buttons from an earlier state visible.
        llBottomContainer.setVisibility(View.GONE);
        llInterviewContainer.setVisibility(View.GONE);
        llHrOperate.setVisibility(View.GONE);
        for (View view : new View[]{tvDelete, tvEdit, tvConfirm, tvHrRefuse, tvHrAgree, tvEnd, tvReConfirm}) {
            view.setVisibility(View.GONE);
        }
        // 待提交的结算单还没有审核状态（auditType为空）
        if (TextUtils.isEmpty(content) || TextUtils.equals(content, "待提交")) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);//待提交
            if (SharePrefManager.isHrModel()) {
                // Only the HR role gets delete, edit and submit. Other roles see the icon with no
                // buttons.
                showHr(tvDelete, tvEdit, tvConfirm);
            }
        } else if (dataBean.getAuditType() == 2) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_pass);//已通过
        } else if (dataBean.getAuditType() == 3) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_reject);//已驳回
        } else if (TextUtils.equals(content, "调整资料")) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_reject);//已驳回
            if (SharePrefManager.isHrModel()) {
                showHr(tvEdit, tvEnd, tvReConfirm);
            }
        } else if (TextUtils.equals(content, "提交人确认")) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);//待确认
            if (SharePrefManager.isHrModel()) {
                showHr(tvHrRefuse, tvHrAgree);
            }
        } else if (content.startsWith("客户")) {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_confirmed);//待确认
            if (SharePrefManager.isProjectModel()) {
                // The project role gets the agree and refuse bar instead of the HR operation bar.
                llBottomContainer.setVisibility(View.VISIBLE);
                llInterviewContainer.setVisibility(View.VISIBLE);
            }
        } else {
            ivStatus.setBackgroundResource(R.drawable.icon_tobe_examin);//审核中
        }
        // A null record list keeps whatever list the adapter already shows.
        if (dataBean.getListRecord() != null) {
            listDate = dataBean.getListRecord();
            adapter.setList(listDate);
        }
    }

    /**
     * Shows the bottom container and the HR bar, then only the buttons passed in. The caller
     * relies on all of them having been hidden beforehand.
     */
    private void showHr(View... buttons) {
        llBottomContainer.setVisibility(View.VISIBLE);
        llHrOperate.setVisibility(View.VISIBLE);
        for (View view : buttons) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private String money(BigDecimal value) {
        // Null gives an empty string. Other values are rounded half up to two places and written
        // without an exponent, so 12.345 gives "12.35" and 1E+3 gives "1000.00".
        return value == null ? "" : value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void getExpenseDetailsFailure(String msg) {
        // Failures only show the message and leave the page and its buttons unchanged, so the user
        // can retry.
        ToastUtil.showToast(msg);
    }

    @Override
    public void updateDetailsSuccess(CommentResult mResult) {
        // Update, submit and delete successes all end the same way, through done.
        done();
    }

    @Override
    public void updateDetailsFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void submitStateSuccess(CommentResult mResult) {
        done();
    }

    @Override
    public void submitStateFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void deleteStateSuccess(CommentResult mResult) {
        done();
    }

    @Override
    public void deleteStateFailure(String msg) {
        ToastUtil.showToast(msg);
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
    protected void onDestroy() {
        super.onDestroy();
        // The view fields are released after the base class has finished its own teardown.
        bind.unbind();
    }
}
