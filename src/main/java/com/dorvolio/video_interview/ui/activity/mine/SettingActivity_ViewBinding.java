/*
 * Finds SettingActivity's views in a layout, assigns them to the activity's fields, and sends
 * clicks on header_left and tv_quit through debouncing listeners to the activity's Onclick. Those
 * two views are also kept in fields of this object, so unbind can detach their listeners after it
 * has nulled every activity field. The five rows that SettingActivity watches with RxView get no
 * listener here; they are only looked up. unbind may run once; a second call throws.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity must have called setContentView first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // Kept for unbind; a null here means the bindings are already cleared.
    this.target = target;

    View view;
    // The lookup throws with this description if header_left is missing, naming both the field and
    // Onclick as the things that need it.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    // Stored here so unbind can reach the view after target.headerLeft is nulled.
    view2131230874 = view;
    // Repeat clicks are debounced before they reach Onclick, which handles header_left by
    // finishing the activity.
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
    // The agreement, privacy, help, feedback and switch-role views are only looked up;
    // SettingActivity adds its own throttled RxView click handling to the row layouts.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.llPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    target.tvServiceHelp = Utils.findRequiredViewAsType(source, R.id.tv_serviceHelp, "field 'tvServiceHelp'", TextView.class);
    target.llServiceHelp = Utils.findRequiredViewAsType(source, R.id.ll_serviceHelp, "field 'llServiceHelp'", LinearLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    // tv_quit follows the same pattern as header_left; in Onclick it switches to tourist mode and
    // posts a LoginEvent.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'Onclick'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    // Stored so unbind can remove this view's listener.
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvSwitchRole = Utils.findRequiredViewAsType(source, R.id.tv_switchRole, "field 'tvSwitchRole'", TextView.class);
    // The last lookup; loadData in SettingActivity depends on this field being set.
    target.llSwitchRole = Utils.findRequiredViewAsType(source, R.id.ll_switchRole, "field 'llSwitchRole'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above fails on any later call.
    this.target = null;

    // Every field assigned in the constructor is nulled, including the rows that have RxView
    // subscriptions.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvAgreement = null;
    target.llAgreement = null;
    target.tvPrivacyPolicy = null;
    target.llPrivacyPolicy = null;
    target.tvServiceHelp = null;
    target.llServiceHelp = null;
    target.tvFeedBack = null;
    target.llFeedBack = null;
    target.tvQuit = null;
    target.rlContainer = null;
    target.tvSwitchRole = null;
    target.llSwitchRole = null;

    // Detached through the stored views, because the activity fields were nulled just above.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
  }

  /**
   * Set by the constructor and cleared only by unbind.
   */
  private SettingActivity target;

  /**
   * Both View fields exist only so unbind can remove the listeners set on them.
   */
  private View view2131230874;

  private View view2131231331;
}
