/*
 * Collects a free-text reason and returns it to the calling activity. The "type" extra picks the
 * title and hint, and on confirm it also picks the result code set on the returned intent. Input
 * passes a filter that rejects surrogate characters, and a TextWatcher that limits it to 60
 * non-space characters. When an edit goes over the limit, the watcher rolls back to the last
 * accepted text kept in stringBuffer. Otherwise it updates the counter and the content field that
 * the confirm button reads.
 */
package com.dorvolio.video_interview.ui.activity.resumeManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

//输入拒绝理由
public class RefuseResumeActivity extends BaseActivity {
    /**
     * Log tag used when rolling back an over-limit edit fails.
     */
    private static final String TAG = "RefuseResumeActivity";
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_inputMsg)
    LinearLayout llInputMsg;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_character_num)
    TextView tvCharacterNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Full current text, spaces included, as last seen by afterTextChanged; confirm returns it as
     * the "content" extra.
     */
    private String content;
    /**
     * Raw "type" extra, compared as a string; null or an unlisted value leaves the layout's title
     * and hint.
     */
    private String type;
    /**
     * Holds the last text that passed the limit; it is restored into the field when an edit goes
     * over.
     */
    private StringBuffer stringBuffer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuse_resume);
        ButterKnife.bind(this);
        loadDate();

    }

    private void loadDate() {
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, "2")) {
            tvTitle.setText("编辑未到岗理由");
            etInputContent.setHint("请在这里填写该人员未到岗理由");
        } else if (TextUtils.equals(type, "3")) {
            tvTitle.setText("编辑不同意理由");
            etInputContent.setHint("请在这里填写该人员费用结算单不通过理由");
        } else if (TextUtils.equals(type, "4")) {
            tvTitle.setText("编辑不同意理由");
            // Types "4" and "5" show the same text, as do "9" and "10" below; they differ only in
            // their result codes.
            etInputContent.setHint("请在这里填写该人员不通过理由");
        } else if (TextUtils.equals(type, "5")) {
            tvTitle.setText("编辑不同意理由");
            etInputContent.setHint("请在这里填写该人员不通过理由");
        } else if (TextUtils.equals(type, "6")) {
            tvTitle.setText("编辑取消面试理由");
            etInputContent.setHint("请在这里填写该人员取消面试理由");
        } else if (TextUtils.equals(type, "7")) {
            tvTitle.setText("未面试理由");
            etInputContent.setHint("请在这里填写该人员未面试理由");
        } else if (TextUtils.equals(type, "8")) {
            tvTitle.setText("编辑取消入职理由");
            etInputContent.setHint("请在这里填写该人员取消入职理由");
        } else if (TextUtils.equals(type, "9")) {
            tvTitle.setText("编辑取消报价理由");
            etInputContent.setHint("请在这里填写取消报价理由");
        } else if (TextUtils.equals(type, "10")) {
            tvTitle.setText("编辑取消报价理由");
            etInputContent.setHint("请在这里填写取消报价理由");
        }

        // If any character in the inserted range is a surrogate, the whole insertion becomes "".
        // Returning null keeps the insertion unchanged. setFilters below replaces any filters
        // already on the field.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int index = start; index < end; index++) {
                    // This local int shadows the field type; the field is not touched here.
                    int type = Character.getType(source.charAt(index));
                    if (type == Character.SURROGATE) {
                        return "";
                    }
                }
                return null;
            }
        };
        stringBuffer = new StringBuffer();
        etInputContent.setFilters(new InputFilter[]{filter});

        etInputContent.addTextChangedListener(mTextWatcher);

        //确认按钮
        RxView.clicks(tvConfirm).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // An empty content keeps the screen open with a toast. Otherwise the type
                        // picks the code: "2"→25, "3"→49, "4"→37, "5"→41, "6"→51, "7"→53, "8"→65,
                        // "9"→67, "10"→69. Any other type finishes without calling setResult.
                        if (!TextUtils.isEmpty(content)) {
                            Intent intent = new Intent();
                            intent.putExtra("content", content);
                            if (TextUtils.equals(type, "2")) {
                                setResult(25, intent);
                            } else if (TextUtils.equals(type, "3")) {
                                setResult(49, intent);
                            } else if (TextUtils.equals(type, "4")) {
                                setResult(37, intent);
                            } else if (TextUtils.equals(type, "5")) {
                                setResult(41, intent);
                            } else if (TextUtils.equals(type, "6")) {
                                setResult(51, intent);
                            } else if (TextUtils.equals(type, "7")) {
                                setResult(53, intent);
                            } else if (TextUtils.equals(type, "8")) {
                                setResult(65, intent);
                            } else if (TextUtils.equals(type, "9")) {
                                setResult(67, intent);
                            } else if (TextUtils.equals(type, "10")) {
                                setResult(69, intent);
                            }
                            finish();

                        } else {
                            ToastUtil.showToast("请填写理由..");
                            return;
                        }
                    }
                });


    }

    /**
     * Only header_left is handled, and it closes the screen; other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;

        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        // Maximum number of non-space characters; spaces are not counted toward it.
        private int limit = 60;
        private CharSequence beforeSeq;
        private int afterStart;
        private int afterCount;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //使用字符替换字符个数，空格不算
            if ((s.length() + (after - count)) > (limit + getSpace(s.toString()))) {
                // Example: 60 letters plus 2 spaces is length 62, so typing one more gives 62+1 =
                // 63 > 60+2. The text about to be replaced is then saved in beforeSeq; it is empty
                // for a plain insertion.
                beforeSeq = s.subSequence(start, count + start);
                ToastUtil.showToast("不能超过" + limit + "字！");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records where the new text landed only when the edit grew the text past the limit,
            // so afterTextChanged knows which span to undo.
            if (count > before && s.length() > (limit + getSpace(s.toString()))) {
                afterStart = start;
                afterCount = count;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // str drops the spaces for the limit check, while content keeps them.
            String str = s.toString().replace(" ", "");
            content = s.toString();
            if (str.length() > limit) {
                try {
                    // Puts beforeSeq back over the recorded span; an out-of-range span is logged,
                    // and the rollback then relies on the setText that follows.
                    s.replace(afterStart, afterStart + afterCount, beforeSeq);
                } catch (IndexOutOfBoundsException e) {
                    Log.d(TAG, Log.getStackTraceString(e));
                }
                //解决 输入中文不刷新的bug
                // setText runs this watcher again with the buffer's text.
                etInputContent.setText(stringBuffer.toString());
                // Shown after the field has been reset to the last accepted text.
                ToastUtil.showToast("你输入的字数已经超过了限制");
            } else {
                //计算文字个数
                stringBuffer.delete(0, stringBuffer.length());
                // Records this text as the new rollback point.
                stringBuffer.append(s.toString());
                // Moves the cursor to the end after each accepted edit.
                etInputContent.setSelection(s.length());
                //拿出空格
                String string = etInputContent.getText().toString().replace(" ", "");
                // The counter excludes spaces to match the limit; "/60" is written out and matches
                // limit.
                tvCharacterNum.setText(string.length() + "/60");
            }
            // The confirm button looks active whenever at least one non-space character is
            // present, in both branches above.
            if (str.length() > 0) {
                tvConfirm.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                tvConfirm.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvConfirm.setBackgroundResource(R.drawable.default_shape_normal_gray);
                tvConfirm.setTextColor(getResources().getColor(R.color.title));
            }
        }
    };


    /**
     * 获取输入框内空格的个数
     */
    public int getSpace(String str) {
        // Returns 0 for null or empty input. It counts only the ASCII space ' ', not tabs or other
        // whitespace.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        int count = 0;
        for (int index = 0; index < str.length(); index++) {
            String stry = String.valueOf(str.charAt(index));
            if (stry.equals(" ")) {
                count++;
            }
        }

        return count;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and unbinds at once, which sets every @BindView field back to null.
        ButterKnife.bind(this).unbind();
    }
}
