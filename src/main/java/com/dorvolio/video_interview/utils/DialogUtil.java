/*
 * Shows one app-wide "login expired" dialog on whichever activity BaseApplication reports as
 * topmost, and it can be called from any thread because the work goes through
 * UIUtil.runOnUiThread. Two static fields hold the dialog being shown and the activity it belongs
 * to. While that dialog is up, further calls do nothing, and the dialog's dismiss listener clears
 * the fields again. Confirming switches the stored login state to tourist mode, posts a LoginEvent
 * on the default EventBus and finishes that activity; cancelling only dismisses.
 */
package com.dorvolio.video_interview.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.gloable.BaseApplication;
import com.dorvolio.video_interview.gloable.ConstantValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局弹窗
 */
public class DialogUtil {

    /**
     * 当前显示着的登录过期弹窗，同一时间只显示一个
     */
    private static AlertDialog logoutDialog;
    /**
     * 登录过期弹窗所在的页面
     */
    private static Activity logoutActivity;

    /**
     * 登录过期弹窗，显示在当前最上层的页面上。
     * 确定：和设置页的退出登录一样，本地切换为游客并通知去登录；取消：只关闭弹窗
     */
    public static void showLogoutDialog() {
        // The body touches views and the static fields, so it must run on the main thread. Called
        // from the main thread it runs before this method returns; from any other thread it is
        // posted.
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = BaseApplication.getTopActivity();
                // With no top activity, or one that is already finishing, there is nowhere to
                // attach the dialog, so the call is dropped rather than queued.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // 多个请求同时过期时只弹一次；页面已经关掉的旧弹窗不算
                if (logoutDialog != null && logoutDialog.isShowing()
                        && logoutActivity != null && !logoutActivity.isFinishing()) {
                    return;
                }

                final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                View view = View.inflate(activity, R.layout.logout_dialog_layout, null);
                dialog.setView(view);
                // The window exists once create() has returned. A transparent window background
                // lets the inflated layout's own background show instead of the default dialog
                // frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Touches outside cannot close the dialog, but the back key still can, and that
                // goes through the same dismiss listener as cancel.
                dialog.setCanceledOnTouchOutside(false);

                TextView tvOk = (TextView) view.findViewById(R.id.my_dialog_ok);
                TextView tvCancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
                TextView tvTip = (TextView) view.findViewById(R.id.my_dialog_tip);
                TextView tvContent = (TextView) view.findViewById(R.id.my_dialog_content);

                tvTip.setText("登录过期");
                tvContent.setText("您的登录信息已过期，请重新登录");
                tvOk.setText("确定");
                tvCancel.setText("取消");

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Identity check: if a newer dialog has already taken over the fields, a
                        // late dismiss of an older one must not clear them, or the next call would
                        // show a duplicate.
                        if (logoutDialog == dialog) {
                            logoutDialog = null;
                            logoutActivity = null;
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first runs the listener above, so the fields are cleared
                        // before the login state changes and the event is posted.
                        dialog.dismiss();
                        /*不请求接口,直接设置tourist登录状态*/
                        SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
                        // The stored user id and token are both set to null together with the
                        // switch to tourist mode.
                        SharePrefManager.setString("USER_ID", null);
                        SharePrefManager.setString("TOKEN", null);
                        LoginEvent loginEvent = new LoginEvent();
                        loginEvent.agreement = true;
                        EventBus.getDefault().post(loginEvent);

                        // Finishes the activity that was on top when the dialog was built, not
                        // whatever is on top at click time.
                        activity.finish();
                    }
                });

                // The fields are filled before show(). Together with isShowing() they make the
                // duplicate check at the top of this runnable skip later calls until this dialog
                // is dismissed.
                logoutDialog = dialog;
                logoutActivity = activity;
                dialog.show();
            }
        });
    }
}
