/*
 * Binds the wait-confirm fragment's five view fields to views found by ID in a given layout, and
 * sets them back to null on unbind.
 */
package com.dorvolio.video_interview.ui.fragment.personnelArrivalManage;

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

public class PersonnelArrivalWaitConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  private PersonnelArrivalWaitConfirmFragment target;

  @UiThread
  public PersonnelArrivalWaitConfirmFragment_ViewBinding(PersonnelArrivalWaitConfirmFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view has a different type;
    // the quoted field name goes into that error message.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelArrivalWaitConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment; any later
    // unbind hits the check above and throws.
    this.target = null;

    target.ivEmpty = null;
    target.rlEmpty = null;
    target.recycleView = null;
    target.refresh = null;
    target.llContainer = null;
  }
}
