/*
 * Binds EnterpriseAuthenticationActivity's annotated view fields and its header click handler, and
 * can undo that binding. The constructor looks up each view by id under a root view, stores it in
 * the matching field of the target, and attaches a listener to header_left that calls Onclick.
 * unbind clears those fields and the listener, and it may run only once per instance.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class EnterpriseAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding has already been
   * cleared.
   */
  private EnterpriseAuthenticationActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View headerLeftView;

  public EnterpriseAuthenticationActivity_ViewBinding(EnterpriseAuthenticationActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAuthenticationActivity_ViewBinding(final EnterpriseAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id raises an error whose message uses this description of the
    // field and method.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // Clicks on the back icon go through a debouncing listener to the target's Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // Each remaining field is looked up and cast to its declared type in one call.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.tvSwitchType = Utils.findRequiredViewAsType(source, R.id.tv_switchType, "field 'tvSwitchType'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.ivCleanContent = Utils.findRequiredViewAsType(source, R.id.iv_cleanContent, "field 'ivCleanContent'", ImageView.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_companyName, "field 'rlCompanyName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterpriseAuthenticationActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvSubTitle = null;
    target.tvSwitchType = null;
    target.tvNextStep = null;
    target.tvCompanyName = null;
    target.ivCleanContent = null;
    target.rlCompanyName = null;

    // Detaching the listener drops its reference to the target activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
