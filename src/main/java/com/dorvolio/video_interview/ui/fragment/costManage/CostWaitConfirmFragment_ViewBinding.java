/*
 * Binds the five view fields of CostWaitConfirmFragment from an inflated layout and clears them
 * again when unbinding.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CostWaitConfirmFragment_ViewBinding implements Unbinder {
  private CostWaitConfirmFragment target;

  @UiThread
  public CostWaitConfirmFragment_ViewBinding(CostWaitConfirmFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception when the id is missing or the view has another
    // type, so a layout change breaks binding right away.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CostWaitConfirmFragment target = this.target;
    // Binding can be cleared only once. target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
