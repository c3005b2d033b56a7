/*
 * Shows short centered toasts with a custom layout, or plain text toasts for a given context, and
 * runs each one on the UI thread through UIUtil. Both variants share one static Toast and one
 * inflated view, so each call reuses or replaces the toast left by the previous one.
 */
package com.dorvolio.video_interview.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvolio.video_interview.R;

public class ToastUtil {

    public static Toast mToast;
    private static  View view;

    public static void showToast(final String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)){
            return;
        }
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast == null) {
                     mToast = Toast.makeText(UIUtil.getContext(), "", Toast.LENGTH_SHORT);
                }
                if (view == null){
                    // The layout is inflated only once and then kept, so every later message is
                    // written into the same TextView.
                    view = UIUtil.inflate(R.layout.layout_toast);
                }
                TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                tv_content.setText(msg);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER,0,0);
                mToast.show();
            }

        });
    }
    public static void showToast(final int resId) {
        // The resource string goes through the empty check above, so an empty resource shows
        // nothing.
        showToast(UIUtil.getContext().getString(resId));
    }

    public static void showToast(final String msg, final Context context) {
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new plain toast is made when none exists, or when the shared one currently
                // carries the custom view, because setText relies on the standard text view that
                // the custom layout replaces. A plain toast that is already in place is reused.
                if (mToast == null || (view != null && mToast.getView() == view)) {
                    // The passed context is used only when a new shared toast is created.
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                }
                // Unlike the single-argument version, this one does not filter out an empty or
                // null message.
                mToast.setText(msg);
                mToast.show();
            }

        });
    }
}
