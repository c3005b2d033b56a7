// Stand-in for the "auxiliaryjar" NoUnderLine helper (com.zhf.auxiliaryjar.NoUnderLine), written for this project.
package com.zhf.auxiliaryjar.NoUnderLine;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 给 TextView 设置文字，其中每个 PairEntity 的文字（在整段文字里出现的地方）变成指定颜色、
 * 没有下划线的可点击文字，点击时回调 context（需实现 I_ClickableSpan）的 OnSpanClick.
 */
public class NoUnderLineTextUtil {

    public static final NoUnderLineTextUtil INSTANCE = new NoUnderLineTextUtil();

    private NoUnderLineTextUtil() {
    }

    public void setTextNoUnderLine(Context context, TextView textView, String text, int color, PairEntity... entities) {
        SpannableString spannable = new SpannableString(text);
        for (PairEntity entity : entities) {
            String part = entity.getText();
            int start = text.indexOf(part);
            while (start >= 0 && part.length() > 0) {
                spannable.setSpan(new NoUnderLineSpan((I_ClickableSpan) context, entity, color),
                        start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(part, start + part.length());
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // 点击时不要默认的高亮底色
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 没有下划线的可点击文字.
     */
    private static class NoUnderLineSpan extends ClickableSpan {

        private final I_ClickableSpan host;
        private final PairEntity entity;
        private final int color;

        NoUnderLineSpan(I_ClickableSpan host, PairEntity entity, int color) {
            this.host = host;
            this.entity = entity;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            host.OnSpanClick(entity);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
