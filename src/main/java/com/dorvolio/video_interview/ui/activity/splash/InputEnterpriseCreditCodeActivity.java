/*
 * Lets the user submit either an enterprise credit code (intent extra "type" equal to "1") or an
 * enterprise email address ("type" equal to "2") for enterprise verification through
 * EnterpriseAuthorityPresenter. loadDate reads the stored user id, token and login model, adapts
 * the input field to the chosen type and wires throttled click handlers. A TextWatcher caps input
 * at 50 non-space characters and changes the submit button's look. On submit, checkData validates
 * the field and stores inputContent, which the presenter callbacks reuse. A found mailbox triggers
 * sendEmail and then opens InputMailCodeActivity, while credit-code results open
 * AuthenticationResultActivity with a flag and a message.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.EnterpriseAuthorityPresenter;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.EnterpriseAuthorityResult;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.EnterpriseAuthorityView;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.utils.Validator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class InputEnterpriseCreditCodeActivity extends MvpActivity<EnterpriseAuthorityPresenter> implements EnterpriseAuthorityView {

    private static final String TAG = "InputEnterpriseCreditCodeActivity";


    EditText etInputCode;
    TextView tvSwitchType;
    TextView tvSubmit;
    TextView tvMainTitle;
    TextView tvSubTitle;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    ImageView headerLeft;
    RelativeLayout layoutHeader;

    private String userId;
    private String token;
    /**
     * Picks the mode from the intent extra. Any value other than "1" or "2" leaves the layout's
     * default texts, and submit then does nothing after validation.
     */
    private String type;
    private StringBuffer stringBuffer;
    /**
     * Trimmed field text stored by checkData on each submit and read again by the mailbox
     * callbacks, so the address passed to sendEmail and forwarded to InputMailCodeActivity is the
     * one submitted last.
     */
    private String inputContent;
    private String userType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_enterprise_credit_code);
        ButterKnife.bind(this);
        loadDate();

    }

    @Override
    protected EnterpriseAuthorityPresenter createPresenter() {
        return new EnterpriseAuthorityPresenter(this);
    }

    /**
     * Must run after ButterKnife.bind in onCreate because it dereferences the bound views; calling
     * it earlier would hit null fields.
     */
    private void loadDate() {
        userId = SharePrefManager.getUserId();
        token = SharePrefManager.getToken();
        userType = SharePrefManager.getLoginModel() + "";

        type = getIntent().getStringExtra("type");
        stringBuffer = new StringBuffer();

        etInputCode.addTextChangedListener(mTextWatcher);


        // Type "1" limits keystrokes to the characters in R.string.digits_code. Type "2" also
        // rewrites the titles and hint, and uses the digits_email character set with an email
        // input type.
        if (TextUtils.equals(type, "1")) {//统一信用代码
            etInputCode.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_code)));
        } else if (TextUtils.equals(type, "2")) {//企业邮箱
            tvMainTitle.setText("请输入你的企业邮箱");
            tvSubTitle.setText("请使用你带有企业后缀的邮箱就行认证");
            etInputCode.setHint("在这里输入你的企业邮箱");
            etInputCode.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_email)));
            etInputCode.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // throttleFirst keeps only the first tap in any two-second window. Here a tap just
        // finishes this screen so that another method can be chosen.
        RxView.clicks(tvSwitchType).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        InputEnterpriseCreditCodeActivity.this.finish();
                    }
                });


        RxView.clicks(tvSubmit).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // checkData must run first: besides validating, it assigns inputContent,
                        // which both presenter calls and the later callbacks rely on.
                        if (checkData()) {
                            if (TextUtils.equals(type, "1")) {
                                mvpPresenter.authorityIdentifyCode(userId, token, userType, inputContent);
                            } else if (TextUtils.equals(type, "2")) {
                                mvpPresenter.enterpriseAuthorityMailbox(userId, token, userType, inputContent);
                            }

                        }
                    }
                });


    }

    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }


    //限制输入字符不能超过limit个字（空格不计）
    TextWatcher mTextWatcher = new TextWatcher() {
        // Text about to be replaced by an over-limit edit, kept so afterTextChanged can put it
        // back; for a pure insertion it is empty.
        private CharSequence beforeSeq;

        private int afterStart;
        private int afterCount;

        // Maximum number of non-space characters. The first two callbacks exclude spaces by adding
        // getSpace to the threshold, and the third strips them.
        private int limit = 50;

        // Predicts the new length as s.length() + after - count. With 48 characters including 2
        // spaces and 3 being inserted, 51 is not above 50 + 2, so nothing is recorded.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //每次输入之前 用来判断输入的字数是否超过限制
            if (s.length() + (after - count) > limit + getSpace(s.toString())) {
                beforeSeq = s.subSequence(start, start + count);
                ToastUtil.showToast("不能超过" + limit + "字！");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 新增内容且超过限制时 记录新增内容的位置和长度
            if (count > before && s.length() > limit + getSpace(s.toString())) {
                afterStart = start;
                afterCount = count;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //输入之后重新计算是否超过限制
            String trim = s.toString().replace(" ", "");
            // Counts characters with every space removed. In the 48-plus-3 example, 46 + 3 = 49
            // stays within 50 and the edit is accepted.
            if (trim.length() > limit) {
                try {
                    // Swaps the inserted span back to the replaced text. afterStart and afterCount
                    // may still hold an earlier edit's values, so an out-of-range span is caught
                    // and only logged.
                    s.replace(afterStart, afterStart + afterCount, beforeSeq);
                } catch (IndexOutOfBoundsException e) {
                    Log.d(TAG, Log.getStackTraceString(e));
                }
                // Resetting to the last accepted text re-enters this watcher, which then takes the
                // accepted branch with the restored text and moves the cursor to the end.
                etInputCode.setText(stringBuffer.toString());
                ToastUtil.showToast("你输入的字数已经超过了限制");
            } else {
                // Stores the accepted text as the rollback point for the next over-limit edit.
                stringBuffer.delete(0, stringBuffer.length());
                stringBuffer.append(s.toString());
                etInputCode.setSelection(s.length());
            }
            // The button only looks enabled when a non-space character exists; it stays clickable
            // either way, and checkData deals with empty input.
            if (trim.length() > 0) {
                tvSubmit.setBackgroundResource(R.drawable.default_shape_corner_them_color);
                tvSubmit.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvSubmit.setBackgroundResource(R.drawable.default_shape_normal_gray);
                tvSubmit.setTextColor(getResources().getColor(R.color.title));
            }

        }
    };

    //统计字符串中空格的个数
    public int getSpace(String text) {


        // Counts only the ASCII space character, matching replace(" ", "") in afterTextChanged;
        // null or empty text gives 0.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        char a = ' ';
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == a) {
                count++;
            }
        }
        return count;
    }

    /**
     * Reports that no enterprise mailbox was found, in a dialog that outside touches cannot
     * dismiss. Confirm only closes the dialog, while the switch-method button also finishes this
     * activity.
     */
    protected void showFailureDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.logout_dialog_layout, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);


        TextView btn_login = (TextView) view.findViewById(R.id.my_dialog_ok);
        TextView btn_login_cancel = (TextView) view.findViewById(R.id.my_dialog_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.my_dialog_title);
        TextView tv_content = (TextView) view.findViewById(R.id.my_dialog_content);

        btn_login.setText("确认");
        btn_login.setTextColor(getResources().getColor(R.color.dialog_blue));
        btn_login_cancel.setText("切换认证方式 ");
        btn_login_cancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        tv_title.setTextColor(getResources().getColor(R.color.title));


        tv_content.setTextSize(14);
        btn_login_cancel.setTextSize(14);
        tv_title.setTextSize(18);
        btn_login.setTextSize(14);

        tv_content.setText("抱歉，暂时未找到你的企业邮箱信息");
        tv_title.setText("提示");
        tv_title.setVisibility(View.VISIBLE);
        tv_content.setTextColor(getResources().getColor(R.color.title));

        dialog.show();


        btn_login_cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                InputEnterpriseCreditCodeActivity.this.finish();
                dialog.dismiss();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Data with a company name continues to sendEmail using the submitted inputContent. Data
     * without one ends the flow with the failure dialog, and null data does nothing here.
     */
    @Override
    public void enterpriseMailboxAuthoritySuccess(EnterpriseAuthorityResult result) {
        if (result.getData() != null) {
            if (result.getData().getCompanyName() != null) {
                mvpPresenter.sendEmail(userId, token, userType, inputContent);
            } else {
                dismissProgressDialog();
                showFailureDialog();
            }
        }
    }

    @Override
    public void enterpriseMailboxFailure(int code, String error) {
    }

    /**
     * Hands the submitted address to InputMailCodeActivity under "mail_box", the key that activity
     * reads.
     */
    @Override
    public void sendEmailSuccess(CommentResult result) {
        Bundle bundle = new Bundle();
        bundle.putString("mail_box", inputContent);
        UIUtil.openActivity(InputEnterpriseCreditCodeActivity.this, InputMailCodeActivity.class, bundle);
    }

    @Override
    public void sendEmailFailure(String error) {
    }

    @Override
    public void authorityIdSuccess(CommentResult result) {
        if (result.getRtnMsg() != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", true);
            bundle.putString("msg", result.getRtnMsg());
            UIUtil.openActivity(InputEnterpriseCreditCodeActivity.this, AuthenticationResultActivity.class, bundle);
        }
    }

    @Override
    public void authorityIdFailure(int code, String error) {
        // Only code 400 opens the result screen, with "state" false and the error as the message;
        // other codes are ignored here.
        if (code == 400) {//验证失败
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", false);
            bundle.putString("msg", error);
            UIUtil.openActivity(InputEnterpriseCreditCodeActivity.this, AuthenticationResultActivity.class, bundle);
        }
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void hideDialog() {
        dismissProgressDialog();
    }


    /**
     * Refreshes inputContent from the trimmed field. Returns false with a toast when a credit code
     * is empty, or when an email is empty or fails Validator.isEmail; other types always pass.
     */
    public boolean checkData() {
        inputContent = etInputCode.getText().toString().trim();
        if (TextUtils.equals(type, "1") && TextUtils.isEmpty(inputContent)) {
            ToastUtil.showToast("请输入完整的企业信用代码");
            return false;
        }

        if (TextUtils.equals(type, "2")) {
            if (TextUtils.isEmpty(inputContent)) {
                ToastUtil.showToast("请输入完整的企业邮箱");
                return false;
            }
            if (!Validator.isEmail(inputContent)) {
                ToastUtil.showToast("请输入正确的企业邮箱");
                return false;
            }
        }
        return true;
    }
}
