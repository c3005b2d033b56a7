/*
 * Window helpers an activity calls on itself: they make the status bar transparent, switch the
 * status bar icon colour, set whether the root layout fits system windows, and hide or show the
 * soft keyboard. Each method reads or changes one activity's window, decor view or input state and
 * keeps no state of its own. After setTranslucentStatus the content runs under the status bar.
 * Calling setRootViewFitsSystemWindows(activity, true) makes the root layout pad itself by the
 * system bar insets again.
 */
package com.dorvolio.video_interview.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 状态栏和软键盘工具类
 */
public class MyStatusBarUtil {

    /**
     * 沉浸式状态栏：内容延伸到状态栏下面，状态栏透明
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and above the translucent flag must be cleared, because while it is set the
            // window ignores the colour passed to setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Existing flags are kept by OR-ing. LAYOUT_FULLSCREEN lays content out beneath the
            // status bar, and LAYOUT_STABLE keeps the insets reported to the content steady when
            // bars show or hide.
            int option = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // Without this flag the window does not draw the bar background itself, and
            // setStatusBarColor has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On 4.4 only the translucent flag is available, giving a system-drawn tinted bar;
            // below 4.4 nothing changes.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏文字颜色：dark为true时深色文字图标（浅色背景用），false时浅色文字图标
     *
     * @return 系统低于6.0不支持修改时返回false
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is toggled, so every other visibility flag set earlier,
        // such as those from setTranslucentStatus, is preserved.
        int option = decorView.getSystemUiVisibility();
        if (dark) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(option);
        return true;
    }

    /**
     * 设置页面根布局是否为系统栏留出位置
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout passed to setContentView. If this
        // is called before setContentView there is no child, and nothing happens.
        if (content != null && content.getChildCount() > 0) {
            View rootView = content.getChildAt(0);
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still belongs to this window, so its token still
        // lets the keyboard be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 输入框获取焦点，并让页面的软键盘保持显示
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Instead of asking the input method manager directly, this sets the window's soft input
        // state. The system applies that state when the window gains focus, and it stays in effect
        // afterwards.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
