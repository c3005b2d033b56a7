/*
 * Connects StaffMineFragment's view fields to the views in its inflated layout and releases them
 * again. The constructor looks up each id in the source view and assigns it to the matching field,
 * and unbind sets every one of those fields to null. ButterKnife.bind in the fragment creates this
 * object by its class name, and the fragment calls unbind from onDestroyView.
 */
package com.dorvolio.video_interview.ui.fragment.staff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private StaffMineFragment target;

  public StaffMineFragment_ViewBinding(StaffMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given class. The quoted field name is used in that error message.
    target.rlHeadInfo = Utils.findRequiredViewAsType(source, R.id.rl_headInfo, "field 'rlHeadInfo'", RelativeLayout.class);
    target.tvSwitchRole = Utils.findRequiredViewAsType(source, R.id.tv_switchRole, "field 'tvSwitchRole'", TextView.class);
    target.llRecruit = Utils.findRequiredViewAsType(source, R.id.ll_recruit, "field 'llRecruit'", LinearLayout.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_userAgreement, "field 'tvUserAgreement'", TextView.class);
    target.llUserAgreement = Utils.findRequiredViewAsType(source, R.id.ll_userAgreement, "field 'llUserAgreement'", LinearLayout.class);
    target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacyAgreement, "field 'tvPrivacyAgreement'", TextView.class);
    target.llPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.ll_privacyAgreement, "field 'llPrivacyAgreement'", LinearLayout.class);
    target.tvServiceHelp = Utils.findRequiredViewAsType(source, R.id.tv_serviceHelp, "field 'tvServiceHelp'", TextView.class);
    target.llServiceHelp = Utils.findRequiredViewAsType(source, R.id.ll_serviceHelp, "field 'llServiceHelp'", LinearLayout.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedBack, "field 'tvFeedBack'", TextView.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffMineFragment target = this.target;
    // A second unbind throws, because the first one sets target to null. Clearing target before
    // the fields also stops this object from holding on to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null the same sixteen fields the constructor assigned, so the fragment holds no
    // views after its view is destroyed.
    target.rlHeadInfo = null;
    target.tvSwitchRole = null;
    target.llRecruit = null;
    target.tvUserAgreement = null;
    target.llUserAgreement = null;
    target.tvPrivacyAgreement = null;
    target.llPrivacyAgreement = null;
    target.tvServiceHelp = null;
    target.llServiceHelp = null;
    target.tvFeedBack = null;
    target.llFeedBack = null;
    target.tvQuit = null;
    target.rlContainer = null;
    target.refresh = null;
    target.tvUserName = null;
    target.tvCompanyName = null;
  }
}
