/*
 * Assigns the four @BindView fields of ResumeWaitingFragment by looking up each id in the inflated
 * view with a type check, and nulls them again on unbind.
 */
package com.dorvolio.video_interview.ui.fragment.resumeManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeWaitingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is how a repeated unbind is detected.
   */
  private ResumeWaitingFragment target;

  @UiThread
  public ResumeWaitingFragment_ViewBinding(ResumeWaitingFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeWaitingFragment target = this.target;
    // A repeated unbind reaches this throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the destroyed view hierarchy.
    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
  }
}
