/*
 * Login screen with two modes chosen by loginType: phone number plus SMS code (0), or account plus
 * password (1). checkData reads and validates the inputs and the agreement checkbox before any
 * presenter call. The presenter's results come back through the LoginView callbacks:
 * sendMsgSuccess shows the code entry and starts a one-minute resend countdown, and a full
 * six-digit code triggers the SMS login. loginSuccess saves the user id, token, company name and
 * login model in SharePrefManager, then either asks the presenter for the user's profile state or
 * opens role selection, and queryUserTypeSuccess picks the next screen. The same activity also
 * hosts a WebView with a progress bar, clickable agreement links, and a dialog for choosing among
 * four server types.
 */
package com.dorvolio.video_interview.ui.activity.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.MvpActivity;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginPresenter;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginView;
import com.dorvolio.video_interview.mvp.MsgLogin.MsgResult;
import com.dorvolio.video_interview.mvp.MsgLogin.PwdLoginResult;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;
import com.dorvolio.video_interview.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.video_interview.ui.activity.splash.SelectRoleActivity;
import com.dorvolio.video_interview.utils.GsonUtil;
import com.dorvolio.video_interview.utils.MD5Util;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.ToastUtil;
import com.dorvolio.video_interview.utils.UIUtil;
import com.dorvolio.video_interview.utils.Validator;
import com.jakewharton.rxbinding.view.RxView;
import com.tuo.customview.VerificationCodeView;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView, I_ClickableSpan {
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_touristMode)
    TextView tvTouristMode;
    @BindView(R.id.icv)
    VerificationCodeView icv;
    @BindView(R.id.ll_inputPhoneNumber)
    LinearLayout llInputPhoneNumber;
    @BindView(R.id.tv_getMsgCode)
    TextView tvGetMsgCode;

    /**
     * 0 means phone number with SMS code, 1 means account and password; the tv_msgLogin and
     * tv_loginType clicks switch it, and checkData and the tv_getMsgCode click branch on it.
     */
    private int loginType = 0;//用于标识账号登录与手机号码登录
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_switchUrl)
    View switchUrl;
    @BindView(R.id.ll_inputLoginAccount)
    LinearLayout llInputLoginAccount;
    @BindView(R.id.ll_inputLoginPwd)
    LinearLayout llInputLoginPwd;
    @BindView(R.id.tv_updatePwd)
    TextView tvUpdatePwd;
    @BindView(R.id.et_inputPhone)
    EditText etInputPhone;
    @BindView(R.id.et_inputLoginAccount)
    EditText etInputLoginAccount;
    @BindView(R.id.et_inputLoginPwd)
    EditText etInputLoginPwd;
    @BindView(R.id.rlWebView)
    RelativeLayout rlWebView;
    WebView webview;
    ProgressBar progressbar;
    @BindView(R.id.tv_sendMsg)
    TextView tvSendMsg;
    @BindView(R.id.ll_inputMsgCode)
    LinearLayout llInputMsgCode;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.ll_account_login)
    LinearLayout llAccountLogin;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    TextView tvPhoneNumber;
    @BindView(R.id.tv_msgLogin)
    TextView tvMsgLogin;
    @BindView(R.id.tv_loginType)
    TextView tvLoginType;

    /**
     * Filled by checkData on every call, so the presenter calls and later callbacks use the text
     * as it was at the last validation.
     */
    private String phoneNumber, userName, userPsd;//本地手机号码,用来和验证码校验
    /**
     * Mirrors the agreement checkbox through its change listener; checkData refuses to continue
     * while it is false.
     */
    private boolean isChecked;//是否选中按钮

    /**
     * Each of the first three keeps its previous value when a login response leaves that field
     * empty.
     */
    private String userId, token, companyName;
    private int loginModel;

    /**
     * Created on the first successful send and then restarted on each resend.
     */
    private MyCount myCount;
    private boolean agreement;

    /**
     * Holds the timestamps of the last COUNTS clicks, oldest first, for continuousClick.
     */
    long[] mHits = new long[COUNTS];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_login);
        MyStatusBarUtil.setTranslucentStatus(this);//替换状态栏
        ButterKnife.bind(this);
        loadData();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    private void loadData() {
        // The caller can pass the agreement state in; the saved phone number is filled in only
        // when the agreement is already accepted.
        boolean agreed = getIntent().getBooleanExtra("agreement", false);
        cbAgreement.setChecked(agreed);
        isChecked = agreed;
        if (agreed && !TextUtils.isEmpty(SharePrefManager.getUserTel())) {
            etInputPhone.setText(SharePrefManager.getUserTel());
        }

        webview.loadUrl("http://www.company.example/");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        // A WebView keeps only one client, so this replaces the one set above, and link handling
        // follows MyWebViewClient.
        webview.setWebViewClient(new MyWebViewClient());
//设置WebChromeClient类
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (progressbar == null) return;
                // At 100 the page is fully loaded, so the bar is hidden and the page is scrolled
                // back to its top; any other value shows the bar at that progress.
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    progressbar.setVisibility(View.GONE);
                    webview.scrollTo(0, 0);
                } else {
                    //更新进度
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            }
        });


        // Six boxes with plain, unmasked digits.
        icv.setEtNumber(6);
        icv.setPwdMode(false);
        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The login fires only once six characters are present, and it pairs them with the
                // phoneNumber captured by the last checkData call.
                if (icv.getInputContent().length() >= 6) {
                    mvpPresenter.doMsgLogin(phoneNumber, icv.getInputContent());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
        // Both document titles are shown in one text; each PairEntity links one bracketed title to
        // a click type, privacy "1" and user agreement "2", which OnSpanClick receives.
        String nums = "《" + getString(R.string.user_agreement) + "》"
                + "《" + getString(R.string.privacy_protocol) + "》";
        PairEntity entity = new PairEntity("《" + getString(R.string.privacy_protocol) + "》", "1");
        PairEntity entity1 = new PairEntity("《" + getString(R.string.user_agreement) + "》", "2");
        NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine(this, tvAgreement, nums,
                getResources().getColor(R.color.white), entity, entity1);
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isChecked = b;
            }
        });

        // throttleFirst lets only the first click in each two-second window through, so repeated
        // taps open FindPwdActivity once.
        RxView.clicks(tvUpdatePwd).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UIUtil.openActivity(LoginActivity.this, FindPwdActivity.class);
            }
        });

        switchUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Number of clicks that must fall within DURATION milliseconds for continuousClick to open the
     * server dialog.
     */
    static final int COUNTS = 8;//点击次数
    static final long DURATION = 2000;//规定有效时间

    // 连击达到次数时弹出服务器选择框
    private void continuousClick(int downCount, long timeout) {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // After the shift, mHits[0] is the time of the eighth-latest click. If it is within 2000
        // ms of now, eight clicks happened inside two seconds: clicks at 1000, 1200 … 2400 give
        // 1000 >= 2400 - 2000 = 400, so the dialog opens.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Starting from an empty array means another eight fresh clicks are needed before the
            // dialog can open again.
            mHits = new long[COUNTS];//重新初始化数组
            showServerDialog();
        }
    }

    @OnClick({R.id.tv_getMsgCode, R.id.rl_back, R.id.tv_sendMsg, R.id.tv_touristMode,R.id.tv_loginType,R.id.tv_msgLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getMsgCode:
                // The same button sends the SMS code in mode 0 and logs in with the account in
                // mode 1; its label is switched to match when the mode changes.
                if (loginType == 0) {
                    if (checkData()) {//检验本地账号密码是否合法
                        mvpPresenter.doSendMsg(phoneNumber);
                    }
                }else {
                    if (checkData()) {//检验本地账号密码是否合法
                        // The presenter receives the MD5 hash of the password, not the typed text.
                        mvpPresenter.doAccLogin(userName, MD5Util.MD5Encode(userPsd));
                    }
                }
                break;
            case R.id.rl_back:
                // Acts only while the code entry page is shown, in place of the input form; it
                // returns to the form, clears the typed code and hides itself.
                if (llContainer.getVisibility() == View.GONE) {
                    llContainer.setVisibility(View.VISIBLE);
                    llInputMsgCode.setVisibility(View.GONE);
                    icv.clearInputContent();
                    rlBack.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_sendMsg:
                if (checkData()) {//检验本地号码是否合法
                    icv.clearInputContent();
                    mvpPresenter.doSendMsg(phoneNumber);
                }
                break;
            case R.id.tv_touristMode:
                // The tourist model is saved before MainActivity opens, so the next screen reads
                // it from preferences.
                SharePrefManager.setLoginModel(ConstantValue.TOURIST_MODEL);
                UIUtil.openActivity(this, MainActivity.class);
                break;
            case R.id.tv_msgLogin:
                llInputPhoneNumber.setVisibility(View.VISIBLE);
                tvLoginType.setVisibility(View.VISIBLE);
                llAccountLogin.setVisibility(View.GONE);
                llBody.setVisibility(View.GONE);
                tvGetMsgCode.setText(R.string.send_code);
                // Switching modes unchecks the agreement, and the change listener clears
                // isChecked, so the user must accept again in the new mode.
                cbAgreement.setChecked(false);
                loginType = 0;
                break;
            case R.id.tv_loginType:
                llInputPhoneNumber.setVisibility(View.GONE);
                tvLoginType.setVisibility(View.GONE);
                llAccountLogin.setVisibility(View.VISIBLE);
                llBody.setVisibility(View.VISIBLE);
                tvGetMsgCode.setText(R.string.login);
                cbAgreement.setChecked(false);
                loginType = 1;
                break;
        }
    }

    //   监听系统按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is not passed to super: on the code entry page it returns to the form,
            // otherwise it clears the code and calls exit().
            if (llContainer.getVisibility() == View.GONE) {
                llContainer.setVisibility(View.VISIBLE);
                llInputMsgCode.setVisibility(View.GONE);
                icv.clearInputContent();
                return false;
            }
            icv.clearInputContent();
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void sendMsgSuccess(MsgResult result) {
        llContainer.setVisibility(View.GONE);
        rlBack.setVisibility(View.VISIBLE);
        llInputMsgCode.setVisibility(View.VISIBLE);

        tvPhoneNumber.setText(getResources().getString(R.string.sent) + "  " + phoneNumber);

        //倒计时1分钟结束  并且设置为可用状态
        if (myCount == null) {
            // 60000 ms in total with a tick every 1000 ms; the timer is built once and reused for
            // later sends.
            myCount = new MyCount(1 * 60 * 1000, 1000, tvSendMsg);
        }
        // The resend button stays disabled until MyCount.onFinish enables it again.
        tvSendMsg.setEnabled(false);
        myCount.start();

        // The keyboard for the code view is requested 300 ms later, after the view has been made
        // visible above.
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                //弹出输入法
                MyStatusBarUtil.showSoftInputFromWindow(icv.getEditText());
            }
        }, 300);
    }

    @Override
    public void sendMsgFailure(String messag) {

    }

    @Override
    public void loginSuccess(LoginResult result) {
        //登录站内
        Log.e("base_url", "userId--->" + (result != null ? result.getData() : null));
        // Saved before the null checks, so it is written even for an empty response; in account
        // mode it is whatever checkData last read from the phone field.
        SharePrefManager.setString("phoneNumber",phoneNumber);
        if (result != null) {
            if (result.getData() != null) {
                // An empty userId leaves the earlier value in place, and that value is saved
                // either way, which is null if no earlier login set it.
                if (!TextUtils.isEmpty(result.getData().getUserId())) {
                    userId = result.getData().getUserId();
                }
                SharePrefManager.setString("USER_ID", userId);
                if (!TextUtils.isEmpty(result.getData().getToken())) {
                    token = result.getData().getToken();
                }
                SharePrefManager.setString("TOKEN", token);
                if (!TextUtils.isEmpty(result.getData().getCompanyName())) {
                    companyName = result.getData().getCompanyName();
                }
                SharePrefManager.setString("companyName", companyName);
                loginModel = result.getData().getUserType();
                SharePrefManager.setLoginModel(loginModel);
                //查询用户信息完善状态
                if (result.getData().getIsRegister() == 1) {
                    if (loginModel != ConstantValue.TOURIST_MODEL)
                        mvpPresenter.queryUserType(phoneNumber, userId, token, loginModel + "");
                    else {
                        UIUtil.openActivity(LoginActivity.this, SelectRoleActivity.class);
                        finish();
                    }
                } else {
                    UIUtil.openActivity(LoginActivity.this, SelectRoleActivity.class);
                    finish();
                }
            }
        }

    }

    @Override
    public void loginFailure(String message) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        String clickType = pairEntity.getClickType();
        switch (clickType) {
            // The click types cross over: "1" (privacy) opens the agreement screen with type 0,
            // and "2" (user agreement) opens it with type 1.
            case "1"://隐私协议
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle1);
                break;
            case "2"://用户协议
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle);
                break;
        }
    }

    //本地数据校验
    private boolean checkData() {
        // All three fields are read whatever the mode, so both phoneNumber and the account values
        // are current after any call.
        phoneNumber = etInputPhone.getText().toString().trim();
        userName = etInputLoginAccount.getText().toString().trim();
        userPsd = etInputLoginPwd.getText().toString().trim();
        if (loginType == 0) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.showToast(getResources().getString(R.string.tip_input_phoneno));
                return false;
            } else if (!Validator.isMobile(phoneNumber)) {
                ToastUtil.showToast(getResources().getString(R.string.tip_check_phoneno));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showToast(getResources().getString(R.string.tip_input_account));
                return false;
            }
            if (TextUtils.isEmpty(userPsd)) {
                ToastUtil.showToast(getResources().getString(R.string.tip_input_pwd));
                return false;
            }
        }
        // The agreement check comes after the mode-specific checks and applies in both modes.
        if (!isChecked) {
            ToastUtil.showToast(getResources().getString(R.string.tip_select_protocol));
            return false;
        }
        return true;
    }

    @Override
    public void queryUserTypeSuccess(LoginResult result) {
        // With no data nothing happens and the login screen stays open; otherwise a completed
        // profile leads to MainActivity and an incomplete one to SelectRoleActivity.
        if (result.getData() != null) {
            if (result.getData().isPerfect()) {//已填写企业信息
                UIUtil.openActivity(LoginActivity.this, MainActivity.class);
            } else {
                UIUtil.openActivity(LoginActivity.this, SelectRoleActivity.class);
            }
            finish();
        }
    }

    @Override
    public void queryUserTypeFailure(String message) {

    }

    @Override
    public void eopLoginSuccess(PwdLoginResult result) {
        if (result.getData() != null) {
            if (result.getData().getLoginToken() != null) {
                // The login token object is serialized to JSON so it can be stored as one string.
                String loginToken = GsonUtil.toJson(result.getData().getLoginToken(), false);
                SharePrefManager.setToken(loginToken);
                Log.e("base_url", "login token saved");
            }
        }
        Log.e("base_url_su", result.toString());
    }

    @Override
    public void eopLoginFailure(String message) {
        Log.e("base_url_failure", message + "-->");
    }

    public class MyCount extends CountDownTimer {

        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onFinish() {
            // At the end the button shows the resend text and accepts clicks again.
            tv.setText(getResources().getString(R.string.resend));
            tv.setEnabled(true);
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so the remaining milliseconds become an int
            // and are then divided: 59987 ms shows "59s".
            int time = (int) millisUntilFinished / 1000;
            tv.setText(time + "s");
        }
    }

    public void showServerDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.pop_select_server, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        TextView closeView = (TextView) view.findViewById(R.id.tv_close);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.radioGroup);
        RadioButton defaultButton = (RadioButton) view.findViewById(R.id.rb_default);
        RadioButton test1Button = (RadioButton) view.findViewById(R.id.rb_test1);
        RadioButton test2Button = (RadioButton) view.findViewById(R.id.rb_test2);
        RadioButton test3Button = (RadioButton) view.findViewById(R.id.rb_test3);
        // The radio button for the stored server type 0 to 3 starts checked; any other stored
        // value leaves none checked.
        switch (SharePrefManager.getServerType()) {
            case 0:
                defaultButton.setChecked(true);
                break;
            case 1:
                test1Button.setChecked(true);
                break;
            case 2:
                test2Button.setChecked(true);
                break;
            case 3:
                test3Button.setChecked(true);
                break;
        }
        // A new choice is saved at once when the selection changes; the close button only
        // dismisses the dialog.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_default:
                        SharePrefManager.setServerType(0);
                        break;
                    case R.id.rb_test1:
                        SharePrefManager.setServerType(1);
                        break;
                    case R.id.rb_test2:
                        SharePrefManager.setServerType(2);
                        break;
                    case R.id.rb_test3:
                        SharePrefManager.setServerType(3);
                        break;
                }
            }
        });
        dialog.show();
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //Web视图
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true without loading anything keeps the WebView on its current page when a
            // link is tapped.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Binding again and then unbinding right away nulls the bound view fields.
        ButterKnife.bind(this).unbind();
        if (webview != null) {
            webview.stopLoading();
            webview.clearHistory();
            webview.clearCache(true);
            webview.loadUrl("about:blank");
            // pauseTimers affects every WebView in the process, not only this one.
            webview.pauseTimers();
            webview = null;
        }
        mvpPresenter = null;
        if (myCount != null) {
            // Cancelling stops further onTick and onFinish calls from updating the resend button
            // after the activity is destroyed.
            myCount.cancel();
            myCount = null;
        }
        super.onDestroy();
    }
}
