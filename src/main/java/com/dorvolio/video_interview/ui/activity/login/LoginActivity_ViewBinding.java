/*
 * Binds a LoginActivity's widget fields to views found by resource id under a root view, and sends
 * clicks on six of them to the activity's onClick. The constructor does every lookup and wiring
 * step at once. It fails if any required id is missing or has the wrong type. The six clickable
 * views are also kept here, so unbind can later detach their listeners. unbind works once per
 * instance and throws if called again.
 */
package com.dorvolio.video_interview.ui.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.tuo.customview.VerificationCodeView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind knows the bindings
   * were already released.
   */
  private LoginActivity target;

  /**
   * Holds the clickable views as plain View, apart from the activity's typed fields, so unbind can
   * still remove their listeners after those fields are nulled.
   */
  private View tvTouristModeView;

  private View tvGetMsgCodeView;

  private View tvSendMsgView;

  private View rlBackView;

  private View tvLoginTypeView;

  private View tvMsgLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or it is not of
    // the given class; the quoted text only shapes that error message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    View view;
    // Clickable views are fetched untyped first, then cast, so the same object can be stored as a
    // typed field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_touristMode, "field 'tvTouristMode' and method 'onClick'");
    target.tvTouristMode = Utils.castView(view, R.id.tv_touristMode, "field 'tvTouristMode'", TextView.class);
    tvTouristModeView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click's reset has run on the main thread, and that reset state is shared across these
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so the activity has to tell the sources
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_inputPhone, "field 'etInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getMsgCode, "field 'tvGetMsgCode' and method 'onClick'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_getMsgCode, "field 'tvGetMsgCode'", TextView.class);
    tvGetMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_inputPhoneNumber, "field 'llInputPhoneNumber'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.llInputMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_inputMsgCode, "field 'llInputMsgCode'", LinearLayout.class);
    target.rlWebView = Utils.findRequiredViewAsType(source, R.id.rl_webView, "field 'rlWebView'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendMsg, "field 'tvSendMsg' and method 'onClick'");
    target.tvSendMsg = Utils.castView(view, R.id.tv_sendMsg, "field 'tvSendMsg'", TextView.class);
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_loginType, "field 'tvLoginType' and method 'onClick'");
    target.tvLoginType = Utils.castView(view, R.id.tv_loginType, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInputLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_inputLoginAccount, "field 'etInputLoginAccount'", EditText.class);
    target.llInputLoginAccount = Utils.findRequiredViewAsType(source, R.id.ll_inputLoginAccount, "field 'llInputLoginAccount'", LinearLayout.class);
    target.etInputLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_inputLoginPwd, "field 'etInputLoginPwd'", EditText.class);
    target.llInputLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_inputLoginPwd, "field 'llInputLoginPwd'", LinearLayout.class);
    target.llAccountLogin = Utils.findRequiredViewAsType(source, R.id.ll_accountLogin, "field 'llAccountLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_msgLogin, "field 'tvMsgLogin' and method 'onClick'");
    target.tvMsgLogin = Utils.castView(view, R.id.tv_msgLogin, "field 'tvMsgLogin'", TextView.class);
    tvMsgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUpdatePwd = Utils.findRequiredViewAsType(source, R.id.tv_updatePwd, "field 'tvUpdatePwd'", TextView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    // Bound as a plain View with no cast and no listener, so any View type in the layout satisfies
    // it.
    target.switchUrl = Utils.findRequiredView(source, R.id.switch_url, "field 'switchUrl'");
  }

  @Override
  public void unbind() {
    // Read into a local before clearing the field, so the null check and the field resets below
    // work on one reference.
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree; code in the
    // activity that touches these fields afterwards will see null.
    target.webview = null;
    target.progressbar = null;
    target.tvTouristMode = null;
    target.etInputPhone = null;
    target.tvGetMsgCode = null;
    target.tvAgreement = null;
    target.llContainer = null;
    target.llInputPhoneNumber = null;
    target.tvPhoneNumber = null;
    target.llInputMsgCode = null;
    target.rlWebView = null;
    target.llTop = null;
    target.icv = null;
    target.tvSendMsg = null;
    target.rlBack = null;
    target.cbAgreement = null;
    target.llAgreement = null;
    target.tvLoginType = null;
    target.etInputLoginAccount = null;
    target.llInputLoginAccount = null;
    target.etInputLoginPwd = null;
    target.llInputLoginPwd = null;
    target.llAccountLogin = null;
    target.tvMsgLogin = null;
    target.tvUpdatePwd = null;
    target.llBody = null;
    target.switchUrl = null;

    // Each anonymous listener captured target, so removing them breaks the views' references back
    // to the activity before the saved views are dropped.
    tvTouristModeView.setOnClickListener(null);
    tvTouristModeView = null;
    tvGetMsgCodeView.setOnClickListener(null);
    tvGetMsgCodeView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvMsgLoginView.setOnClickListener(null);
    tvMsgLoginView = null;
  }
}
