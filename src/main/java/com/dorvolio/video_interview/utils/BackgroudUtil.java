/*
 * Changes the alpha of an activity's whole window by copying its layout attributes, setting alpha
 * and writing them back.
 */
package com.dorvolio.video_interview.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗显示时改变页面背景透明度
 */
public class BackgroudUtil {

    /**
     * 设置activity窗口的透明度，弹窗打开时传0.5f变暗，关闭时传1f恢复
     */
    public static void setBackground(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The change applies only when the attributes are written back with setAttributes. Editing
        // lp alone is not enough.
        activity.getWindow().setAttributes(lp);
    }
}
