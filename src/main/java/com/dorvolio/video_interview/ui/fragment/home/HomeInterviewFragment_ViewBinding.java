/*
 * Binds the twelve annotated view fields of HomeInterviewFragment from a root view and sends
 * clicks on tv_interviewManage to its Onclick. unbind sets those fields back to null and removes
 * that click listener.
 */
package com.dorvolio.video_interview.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeInterviewFragment_ViewBinding implements Unbinder {
  private HomeInterviewFragment target;

  /**
   * Kept so unbind can detach the click listener from it.
   */
  private View interviewManageView;

  public HomeInterviewFragment_ViewBinding(final HomeInterviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.emptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_view_message, "field 'emptyViewMessage'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_interviewManage, "field 'tvInterviewManage' and method 'Onclick'");
    target.tvInterviewManage = Utils.castView(view, R.id.tv_interviewManage, "field 'tvInterviewManage'", TextView.class);
    interviewManageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before delegating to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llEnterRoom = Utils.findRequiredViewAsType(source, R.id.ll_enterRoom, "field 'llEnterRoom'", LinearLayout.class);
    target.tvMainTips = Utils.findRequiredViewAsType(source, R.id.tv_mainTips, "field 'tvMainTips'", TextView.class);
    target.tvSubTips = Utils.findRequiredViewAsType(source, R.id.tv_subTips, "field 'tvSubTips'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlAuthority = Utils.findRequiredViewAsType(source, R.id.rl_authority, "field 'rlAuthority'", RelativeLayout.class);
    target.ivAuthorityLogo = Utils.findRequiredViewAsType(source, R.id.iv_authorityLogo, "field 'ivAuthorityLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeInterviewFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refresh = null;
    target.ivEmpty = null;
    target.emptyViewMessage = null;
    target.rlEmpty = null;
    target.tvInterviewManage = null;
    target.llEnterRoom = null;
    target.tvMainTips = null;
    target.tvSubTips = null;
    target.tvSubmit = null;
    target.rlAuthority = null;
    target.ivAuthorityLogo = null;

    interviewManageView.setOnClickListener(null);
    interviewManageView = null;
  }
}
