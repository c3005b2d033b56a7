/*
 * Shows the details of one position and lets the user phone its contact. A serialized list item
 * passed in as the "bean" extra fills the header views, and a vertical RecyclerView shows
 * placeholder description lines. The phone number is kept in currentPhone. Tapping the dial icon
 * runs requestPermission, which on API 23+ may detour through the CALL_PHONE request and
 * onRequestPermissionsResult before showTelephoneDialog. Confirming that dialog calls daiPhone,
 * which places the call. The view fields must be bound by ButterKnife.bind before loadData runs,
 * because loadData writes to them straight away.
 */
package com.dorvolio.video_interview.ui.activity.position;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.ui.adapter.PositionDescribeAdapter;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.PermissionHelper;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

//职位详情
public class PositionDetailsActivity extends BaseActivity {

    /**
     * These package-private view fields are filled by PositionDetailsActivity_ViewBinding when
     * ButterKnife.bind(this) runs, and set back to null when it unbinds.
     */
    ImageView ivTop;
    TextView tvBack;
    TextView tvPositionName;
    ImageView ivUserHead;
    TextView tvName;
    TextView tvAffiliatedCompany;
    ImageView ivDialPhone;
    RecyclerView rvPositionDes;
    TextView tvCompanyName;
    /**
     * Placeholder rows shown by the adapter; loadData fills them before the adapter is built, so
     * the first layout already has five rows.
     */
    private List<String> list = new ArrayList<>();
    private PositionDescribeAdapter adapter;
    private InterviewListResultParameter.ListBean dataBean;
    /**
     * Stays null unless the "bean" extra is present; the dial click checks it, showTelephoneDialog
     * shows it and daiPhone dials it.
     */
    private String currentPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before setContentView.
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setRootViewFitsSystemWindows(this, false);
        setContentView(R.layout.activity_position_details);
        ButterKnife.bind(this);
        // Must follow bind, since loadData writes to the view fields, which are null until then.
        loadData();
    }

    private void loadData() {
        list.add("公司信息，公司信息，公司信息");
        list.add("公司信息，公司信息，公司信息");
        list.add("公司信息，公司信息，公司信息");
        list.add("公司信息，公司信息，公司信息");
        list.add("公司信息，公司信息，公司信息");
        // throttleFirst lets only the first tap in each 2-second window through, so quick repeat
        // taps cause a single finish.
        RxView.clicks(tvBack).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(ivDialPhone).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A null or empty number shows a toast instead of asking for the
                        // permission.
                        if (!TextUtils.isEmpty(currentPhone)) {
                            requestPermission();
                        } else {
                            ToastUtil.showToast("对方尚未完善联系方式，请通过其他方式联系");
                        }

                    }
                });
        // If the extra is missing, dataBean stays null, the views keep their layout defaults and
        // currentPhone stays null.
        dataBean = (InterviewListResultParameter.ListBean) getIntent().getSerializableExtra("bean");
        adapter = new PositionDescribeAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvPositionDes.setLayoutManager(manager);
        rvPositionDes.setAdapter(adapter);
        // The list is made non-focusable both in touch mode and in general.
        rvPositionDes.setFocusableInTouchMode(false);
        rvPositionDes.setFocusable(false);
        // Allowed because the list contents never change after loadData.
        rvPositionDes.setHasFixedSize(true);
        if (dataBean != null) {
            tvPositionName.setText(dataBean.getResumeJobTitle());
            // Only the exact string "男" picks the male icon; any other value, null included, gets
            // the female default.
            if (TextUtils.equals(dataBean.getGender(), "男")) {
                ivUserHead.setImageResource(R.drawable.icon_men_default);
            } else {
                ivUserHead.setImageResource(R.drawable.icon_femel_default);
            }
            tvName.setText(dataBean.getApplyUserName() + ".HR");
            tvAffiliatedCompany.setText(dataBean.getPushedCompanyName());
            tvCompanyName.setText(dataBean.getPushedCompanyName());
            currentPhone = dataBean.getPhoneNo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3 is the request code that requestPermission passes to PermissionHelper.
        switch (requestCode) {
            case 3:
                // An empty grantResults array counts as a denial here.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showTelephoneDialog();
                } else {
                    ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBean = null;
        // bind creates a new binding on the current views, and unbind then sets every bound view
        // field to null.
        ButterKnife.bind(this).unbind();
    }

    private void requestPermission() {
        // Below API 23 the permission is granted at install time, so the dialog opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }

    }

    /**
     * Reuses the logout dialog layout as a confirm box showing currentPhone. OK dials, then
     * dismisses. Cancel only dismisses, and taps outside are ignored.
     */
    public void showTelephoneDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view1 = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(view1);
        // A transparent window background lets only the inflated layout show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvOk = view1.findViewById(R.id.my_dialog_ok);
        TextView tvCancel = view1.findViewById(R.id.my_dialog_cancel);
        TextView tvTip = view1.findViewById(R.id.my_dialog_tip);
        TextView tvContent = view1.findViewById(R.id.my_dialog_content);
        tvOk.setTypeface(Typeface.DEFAULT_BOLD);
        tvOk.setTextSize(18);
        tvOk.setText("确定");
        int textBlue = getResources().getColor(R.color.pop_blue);
        tvOk.setTextColor(textBlue);

        tvCancel.setText("取消");
        tvCancel.setTextSize(18);
        tvCancel.setTextColor(textBlue);
        String phoneInfoStr = currentPhone;
        tvContent.setText(phoneInfoStr);
        tvContent.setTextSize(18);
        tvContent.setTextColor(getResources().getColor(R.color.title));
        //取消按钮监听
        dialog.show();
        // The listeners are set after show(); this works because view1 was inflated here and is
        // already held.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daiPhone();
                dialog.dismiss();
            }
        });
    }

    /**
     * ACTION_CALL places the call directly with no dialer step, so it depends on the CALL_PHONE
     * grant checked in requestPermission.
     */
    public void daiPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }
}
