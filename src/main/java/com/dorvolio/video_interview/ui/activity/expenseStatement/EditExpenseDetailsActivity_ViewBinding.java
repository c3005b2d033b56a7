/*
 * Connects the activity's view fields to views in its inflated layout and later disconnects them.
 * The constructor looks up each id under a root view, checks its type and assigns the matching
 * package-private field on the activity. unbind clears those same fields and drops the held
 * target. ButterKnife.bind(activity) finds this class by its name and calls the one-argument
 * constructor, so any activity field the activity reads but this class never assigns stays null.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

/**
 * Each instance serves one activity, and as the Unbinder it releases that activity's view
 * references when unbind is called.
 */
public class EditExpenseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null value also
   * serves as the marker that the bindings were already cleared.
   */
  private EditExpenseDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set with
   * setContentView; otherwise the required lookups find nothing and throw.
   */
  public EditExpenseDetailsActivity_ViewBinding(EditExpenseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each findRequiredViewAsType call throws
   * IllegalStateException, with the quoted field text in its message, when an id is absent or the
   * view is not of the given class. The first failure stops the whole bind, and the fields after
   * it stay unassigned.
   */
  public EditExpenseDetailsActivity_ViewBinding(EditExpenseDetailsActivity target, View source) {
    this.target = target;

    // The header views come first and then the body fields. The order does not change the result,
    // because each lookup stands on its own.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The company rows, settlement period and editable amount fields found from here on are the
    // views loadDate fills and checkDate reads.
    target.tvPartyACompany = Utils.findRequiredViewAsType(source, R.id.tv_partyACompany, "field 'tvPartyACompany'", TextView.class);
    target.llPartACompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartACompanyName, "field 'llPartACompanyName'", LinearLayout.class);
    target.tvPartyBCompany = Utils.findRequiredViewAsType(source, R.id.tv_partyBCompany, "field 'tvPartyBCompany'", TextView.class);
    target.llPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartBCompanyName, "field 'llPartBCompanyName'", LinearLayout.class);
    target.tvSettlementTime = Utils.findRequiredViewAsType(source, R.id.tv_settlementTime, "field 'tvSettlementTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etProjectTeam = Utils.findRequiredViewAsType(source, R.id.et_projectTeam, "field 'etProjectTeam'", EditText.class);
    target.etExpense = Utils.findRequiredViewAsType(source, R.id.et_expense, "field 'etExpense'", EditText.class);
    target.etAttendanceDays = Utils.findRequiredViewAsType(source, R.id.et_attendanceDays, "field 'etAttendanceDays'", EditText.class);
    target.etActualAttendanceDays = Utils.findRequiredViewAsType(source, R.id.et_actualAttendanceDays, "field 'etActualAttendanceDays'", EditText.class);
    target.etAbsenceDays = Utils.findRequiredViewAsType(source, R.id.et_absenceDays, "field 'etAbsenceDays'", EditText.class);
    target.etSettlementAmount = Utils.findRequiredViewAsType(source, R.id.et_settlementAmount, "field 'etSettlementAmount'", EditText.class);
    target.etOvertimeDays = Utils.findRequiredViewAsType(source, R.id.et_overtimeDays, "field 'etOvertimeDays'", EditText.class);
    target.etReamingOvertimeDays = Utils.findRequiredViewAsType(source, R.id.et_reamingOvertimeDays, "field 'etReamingOvertimeDays'", EditText.class);
    target.etTotalExpense = Utils.findRequiredViewAsType(source, R.id.et_totalExpense, "field 'etTotalExpense'", EditText.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // tvConfirm must be assigned here before loadDate subscribes to its clicks.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
  }

  /**
   * Clears every field the constructor assigned, so the activity no longer refers to its views
   * once this has run.
   */
  @Override
  public void unbind() {
    EditExpenseDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A local copy keeps the activity reachable while the stored reference is dropped first,
    // leaving the binding holding nothing.
    this.target = null;

    // The fields are cleared in the same order they were assigned, and the list must match the
    // constructor's, or a view reference outlives the unbind.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvPartyACompany = null;
    target.llPartACompanyName = null;
    target.tvPartyBCompany = null;
    target.llPartBCompanyName = null;
    target.tvSettlementTime = null;
    target.etName = null;
    target.etProjectTeam = null;
    target.etExpense = null;
    target.etAttendanceDays = null;
    target.etActualAttendanceDays = null;
    target.etAbsenceDays = null;
    target.etSettlementAmount = null;
    target.etOvertimeDays = null;
    target.etReamingOvertimeDays = null;
    target.etTotalExpense = null;
    target.llItem = null;
    target.tvConfirm = null;
    target.llRoot = null;
  }
}
