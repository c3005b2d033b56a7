// Stand-in for the LabelsView library (com.donkingliang.labels), written for this project.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签组：一组 TextView 标签从左到右排，排不下换行.
 * 单选：点一个标签选中它并取消之前选中的那个，再点已选中的标签则取消选中；每次变化都回调监听.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int SELECTED_COLOR = Color.rgb(0x3f, 0x7f, 0xff);

    private final float density;
    /** 标签之间的横向 / 纵向间距 */
    private final int wordMargin;
    private final int lineMargin;

    private OnLabelSelectChangeListener labelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        // Here attrs only reach the ViewGroup constructor, so margins, text size, colors and
        // backgrounds are fixed. The library reads these from its XML attributes, such as
        // wordMargin and lineMargin.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        wordMargin = dp(10);
        lineMargin = dp(10);
    }

    /**
     * 设置标签，原来的标签和选中状态都清掉.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setTag(label);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(dp(12), dp(6), dp(12), dp(6));
            textView.setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                    new int[]{Color.WHITE, NORMAL_COLOR}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, labelBackground(SELECTED_COLOR, SELECTED_COLOR));
            background.addState(new int[]{}, labelBackground(Color.WHITE, NORMAL_COLOR));
            textView.setBackground(background);
            textView.setOnClickListener(this);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private GradientDrawable labelBackground(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(Math.max(1, dp(1)), strokeColor);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        labelSelectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // In this stub every click toggles single selection, and a second click on the selected
        // label clears it. The library changes selection on click only when a selectable select
        // type is set, through setSelectType or XML.
        TextView label = (TextView) v;
        if (label.isSelected()) {
            setLabelSelect(label, false);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView other = (TextView) getChildAt(i);
            if (other.isSelected()) {
                setLabelSelect(other, false);
            }
        }
        setLabelSelect(label, true);
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        label.setSelected(isSelect);
        if (labelSelectChangeListener != null) {
            labelSelectChangeListener.onLabelSelectChange(label, label.getTag(), isSelect, indexOfChild(label));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + childWidth > maxWidth) {
                // 换行
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    /**
     * 标签选中状态变化的监听.
     */
    public interface OnLabelSelectChangeListener {

        /**
         * @param label    标签
         * @param data     标签对应的数据（setLabels 传入的那一项）
         * @param isSelect 是否选中
         * @param position 标签位置
         */
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
