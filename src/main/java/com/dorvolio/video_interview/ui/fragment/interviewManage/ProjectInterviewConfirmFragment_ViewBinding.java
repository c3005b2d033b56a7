/*
 * Fills the fragment's four view fields by looking them up by id in the inflated layout; a missing
 * view or a view of the wrong type makes the lookup fail with a message naming the field. unbind
 * sets those fields back to null and can run only once per binding.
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

public class ProjectInterviewConfirmFragment_ViewBinding implements Unbinder {
  private ProjectInterviewConfirmFragment target;

  public ProjectInterviewConfirmFragment_ViewBinding(ProjectInterviewConfirmFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all four ids with matching view types.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectInterviewConfirmFragment target = this.target;
    // Clearing the target first makes a second unbind fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
  }
}
