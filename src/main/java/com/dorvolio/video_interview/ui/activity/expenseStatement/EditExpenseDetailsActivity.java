/*
 * Edits one expense statement passed in through the launching Intent and submits it through the
 * presenter. loadDate fills the header, company, period and numeric fields from the
 * ExpenseDetailsResult.DataBean extra. It then stamps the bean with the stored token, user id and
 * login model, and wires the back and confirm buttons. On confirm, checkDate requires the name and
 * every numeric field and writes the parsed values back into the same bean, and only then is the
 * bean passed to doSubmitDate. The presenter answers through the ExpenseEditView callbacks, and
 * submitDateSuccess closes the screen with a result for the caller.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsResult;
import com.dorvolio.video_interview.mvp.ExpenseEditDetails.ExpenseEditPresenter;
import com.dorvolio.video_interview.mvp.ExpenseEditDetails.ExpenseEditView;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class EditExpenseDetailsActivity extends MvpActivity<ExpenseEditPresenter> implements ExpenseEditView {


    /**
     * These view fields have no access modifier so EditExpenseDetailsActivity_ViewBinding, in the
     * same package, can assign them; they are null until ButterKnife.bind runs in onCreate.
     */
    ImageView headerLeft;
    TextView headerCenter;
    TextView tvPartyACompany;
    LinearLayout llPartACompanyName;
    TextView tvPartyBCompany;
    LinearLayout llPartBCompanyName;
    TextView tvSettlementTime;
    EditText etName;
    EditText etProjectTeam;
    EditText etExpense;
    EditText etAttendanceDays;
    EditText etActualAttendanceDays;
    EditText etAbsenceDays;
    EditText etSettlementAmount;
    EditText etOvertimeDays;
    EditText etReamingOvertimeDays;
    EditText etTotalExpense;
    LinearLayout llItem;
    TextView tvConfirm;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    TextView headerCenterLeft;
    ImageView headerRight;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    RelativeLayout llRoot;

    /**
     * This bean is the source of the initial field values, the object checkDate overwrites and the
     * object the confirm handler submits, so edits exist only in this instance until submission.
     */
    private ExpenseDetailsResult.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_expense_details);
        // bind must follow setContentView because the binding looks views up in the window's decor
        // view, and loadDate uses the bound fields, so it must come after bind.
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected ExpenseEditPresenter createPresenter() {
        return new ExpenseEditPresenter(this);
    }

    private void loadDate() {

        // The "bean" extra is read as a Serializable and cast, so the caller must put an
        // ExpenseDetailsResult.DataBean under that key.
        dataBean = (ExpenseDetailsResult.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            etName.setText(dataBean.getFullName());
            tvSettlementTime.setText(DateUtil.formatMyDateStyle(dataBean.getStartTime()) + "-" + DateUtil.formatMyDateStyle(dataBean.getEndTime()));
            etProjectTeam.setText(dataBean.getProjectTeam());
            // A null amount leaves its field at the layout default. Money values are rounded to
            // two places HALF_UP and then turned into a double before printing, so trailing zeros
            // vanish: 12.345 shows as "12.35", but 12.50 shows as "12.5". Day counts are printed
            // as doubles without rounding.
            if (dataBean.getCost() != null)
                etExpense.setText(dataBean.getCost().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
            if (dataBean.getAttendanceDays() != null)
                etAttendanceDays.setText(dataBean.getAttendanceDays().doubleValue() + "");
            if (dataBean.getActualWorkingTime() != null)
                etActualAttendanceDays.setText(dataBean.getActualWorkingTime().doubleValue() + "");
            if (dataBean.getAbsenteeismDays() != null)
                etAbsenceDays.setText(dataBean.getAbsenteeismDays().doubleValue() + "");
            if (dataBean.getCostSettlementAmount() != null)
                etSettlementAmount.setText(dataBean.getCostSettlementAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
            if (dataBean.getOvertimeDays() != null)
                etOvertimeDays.setText(dataBean.getOvertimeDays().doubleValue() + "");
            if (dataBean.getSurplusOvertimeCost() != null)
                etReamingOvertimeDays.setText(dataBean.getSurplusOvertimeCost().doubleValue() + "");
            if (dataBean.getTotalCost() != null)
                etTotalExpense.setText(dataBean.getTotalCost().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");

            // The title is the formatted start time, then the full name, then a fixed suffix, and
            // it is set only when the name is non-empty.
            if (!TextUtils.isEmpty(dataBean.getFullName()))
                headerCenter.setText(DateUtil.formatMyStyle(dataBean.getStartTime()) + dataBean.getFullName() + "费用单");

            if (!TextUtils.isEmpty(dataBean.getFirstPartyCompany()))
                tvPartyACompany.setText(dataBean.getFirstPartyCompany());

            if (!TextUtils.isEmpty(dataBean.getPartyBCompany()))
                tvPartyBCompany.setText(dataBean.getPartyBCompany());

        }
        // The session values go onto the bean before any submit, so the bean sent later carries
        // the current token, user id and login model, with the model turned into a String by
        // concatenation.
        dataBean.setToken(SharePrefManager.getToken());
        dataBean.setUserId(SharePrefManager.getUserId());
        dataBean.setUserType(SharePrefManager.getLoginModel() + "");
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap cannot finish or submit twice.
        RxView.clicks(headerLeft).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // checkDate both validates the fields and writes them into dataBean, and the
                // submit happens only when it returns true.
                if (checkDate()) {
                    mvpPresenter.doSubmitDate(dataBean);
                }
            }
        });

    }

    @Override
    public void submitDateFailure(int pos, String message) {

    }

    @Override
    public void submitDateSuccess(CommentResult commentResult) {
        // Returns result code 57 with an empty Intent to the activity that started this one, then
        // closes.
        setResult(57, new Intent());
        finish();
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
     * Checks the fields in screen order and stops at the first empty one with a toast for that
     * field. Empty means zero length, so a field holding only spaces passes this step and then
     * fails parsing below.
     */
    public boolean checkDate() {
        String mName = etName.getText().toString();

        String mExpense = etExpense.getText().toString();
        String mAttendanceDays = etAttendanceDays.getText().toString();
        String mActualAttendanceDays = etActualAttendanceDays.getText().toString();
        String mAbsenceDays = etAbsenceDays.getText().toString();
        String mSettlementAmount = etSettlementAmount.getText().toString();
        String mOvertimeDays = etOvertimeDays.getText().toString();
        String mReamingOvertimeDays = etReamingOvertimeDays.getText().toString();
        String mTotalExpense = etTotalExpense.getText().toString();

        if (TextUtils.isEmpty(mName)) {
            ToastUtil.showToast("请输入姓名");
            return false;
        }

        if (TextUtils.isEmpty(mExpense)) {
            ToastUtil.showToast("请输入费用");
            return false;
        }

        if (TextUtils.isEmpty(mAttendanceDays)) {
            ToastUtil.showToast("请输入应出勤天数");
            return false;
        }

        if (TextUtils.isEmpty(mActualAttendanceDays)) {
            ToastUtil.showToast("请输入实际出勤天数");
            return false;
        }

        if (TextUtils.isEmpty(mAbsenceDays)) {
            ToastUtil.showToast("请输入缺勤天数");
            return false;
        }

        if (TextUtils.isEmpty(mSettlementAmount)) {
            ToastUtil.showToast("请输入费用结算金额");
            return false;
        }

        if (TextUtils.isEmpty(mOvertimeDays)) {
            ToastUtil.showToast("请输入加班天数");
            return false;
        }

        if (TextUtils.isEmpty(mReamingOvertimeDays)) {
            ToastUtil.showToast("请输入剩余加班天数");
            return false;
        }

        if (TextUtils.isEmpty(mTotalExpense)) {
            ToastUtil.showToast("请输入总费用");
            return false;
        }

        // The name is written before parsing, and the setters in the try run in order, so a parse
        // failure partway leaves earlier values already written: with "abc" in overtime days, cost
        // through settlement amount are replaced when the error toast appears. The next confirm
        // overwrites them again.
        dataBean.setFullName(mName);
        try {
            // new BigDecimal keeps the typed text exactly, with no rounding before submit: "12.5"
            // stays 12.5 with scale 1, and exponent forms such as "1e3" are accepted.
            dataBean.setCost(new BigDecimal(mExpense));
            dataBean.setAttendanceDays(new BigDecimal(mAttendanceDays));
            dataBean.setActualWorkingTime(new BigDecimal(mActualAttendanceDays));
            dataBean.setAbsenteeismDays(new BigDecimal(mAbsenceDays));
            dataBean.setCostSettlementAmount(new BigDecimal(mSettlementAmount));
            dataBean.setOvertimeDays(new BigDecimal(mOvertimeDays));
            dataBean.setSurplusOvertimeCost(new BigDecimal(mReamingOvertimeDays));
            dataBean.setTotalCost(new BigDecimal(mTotalExpense));
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入正确的数字");
            return false;
        }

        // Reaching here means every checked field was non-empty and parsed, and dataBean now holds
        // all of them.
        return true;
    }


}
