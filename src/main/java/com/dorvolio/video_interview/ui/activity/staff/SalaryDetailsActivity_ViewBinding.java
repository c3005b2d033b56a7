/*
 * Connects the salary screen's annotated fields to the views of its inflated layout and later
 * releases them. The two-argument constructor looks each view up by resource id under the given
 * root and assigns it to the matching field, and unbind sets each of those fields back to null.
 * ButterKnife.bind(activity) reaches the one-argument constructor, which uses the window's decor
 * view as the root, so the activity's content must already be set. A binder can be unbound only
 * once.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SalaryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which is how a second unbind is detected.
   */
  private SalaryDetailsActivity target;

  public SalaryDetailsActivity_ViewBinding(SalaryDetailsActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must have run
    // before this.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryDetailsActivity_ViewBinding(SalaryDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is of another type; the quoted field description is only used in that message.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The header views above and each salary line from here on are all required, so removing any
    // of these ids from the layout makes binding fail when the screen opens rather than leaving a
    // null field.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvActuallyDays = Utils.findRequiredViewAsType(source, R.id.tv_actuallyDays, "field 'tvActuallyDays'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvOvertimeDays = Utils.findRequiredViewAsType(source, R.id.tv_overtimeDays, "field 'tvOvertimeDays'", TextView.class);
    target.tvAttendanceDays = Utils.findRequiredViewAsType(source, R.id.tv_attendanceDays, "field 'tvAttendanceDays'", TextView.class);
    target.tvOffDays = Utils.findRequiredViewAsType(source, R.id.tv_offDays, "field 'tvOffDays'", TextView.class);
    target.tvTrialDays = Utils.findRequiredViewAsType(source, R.id.tv_trialDays, "field 'tvTrialDays'", TextView.class);
    target.tvRegularDays = Utils.findRequiredViewAsType(source, R.id.tv_regularDays, "field 'tvRegularDays'", TextView.class);
    target.tvExceptionDays = Utils.findRequiredViewAsType(source, R.id.tv_exceptionDays, "field 'tvExceptionDays'", TextView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.tvSocialSecurity = Utils.findRequiredViewAsType(source, R.id.tv_socialSecurity, "field 'tvSocialSecurity'", TextView.class);
    target.tvTaxDeduction = Utils.findRequiredViewAsType(source, R.id.tv_taxDeduction, "field 'tvTaxDeduction'", TextView.class);
    target.tvActuallySalary = Utils.findRequiredViewAsType(source, R.id.tv_actuallySalary, "field 'tvActuallySalary'", TextView.class);
    // rlContainer hosts the date picker and tvSelectData is the view whose clicks open it, so both
    // must resolve before the activity subscribes to those clicks.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvSelectData = Utils.findRequiredViewAsType(source, R.id.tv_selectData, "field 'tvSelectData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so the rest of this method
    // still reaches the activity while any later call fails the check.
    SalaryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released; any code reading these
    // fields after unbind sees null.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvCompanyName = null;
    target.tvActuallyDays = null;
    target.tvSalary = null;
    target.tvOvertimeDays = null;
    target.tvAttendanceDays = null;
    target.tvOffDays = null;
    target.tvTrialDays = null;
    target.tvRegularDays = null;
    target.tvExceptionDays = null;
    target.tvSubsidy = null;
    target.tvSocialSecurity = null;
    target.tvTaxDeduction = null;
    target.tvActuallySalary = null;
    target.rlContainer = null;
    target.tvSelectData = null;
  }
}
