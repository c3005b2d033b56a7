/*
 * Fills the four bound view fields of ProjectInterviewPassFragment from an inflated layout and
 * clears them again on unbind.
 */
package com.dorvolio.video_interview.ui.fragment.interviewManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectInterviewPassFragment_ViewBinding implements Unbinder {
  private ProjectInterviewPassFragment target;

  public ProjectInterviewPassFragment_ViewBinding(ProjectInterviewPassFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so the layout must contain all
    // four views.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectInterviewPassFragment target = this.target;
    // Because target is nulled after the first unbind, a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
  }
}
