// Stand-in for the VerificationCodeView library (com.tuo.customview), written for this project.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排 N 个格子显示已输入的数字.
 * 实际输入由盖在格子上面的一个透明 EditText 接收；输满 N 位回调 inputComplete()，删除时回调 deleteContent().
 */
public class VerificationCodeView extends FrameLayout {

    private static final int BOX_COLOR = Color.rgb(0xcc, 0xcc, 0xcc);
    private static final int CURRENT_BOX_COLOR = Color.rgb(0x3f, 0x7f, 0xff);

    private final LinearLayout boxesLayout;
    private final EditText editText;
    private final float density;

    private int etNumber = 4;
    private boolean pwdMode;
    private int lastLength;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        // Here attrs only reach the FrameLayout constructor, so the box count starts at 4 and box
        // size, colors and password mode stay fixed until the setters are called. The library
        // reads these from its icv XML attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;

        boxesLayout = new LinearLayout(context);
        boxesLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(boxesLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        editText.setMinHeight(0);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                updateBoxes();
                if (inputCompleteListener != null) {
                    if (length < lastLength) {
                        inputCompleteListener.deleteContent();
                    } else if (length > lastLength && length == etNumber) {
                        inputCompleteListener.inputComplete();
                    }
                }
                lastLength = length;
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setEtNumber(etNumber);
    }

    /**
     * 设置格子个数（也就是验证码位数），已输入的内容清空.
     */
    public void setEtNumber(int number) {
        etNumber = number;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        boxesLayout.removeAllViews();
        int margin = (int) (5 * density);
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (45 * density), 1);
            params.setMargins(margin, 0, margin, 0);
            boxesLayout.addView(box, params);
        }
        editText.setText("");
        updateBoxes();
    }

    /**
     * true 时格子里显示圆点而不是数字.
     */
    public void setPwdMode(boolean pwdMode) {
        this.pwdMode = pwdMode;
        updateBoxes();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void clearInputContent() {
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 把输入内容逐位填进格子，下一个要输入的格子边框高亮.
     */
    private void updateBoxes() {
        String content = editText.getText().toString();
        for (int i = 0; i < boxesLayout.getChildCount(); i++) {
            TextView box = (TextView) boxesLayout.getChildAt(i);
            if (i < content.length()) {
                box.setText(pwdMode ? "●" : String.valueOf(content.charAt(i)));
            } else {
                box.setText("");
            }
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(4 * density);
            background.setStroke(Math.max(1, (int) density), i == content.length() ? CURRENT_BOX_COLOR : BOX_COLOR);
            box.setBackground(background);
        }
    }

    /**
     * 输入监听.
     */
    public interface InputCompleteListener {

        /** 输满全部格子 */
        void inputComplete();

        /** 删除了内容 */
        void deleteContent();
    }
}
