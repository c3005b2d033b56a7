/*
 * Connects AuthenticationResultActivity's view fields to the views of its layout and routes
 * header_left clicks to its Onclick method; unbind reverses both. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any given root.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses null to detect a second call.
   */
  private AuthenticationResultActivity target;

  /**
   * Kept only so that unbind can detach the click listener from header_left.
   */
  private View headerLeftView;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message. A layout change that drops a view therefore fails at bind time, not later.
    target.tvAuthenticationResult = Utils.findRequiredViewAsType(source, R.id.tv_authenticationResult, "field 'tvAuthenticationResult'", TextView.class);
    target.ivResultShow = Utils.findRequiredViewAsType(source, R.id.iv_resultShow, "field 'ivResultShow'", ImageView.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    View view;
    // header_left is fetched as a plain View first, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // rapid taps do not call Onclick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvSubTips = Utils.findRequiredViewAsType(source, R.id.tv_subTips, "field 'tvSubTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthenticationResult = null;
    target.ivResultShow = null;
    target.tvAuthentication = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvSubTips = null;

    // Removing the listener releases the anonymous listener's hold on target.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
