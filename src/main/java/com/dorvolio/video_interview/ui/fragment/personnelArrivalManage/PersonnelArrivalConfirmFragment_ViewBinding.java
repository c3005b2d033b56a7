/*
 * Looks up the views named by the fragment's five @BindView fields in the supplied root and stores
 * them in those fields, throwing if an id is absent or the view has the wrong type. unbind clears
 * the same fields so the fragment no longer refers to the view tree, and a second unbind fails.
 */
package com.dorvolio.video_interview.ui.fragment.personnelArrivalManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonnelArrivalConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the binding has already been released.
   */
  private PersonnelArrivalConfirmFragment target;

  public PersonnelArrivalConfirmFragment_ViewBinding(PersonnelArrivalConfirmFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when this lookup fails.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelArrivalConfirmFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields that the constructor assigned.
    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
