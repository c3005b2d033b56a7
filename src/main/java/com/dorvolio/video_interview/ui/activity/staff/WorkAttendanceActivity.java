/*
 * Lets the user pick a year and month and shows it in a text view. onCreate inflates the layout,
 * binds the annotated views, calls MyStatusBarUtil.setStatusBarDarkTheme with true, and then wires
 * up the date field. A throttled click hides the keyboard and builds a year-month wheel picker
 * inside rlContainer, bounded from early 1900 up to now. Confirming writes the formatted date into
 * tvSelectData and the epoch milliseconds into currData.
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

public class WorkAttendanceActivity extends BaseActivity {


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
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_selectData)
    TextView tvSelectData;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_overtimeDays)
    TextView tvOvertimeDays;
    @BindView(R.id.tv_delayTime)
    TextView tvDelayTime;
    @BindView(R.id.tv_leaveEarleTime)
    TextView tvLeaveEarleTime;
    @BindView(R.id.tv_leaveDays)
    TextView tvLeaveDays;
    @BindView(R.id.tv_postscript)
    TextView tvPostscript;
    /**
     * Selected instant in milliseconds since the epoch; null until a date has been confirmed.
     */
    private Long currData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_attendance);
        ButterKnife.bind(this);
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        loadDate();
    }

    /**
     * 功能操作
     */
    private void loadDate() {
        // Only the first click in each two-second window gets through, so quick repeat taps do not
        // stack pickers on rlContainer.
        RxView.clicks(tvSelectData)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Closes any open soft keyboard before the picker appears.
                        MyStatusBarUtil.hideSoftKeybord(WorkAttendanceActivity.this);
                        setData();
                    }
                });
    }


    /**
     * 时间弹框
     */
    protected void setData() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Months are zero-based in Calendar, so the earliest selectable month is February 1900.
        startDate.set(1900, 1, 1);
        // Now is the upper bound; the picker offers no later month.
        Calendar endDate = Calendar.getInstance();
        // A new picker is built on each click. setType enables only the year and month wheels, the
        // labels are listed per wheel in the same order, and a tap outside does not close it.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // This screen formats with dateToMyFormat2 rather than dateToMyFormat; currData
                // stores the same instant as a number.
                tvSelectData.setText(DateUtil.dateToMyFormat2(date));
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
        // Set after build so the wheels open on the current month.
        pvCustomTime.setDate(selectedDate);
        pvCustomTime.show();
    }


}
