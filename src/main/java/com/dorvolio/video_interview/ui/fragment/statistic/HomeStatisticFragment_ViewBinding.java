/*
 * Connects the fragment's view fields to the views of its content layout by resource id, and
 * routes clicks on the month text and the company row to the fragment's Onclick. The constructor
 * fills every field and keeps the two clickable views. Unbind reverses this by nulling each field
 * and detaching both listeners, and it may run only once.
 */
package com.dorvolio.video_interview.ui.fragment.statistic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeStatisticFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private HomeStatisticFragment target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the fragment's fields
   * have been nulled.
   */
  private View viewTvSelectMonth;
  private View viewRlSelectCompany;

  public HomeStatisticFragment_ViewBinding(final HomeStatisticFragment target, View source) {
    this.target = target;

    // Each required lookup fails when the id is absent from the layout, and the description string
    // names the field and method for that error.
    View view;
    target.tvSelectCompany = Utils.findRequiredViewAsType(source, R.id.tv_selectCompany, "field 'tvSelectCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectMonth, "field 'tvSelectMonth' and method 'Onclick'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_selectMonth, "field 'tvSelectMonth'", TextView.class);
    viewTvSelectMonth = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not open
    // two month pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectCompany, "field 'rlSelectCompany' and method 'Onclick'");
    target.rlSelectCompany = Utils.castView(view, R.id.rl_selectCompany, "field 'rlSelectCompany'", RelativeLayout.class);
    viewRlSelectCompany = view;
    // The company row gets the same debounced forwarding to Onclick, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvLeaveStaff = Utils.findRequiredViewAsType(source, R.id.tv_leaveStaff, "field 'tvLeaveStaff'", TextView.class);
    target.tvReceiptResume = Utils.findRequiredViewAsType(source, R.id.tv_receiptResume, "field 'tvReceiptResume'", TextView.class);
    target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tvInterview'", TextView.class);
    target.tvResumePAss = Utils.findRequiredViewAsType(source, R.id.tv_resumePAss, "field 'tvResumePAss'", TextView.class);
    target.tvInterviewPass = Utils.findRequiredViewAsType(source, R.id.tv_interviewPass, "field 'tvInterviewPass'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeStatisticFragment target = this.target;
    // A second unbind call stops here instead of touching the click views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCompany = null;
    target.tvSelectMonth = null;
    target.rlSelectCompany = null;
    target.llContainer = null;
    target.tvStaff = null;
    target.tvLeaveStaff = null;
    target.tvReceiptResume = null;
    target.tvInterview = null;
    target.tvResumePAss = null;
    target.tvInterviewPass = null;
    target.refresh = null;

    // Listeners are detached through the views kept by the constructor, since the fragment's own
    // fields are already null at this point.
    viewTvSelectMonth.setOnClickListener(null);
    viewTvSelectMonth = null;
    viewRlSelectCompany.setOnClickListener(null);
    viewRlSelectCompany = null;
  }
}
