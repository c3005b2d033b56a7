/*
 * Fills the @BindView fields of EditPersonnelArrivalActivity from a view tree and clears them
 * again. The constructor looks up each id under a source view, checks its type and assigns it to
 * the matching activity field. unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView has attached the layout. A
 * binding keeps its target until unbind, which works only once.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class EditPersonnelArrivalActivity_ViewBinding implements Unbinder {
  /**
   * Keeping the target lets unbind reach the same activity and spot a second call by this field
   * being null.
   */
  private EditPersonnelArrivalActivity target;

  public EditPersonnelArrivalActivity_ViewBinding(EditPersonnelArrivalActivity target) {
    // The decor view is the root of the window, so every id from the content layout is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonnelArrivalActivity_ViewBinding(EditPersonnelArrivalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is absent or the view
    // has another type, so the layout and the fields must match.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvPartyACompany = Utils.findRequiredViewAsType(source, R.id.tv_partyACompany, "field 'tvPartyACompany'", TextView.class);
    target.llPartACompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartACompanyName, "field 'llPartACompanyName'", LinearLayout.class);
    target.tvPartyBCompany = Utils.findRequiredViewAsType(source, R.id.tv_partyBCompany, "field 'tvPartyBCompany'", TextView.class);
    target.llPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartBCompanyName, "field 'llPartBCompanyName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interviewTime, "field 'tvInterviewTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arriveTime, "field 'tvArriveTime'", TextView.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'etIdNumber'", EditText.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_projectName, "field 'etProjectName'", EditText.class);
    target.tvProjectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_projectStartTime, "field 'tvProjectStartTime'", TextView.class);
    target.tvProjectDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_projectDeadLine, "field 'tvProjectDeadLine'", TextView.class);
    target.llPersonnelNumber = Utils.findRequiredViewAsType(source, R.id.ll_personnelNumber, "field 'llPersonnelNumber'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    // The lookup finds this view even while its row is hidden, since visibility does not affect
    // finding a view by id.
    target.etPersonnelCode = Utils.findRequiredViewAsType(source, R.id.et_personnelCode, "field 'etPersonnelCode'", EditText.class);
  }

  @Override
  public void unbind() {
    EditPersonnelArrivalActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; code must not touch
    // these views after unbind.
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
    target.etName = null;
    target.tvPositionName = null;
    target.tvLevel = null;
    target.tvInterviewTime = null;
    target.tvArriveTime = null;
    target.etCost = null;
    target.etIdNumber = null;
    target.etProjectName = null;
    target.tvProjectStartTime = null;
    target.tvProjectDeadLine = null;
    target.llPersonnelNumber = null;
    target.llItem = null;
    target.tvConfirm = null;
    target.llRoot = null;
    target.etPersonnelCode = null;
  }
}
