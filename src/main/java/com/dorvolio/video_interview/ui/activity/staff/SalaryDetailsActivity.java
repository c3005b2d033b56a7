/*
 * Lets the user pick a year and month and shows the choice in a text view. onCreate inflates the
 * layout, binds every annotated view through ButterKnife, then wires up the date field's click
 * stream. A throttled click hides the keyboard and opens a year-month wheel picker attached inside
 * rlContainer. Confirming a date writes the formatted text into tvSelectData and keeps the same
 * instant in currData.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SalaryDetailsActivity extends BaseActivity {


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
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_actuallyDays)
    TextView tvActuallyDays;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_overtimeDays)
    TextView tvOvertimeDays;
    @BindView(R.id.tv_attendanceDays)
    TextView tvAttendanceDays;
    @BindView(R.id.tv_offDays)
    TextView tvOffDays;
    @BindView(R.id.tv_trialDays)
    TextView tvTrialDays;
    @BindView(R.id.tv_regularDays)
    TextView tvRegularDays;
    @BindView(R.id.tv_exceptionDays)
    TextView tvExceptionDays;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_socialSecurity)
    TextView tvSocialSecurity;
    @BindView(R.id.tv_taxDeduction)
    TextView tvTaxDeduction;
    @BindView(R.id.tv_actuallySalary)
    TextView tvActuallySalary;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_selectData)
    TextView tvSelectData;
    /**
     * Chosen date as epoch milliseconds; null until the picker's select callback has run at least
     * once.
     */
    private Long currData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_details);
        // Must follow setContentView: the binding looks views up in the inflated window, and an
        // absent required view throws.
        ButterKnife.bind(this);
        loadDate();


    }

    /**
     * 功能操作
     */
    private void loadDate() {
        // throttleFirst passes only the first click in each two-second window, so fast repeated
        // taps open one picker rather than several.
        RxView.clicks(tvSelectData)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Closes any open soft keyboard before the picker is shown.
                        MyStatusBarUtil.hideSoftKeybord(SalaryDetailsActivity.this);
                        setBirthday();
                    }
                });
    }


    /**
     * 时间弹框
     */
    protected void setBirthday() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so this sets the lower bound to 1 February 1900.
        startDate.set(1900, 1, 1);
        // The upper bound is the current moment, so no future month can be chosen.
        Calendar endDate = Calendar.getInstance();
        // A new picker is built on every call. setType enables only the year and month wheels,
        // setLabel gives one label per wheel in the same order as setType, and
        // setOutSideCancelable(false) means a tap outside does not dismiss it.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // Runs when the user confirms a choice; the text view shows the formatted date and
                // currData keeps the same instant as milliseconds.
                tvSelectData.setText(DateUtil.dateToMyFormat(date));
                currData = date.getTime();
            }
        })
                .setTitleText("查询日期")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "号", "时", "分", "")
                .setRangDate(startDate, endDate)
                .setDecorView(rlContainer)
                .build();
        // Opens the wheels on the current month; this comes after build(), which creates the
        // picker view.
        pvCustomTime.setDate(selectedDate);
        pvCustomTime.show();
    }


}
