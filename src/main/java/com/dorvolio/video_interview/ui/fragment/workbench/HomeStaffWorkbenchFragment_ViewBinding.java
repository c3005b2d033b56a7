/*
 * Binds the four view fields of HomeStaffWorkbenchFragment from an inflated layout by id and type,
 * and nulls them again when unbound.
 */
package com.dorvolio.video_interview.ui.fragment.workbench;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeStaffWorkbenchFragment_ViewBinding implements Unbinder {
  private HomeStaffWorkbenchFragment target;

  public HomeStaffWorkbenchFragment_ViewBinding(HomeStaffWorkbenchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.gvCategory = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'gvCategory'", GridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeStaffWorkbenchFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.gvCategory = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
