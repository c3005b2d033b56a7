/*
 * Connects CompanyMineFragment's view fields to the layout's views by id and clears them again on
 * unbind. The constructor looks up each required view and casts it to the field's type;
 * ButterKnife's required lookups throw if a view is missing or of the wrong type. ll_setUserInfo
 * also gets a debounced click listener that forwards to the fragment's Onclick. That view is kept
 * so unbind can remove the listener after setting every field to null.
 */
package com.dorvolio.video_interview.ui.fragment.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each ButterKnife.bind call in CompanyMineFragment creates its own instance, and a later binding
 * overwrites the fields set by an earlier one.
 */
public class CompanyMineFragment_ViewBinding implements Unbinder {
  private CompanyMineFragment target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View viewSetUserInfo;

  public CompanyMineFragment_ViewBinding(final CompanyMineFragment target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    target.ivUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_userInfo, "field 'ivUserInfo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    // The message names both the field and the Onclick method, so the error for a missing view
    // shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_setUserInfo, "field 'llSetUserInfo' and method 'Onclick'");
    target.llSetUserInfo = Utils.castView(view, R.id.ll_setUserInfo, "field 'llSetUserInfo'", LinearLayout.class);
    viewSetUserInfo = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a
    // quick double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Onclick(clickedView);
      }
    });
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
    target.tvUserAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_userAuthentication, "field 'tvUserAuthentication'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyMineFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of doing the
    // work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivUserHead = null;
    target.ivUserInfo = null;
    target.tvUserName = null;
    target.tvCompanyName = null;
    target.llSetUserInfo = null;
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
    target.tvUserAuthentication = null;
    target.refresh = null;

    // The anonymous listener captures the fragment, so removing it stops the view from keeping a
    // reference to the fragment.
    viewSetUserInfo.setOnClickListener(null);
    viewSetUserInfo = null;
  }
}
