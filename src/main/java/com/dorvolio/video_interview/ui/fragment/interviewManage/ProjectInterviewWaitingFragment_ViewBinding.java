/*
 * Connects the fragment's view fields to the views in its layout. The constructor looks up each
 * required id in source, assigns the typed view to the matching field, and attaches a debouncing
 * click listener on tv_interviewManage that forwards to Onclick. unbind clears every field and
 * that listener, and throws if it is called a second time.
 */
package com.dorvolio.video_interview.ui.fragment.interviewManage;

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

public class ProjectInterviewWaitingFragment_ViewBinding implements Unbinder {
  private ProjectInterviewWaitingFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View viewInterviewManage;

  public ProjectInterviewWaitingFragment_ViewBinding(final ProjectInterviewWaitingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // This view is found and then cast in two steps because it is both a field and the owner of
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_interviewManage, "field 'tvInterviewManage' and method 'Onclick'");
    target.tvInterviewManage = Utils.castView(view, R.id.tv_interviewManage, "field 'tvInterviewManage'", TextView.class);
    viewInterviewManage = view;
    // The debouncing listener suppresses rapid repeat clicks before calling Onclick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.llEnterRoom = Utils.findRequiredViewAsType(source, R.id.ll_enterRoom, "field 'llEnterRoom'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.emptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_view_message, "field 'emptyViewMessage'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivAuthorityLogo = Utils.findRequiredViewAsType(source, R.id.iv_authorityLogo, "field 'ivAuthorityLogo'", ImageView.class);
    target.tvMainTips = Utils.findRequiredViewAsType(source, R.id.tv_mainTips, "field 'tvMainTips'", TextView.class);
    target.tvSubTips = Utils.findRequiredViewAsType(source, R.id.tv_subTips, "field 'tvSubTips'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlAuthority = Utils.findRequiredViewAsType(source, R.id.rl_authority, "field 'rlAuthority'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectInterviewWaitingFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.tvInterviewManage = null;
    target.llEnterRoom = null;
    target.llHead = null;
    target.emptyViewMessage = null;
    target.llContainer = null;
    target.ivAuthorityLogo = null;
    target.tvMainTips = null;
    target.tvSubTips = null;
    target.tvSubmit = null;
    target.rlAuthority = null;

    // Detaching the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    viewInterviewManage.setOnClickListener(null);
    viewInterviewManage = null;
  }
}
