/*
 * Shows a customer-help page whose one action calls a fixed service number after the user
 * confirms. Tapping the help row stores the number in currentPhone and checks the CALL_PHONE
 * permission. On API 23 and above a missing permission is requested with code 3, and
 * onRequestPermissionsResult then shows either the confirmation dialog or a toast. The dialog's OK
 * button calls daiPhone, which dials currentPhone directly, so that field must be set before the
 * dialog can appear.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.utils.PermissionHelper;
import com.dorvolio.video_interview.utils.ToastUtil;

public class ServiceHelpActivity extends BaseActivity {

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
    @BindView(R.id.ll_serviceHelp)
    LinearLayout llServiceHelp;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * Set by the help row's click before the permission check, and read only by daiPhone, which
     * builds the tel: URI from it.
     */
    private String currentPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_help);
        // Binding comes before loadDate because loadDate writes to headerCenter.
        ButterKnife.bind(this);
        loadDate();
    }

    private void loadDate() {
        headerCenter.setText("客服帮助");
    }

    @OnClick({R.id.header_left, R.id.ll_serviceHelp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_serviceHelp:
                // The same number is written separately into the dialog text in
                // showTelephoneDialog, so both places must change together.
                currentPhone = "010-55501234";
                requestPermission();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3 is the request code passed to PermissionHelper in requestPermission; results with
        // other codes are ignored here.
        if (requestCode == 3) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showTelephoneDialog();
            } else {
                ToastUtil.showToast("拒绝该权限将无法联系客服，请手动开启！");
            }
        }
    }

    /**
     * 查看是否有权限
     */
    private void requestPermission() {
        // Below API 23, CALL_PHONE is granted at install time, so the dialog is shown with no
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                String[] perssions = {Manifest.permission.CALL_PHONE};
                // The dialog is not shown here; it appears later from onRequestPermissionsResult,
                // and only if the user grants.
                PermissionHelper.requestPermission(this, perssions, 3);
            } else {
                showTelephoneDialog();
            }
        } else {
            showTelephoneDialog();
        }

    }

    /**
     * ACTION_CALL starts the call without the dialer's confirm step and needs CALL_PHONE. In this
     * class it is reached only from the dialog's OK button, which appears only after the
     * permission check passes.
     */
    public void daiPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);//直接呼出
        Uri data = Uri.parse("tel:" + currentPhone);
        intent.setData(data);
        startActivity(intent);
    }

    public void showTelephoneDialog() {
        // create() is used instead of show() on the builder, so the custom view, window background
        // and touch behaviour can be set before the dialog appears.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(dialogView);
        // A transparent window background leaves only the inflated layout's own drawing visible as
        // the dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it; besides OK, the cancel button or the back
        // key close it.
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogOkButton = (TextView) dialogView.findViewById(R.id.my_dialog_ok);
        TextView dialogCancelButton = (TextView) dialogView.findViewById(R.id.my_dialog_cancel);
        TextView dialogTip = (TextView) dialogView.findViewById(R.id.my_dialog_tip);
        TextView dialogContent = (TextView) dialogView.findViewById(R.id.my_dialog_content);

        dialogOkButton.setTypeface(Typeface.DEFAULT_BOLD);
        dialogOkButton.setTextSize(18);
        dialogOkButton.setText("确定");
        dialogOkButton.setTextColor(getResources().getColor(R.color.pop_blue));

        dialogCancelButton.setText("取消");
        dialogCancelButton.setTextSize(18);
        dialogCancelButton.setTextColor(getResources().getColor(R.color.pop_blue));
        dialogContent.setText("010-55501234");
        dialogContent.setTextSize(18);
        dialogContent.setTextColor(getResources().getColor(R.color.title));
        dialog.show();
        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The call intent is started first, and the dialog closes whether or not the call
                // goes through.
                daiPhone();
                dialog.dismiss();
            }
        });
    }
}
