/*
 * Links HomeMineFragment's view fields to views found by resource id under the given root, and
 * sends clicks on the ll_setUserInfo row to the fragment's Onclick. unbind reverses this by
 * clearing every field and removing that listener.
 */
package com.dorvolio.video_interview.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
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

public class HomeMineFragment_ViewBinding implements Unbinder {
  private HomeMineFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's field has
   * been cleared.
   */
  private View viewSetUserInfo;

  public HomeMineFragment_ViewBinding(final HomeMineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userInfo, "field 'tvUserInfo'", TextView.class);
    target.ivUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_userInfo, "field 'ivUserInfo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_positionType, "field 'tvPositionType'", TextView.class);
    target.rvWorkDes = Utils.findRequiredViewAsType(source, R.id.rv_workDes, "field 'rvWorkDes'", RecyclerView.class);
    target.rvEducationalDes = Utils.findRequiredViewAsType(source, R.id.rv_educationalDes, "field 'rvEducationalDes'", RecyclerView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_setUserInfo, "field 'llSetUserInfo' and method 'Onclick'");
    target.llSetUserInfo = Utils.castView(view, R.id.ll_setUserInfo, "field 'llSetUserInfo'", LinearLayout.class);
    viewSetUserInfo = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach the fragment's
    // Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.llSetTargetPosition = Utils.findRequiredViewAsType(source, R.id.ll_setTargetPosition, "field 'llSetTargetPosition'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivAddWorkExperience = Utils.findRequiredViewAsType(source, R.id.iv_addWorkExperience, "field 'ivAddWorkExperience'", ImageView.class);
    target.ivAddEducationalExperience = Utils.findRequiredViewAsType(source, R.id.iv_addEducationalExperience, "field 'ivAddEducationalExperience'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMineFragment target = this.target;
    // target is set to null first, so a second call to unbind is detected and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that belong to a destroyed view
    // hierarchy.
    target.ivTop = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.ivUserInfo = null;
    target.tvName = null;
    target.tvPositionType = null;
    target.rvWorkDes = null;
    target.rvEducationalDes = null;
    target.ivUserHead = null;
    target.llSetUserInfo = null;
    target.llSetTargetPosition = null;
    target.ivSetting = null;
    target.rlContainer = null;
    target.ivAddWorkExperience = null;
    target.ivAddEducationalExperience = null;
    target.refresh = null;

    // Removing the listener breaks the link from the view back to the fragment.
    viewSetUserInfo.setOnClickListener(null);
    viewSetUserInfo = null;
  }
}
