/*
 * Builds a SpannableStringBuilder in which every occurrence of a keyword is coloured. The
 * constructor only stores the inputs; fillColor() computes the spans and returns this, so the
 * calls can be chained. getResult() returns null until fillColor() has run.
 */
package com.dorvolio.video_interview.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 把一段文字里出现的关键字标成指定颜色
 */
public class StringFormatUtil {

    private Context context;
    /**
     * 整段文字
     */
    private String wholeStr;
    /**
     * 要高亮的关键字
     */
    private String highlightStr;
    /**
     * 高亮颜色的资源id
     */
    private int colorResId;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int colorResId) {
        this.context = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.colorResId = colorResId;
    }

    /**
     * 给关键字的每一处出现着色。关键字为空或没有出现时，结果就是原文；整段文字为null时结果为null
     */
    public StringFormatUtil fillColor() {
        if (wholeStr == null) {
            result = null;
            return this;
        }
        result = new SpannableStringBuilder(wholeStr);
        if (TextUtils.isEmpty(highlightStr)) {
            return this;
        }
        // The colour resource is resolved once, but a new span object is created for each match,
        // because setting the same span object again would move it rather than add a second one.
        int color = ContextCompat.getColor(context, colorResId);
        int start = wholeStr.indexOf(highlightStr);
        // Searching resumes at the end of each match, so matches never overlap: highlighting "aa"
        // in "aaa" colours only positions 0 to 2.
        while (start >= 0) {
            int end = start + highlightStr.length();
            // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of a match is not
            // coloured.
            result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = wholeStr.indexOf(highlightStr, end);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
