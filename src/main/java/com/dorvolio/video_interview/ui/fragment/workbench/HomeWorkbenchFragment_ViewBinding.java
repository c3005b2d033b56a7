/*
 * Connects a HomeWorkbenchFragment to the views of its inflated layout. The constructor keeps the
 * fragment and assigns each of its view fields by id from the given root view. unbind detaches the
 * fragment and sets the same fields back to null. The constructor must run before the fragment
 * reads any of these fields. The assignment list and the clearing list must name the same fields,
 * or a view stays referenced after unbind.
 */
package com.dorvolio.video_interview.ui.fragment.workbench;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the fragment's nineteen view fields from fragment_workbench and clears them again on
 * unbind.
 */
public class HomeWorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. unbind uses it to tell a live binding
   * from a cleared one.
   */
  private HomeWorkbenchFragment target;

  /**
   * source is the root view to search. Every id below must exist under it, or construction stops
   * at the first one that is missing.
   */
  public HomeWorkbenchFragment_ViewBinding(HomeWorkbenchFragment target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or has another view type. The message names the
    // field.
    target.tvWaitInterview = Utils.findRequiredViewAsType(source, R.id.tv_waitInterview, "field 'tvWaitInterview'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tvExpense'", TextView.class);
    target.llWaitInterviewed = Utils.findRequiredViewAsType(source, R.id.ll_waitInterviewed, "field 'llWaitInterviewed'", LinearLayout.class);
    target.llWaitInterviewedResult = Utils.findRequiredViewAsType(source, R.id.ll_waitInterviewedResult, "field 'llWaitInterviewedResult'", LinearLayout.class);
    target.tvConfirmCost = Utils.findRequiredViewAsType(source, R.id.tv_confirmCost, "field 'tvConfirmCost'", TextView.class);
    target.llWaitConfirmQuotation = Utils.findRequiredViewAsType(source, R.id.ll_waitConfirmQuotation, "field 'llWaitConfirmQuotation'", LinearLayout.class);
    target.tvConfirmArrival = Utils.findRequiredViewAsType(source, R.id.tv_confirmArrival, "field 'tvConfirmArrival'", TextView.class);
    target.llWaitConfirmArrival = Utils.findRequiredViewAsType(source, R.id.ll_waitConfirmArrival, "field 'llWaitConfirmArrival'", LinearLayout.class);
    // The category grid and the refresh layout are bound with their own types, GridView and
    // SmartRefreshLayout, so the layout must declare them with those types.
    target.gvCategory = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'gvCategory'", GridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvUrgentTask = Utils.findRequiredViewAsType(source, R.id.tv_urgentTask, "field 'tvUrgentTask'", TextView.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvConfirmInterview = Utils.findRequiredViewAsType(source, R.id.tv_confirmInterview, "field 'tvConfirmInterview'", TextView.class);
    target.emptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_view_message, "field 'emptyViewMessage'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llConfirmCost = Utils.findRequiredViewAsType(source, R.id.ll_confirmCost, "field 'llConfirmCost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local before being cleared, so the fields below can still be nulled
    // through it.
    HomeWorkbenchFragment target = this.target;
    // A second unbind throws. target is nulled first, so only one call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no view after unbind. Reading any of them
    // afterwards gives null.
    target.tvWaitInterview = null;
    target.tvExpense = null;
    target.llWaitInterviewed = null;
    target.llWaitInterviewedResult = null;
    target.tvConfirmCost = null;
    target.llWaitConfirmQuotation = null;
    target.tvConfirmArrival = null;
    target.llWaitConfirmArrival = null;
    target.gvCategory = null;
    target.refresh = null;
    target.tvCompanyName = null;
    target.tvUrgentTask = null;
    target.llRemind = null;
    target.llContainer = null;
    target.tvConfirmInterview = null;
    target.emptyViewMessage = null;
    target.ivEmpty = null;
    target.rlEmpty = null;
    target.llConfirmCost = null;
  }
}
