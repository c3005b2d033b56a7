/*
 * Shows a screen with two entrance tiles and answers a tap on either with a short toast showing a
 * fixed string. onCreate sets the layout, binds the views, then calls loadDates, which subscribes
 * one throttled click stream per tile.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectStaffEntranceActivity extends BaseActivity {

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
    /**
     * The two tiles whose clicks are observed; the header views are bound but not used in this
     * class.
     */
    @BindView(R.id.ll_enterpriseEntrance)
    LinearLayout llEnterpriseEntrance;
    @BindView(R.id.ll_staffEntrance)
    LinearLayout llStaffEntrance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_entrance);
        ButterKnife.bind(this);

        // Called after binding, because RxView.clicks needs the tile views to be non-null.
        loadDates();
    }

    public void loadDates() {
        // Each stream keeps only the first click in any two-second span, so a double tap shows one
        // toast; the two tiles are throttled independently of each other.
        RxView.clicks(llEnterpriseEntrance)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The toast text is the field name as a literal string.
                        ToastUtil.showToast("llEnterpriseEntrance");
                    }
                });

        RxView.clicks(llStaffEntrance)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ToastUtil.showToast("llStaffEntrance");
                    }
                });
    }
}
