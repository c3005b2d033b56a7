/*
 * Binds the fragment's five view fields to their layout ids and clears them again on unbind. The
 * constructor looks up each id under source and fails when a view is missing or has the wrong
 * type. unbind nulls its own target before clearing the fields, so a second call throws instead of
 * clearing twice.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.support.annotation.CallSuper;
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

public class CostCompleteConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; after that it is null and marks the binding as released.
   */
  private CostCompleteConfirmFragment target;

  @UiThread
  public CostCompleteConfirmFragment_ViewBinding(CostCompleteConfirmFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostCompleteConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the fragment with null view fields until it is bound again.
    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
