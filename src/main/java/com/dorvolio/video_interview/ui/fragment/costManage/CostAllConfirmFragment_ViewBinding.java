/*
 * Connects the fragment's five view fields to views in its layout by id, and clears them again on
 * unbind. The constructor does all lookups at once, and each must find a view of the given type.
 */
package com.dorvolio.video_interview.ui.fragment.costManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CostAllConfirmFragment_ViewBinding implements Unbinder {
  private CostAllConfirmFragment target;

  public CostAllConfirmFragment_ViewBinding(CostAllConfirmFragment target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CostAllConfirmFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment keeps no reference to these views after unbind.
    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
