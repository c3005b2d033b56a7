/*
 * Formats an EditText into groups of four characters. bind attaches a watcher whose
 * afterTextChanged strips every space, regroups the characters and puts the cursor back after the
 * same number of non-space characters it followed before. Replacing the text fires the watcher
 * again, so isFormatting makes that nested call return at once.
 */
package com.dorvolio.video_interview.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时每4个字符自动插入一个空格，如 1101 0519 9001 0112 34；
 * 取值时需要自己去掉空格
 */
public class BankCardTextWatcher implements TextWatcher {

    /**
     * 每组的字符数
     */
    private static final int GROUP_SIZE = 4;

    private EditText editText;
    /**
     * 自己改写文字时置为true，避免重复进入
     */
    private boolean isFormatting;

    /**
     * Private, so watchers are only made through bind and always hold the field they format.
     */
    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * 给输入框加上分组格式
     */
    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // 光标前的非空格字符数，格式化后把光标放回到同样的字符后面
        int selection = editText.getSelectionEnd();
        // A missing or out-of-range selection is treated as the end of the text.
        if (selection < 0 || selection > text.length()) {
            selection = text.length();
        }
        int charsBeforeCursor = 0;
        for (int i = 0; i < selection; i++) {
            if (text.charAt(i) != ' ') {
                charsBeforeCursor++;
            }
        }

        StringBuilder formatted = new StringBuilder();
        int count = 0;
        int newSelection = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            // A space goes before every fifth, ninth and later character. For "12345" with the
            // cursor at the end, charsBeforeCursor is 5, the result is "1234 5" and newSelection
            // is 6.
            if (count > 0 && count % GROUP_SIZE == 0) {
                formatted.append(' ');
            }
            formatted.append(c);
            count++;
            // With the cursor at the very start, charsBeforeCursor is 0, so this never matches and
            // newSelection stays 0.
            if (count == charsBeforeCursor) {
                newSelection = formatted.length();
            }
        }
        // Text that is already formatted is left alone. This ends the cycle and leaves the user's
        // cursor where it was.
        if (formatted.toString().equals(text)) {
            return;
        }
        isFormatting = true;
        s.replace(0, s.length(), formatted.toString());
        isFormatting = false;
        // The min guards against the stored text being shorter than the built string, for example
        // if an input filter cut it.
        editText.setSelection(Math.min(newSelection, editText.getText().length()));
    }
}
