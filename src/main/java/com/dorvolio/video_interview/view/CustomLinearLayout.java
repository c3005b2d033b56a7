/*
 * A LinearLayout whose onInterceptTouchEvent returns a settable flag, so a caller can switch touch
 * handling for all of its children off and on.
 */
package com.dorvolio.video_interview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可以拦截触摸事件的LinearLayout，拦截时子控件收不到触摸事件（用于只读展示）
 */
public class CustomLinearLayout extends LinearLayout {

    private boolean mIsIntercept;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmIsIntercept(boolean isIntercept) {
        this.mIsIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is true, the layout claims every gesture from its first event, so children
        // never receive it. The default false leaves normal dispatch.
        return mIsIntercept;
    }
}
