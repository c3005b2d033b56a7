/*
 * Connects SetWorkExperienceActivity's view fields to the views in a layout, and sends clicks on
 * header_left, tv_startPeriod, tv_endPeriod and tv_delete to the activity's Onclick. The
 * constructor finds each required view by id, casts it to the field's type and assigns it to the
 * activity. Each clickable view is also kept in a field of this object, so unbind can detach its
 * listener later. unbind reverses the work: it nulls every bound field on the activity, clears the
 * four listeners and drops the activity, and a second call throws.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.CustomLinearLayout;

public class SetWorkExperienceActivity_ViewBinding implements Unbinder {
  public SetWorkExperienceActivity_ViewBinding(SetWorkExperienceActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // first; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetWorkExperienceActivity_ViewBinding(final SetWorkExperienceActivity target,
      View source) {
    // Kept so unbind can reach the activity later; unbind sets it back to null to mark the
    // bindings as cleared.
    this.target = target;

    // Reused for each view that also gets a click listener: the view is found once, cast into the
    // activity field, stored here and then given its listener.
    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", CustomLinearLayout.class);
    // The description string only shows up in the exception thrown when the id is missing from
    // source, and names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    // Holds the header_left view itself, so unbind can remove this listener even after the
    // activity's field has been nulled.
    view2131230874 = view;
    // The debouncing listener suppresses rapid repeat clicks; all four listeners forward to the
    // same Onclick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_companyName, "field 'llCompanyName'", LinearLayout.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_companyIndustry, "field 'tvCompanyIndustry'", TextView.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    // The start and end period views follow the same find, cast, store and listen steps as
    // header_left.
    view = Utils.findRequiredView(source, R.id.tv_startPeriod, "field 'tvStartPeriod' and method 'Onclick'");
    target.tvStartPeriod = Utils.castView(view, R.id.tv_startPeriod, "field 'tvStartPeriod'", TextView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endPeriod, "field 'tvEndPeriod' and method 'Onclick'");
    target.tvEndPeriod = Utils.castView(view, R.id.tv_endPeriod, "field 'tvEndPeriod'", TextView.class);
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llServiceDuration = Utils.findRequiredViewAsType(source, R.id.ll_serviceDuration, "field 'llServiceDuration'", LinearLayout.class);
    // Bound as an EditText, so the activity field must have a type this cast accepts, whatever its
    // prefix suggests; a mismatch throws here.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", EditText.class);
    target.llPositionName = Utils.findRequiredViewAsType(source, R.id.ll_positionName, "field 'llPositionName'", LinearLayout.class);
    target.etJonResponsibility = Utils.findRequiredViewAsType(source, R.id.et_jonResponsibility, "field 'etJonResponsibility'", EditText.class);
    target.tvCharacterNum = Utils.findRequiredViewAsType(source, R.id.tv_characterNum, "field 'tvCharacterNum'", TextView.class);
    target.llJobResponsibility = Utils.findRequiredViewAsType(source, R.id.ll_jobResponsibility, "field 'llJobResponsibility'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_delete is the last clickable view, and view2131231247 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'Onclick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetWorkExperienceActivity target = this.target;
    // Calling unbind again, or on a binding that is already cleared, throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the check above fails on every later call.
    this.target = null;

    // Nulling each field releases the activity's references to the view tree; any use of these
    // fields after unbind gets null.
    target.llContainer = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.tvCompanyIndustry = null;
    target.llIndustry = null;
    target.tvStartPeriod = null;
    target.tvEndPeriod = null;
    target.llServiceDuration = null;
    target.tvPositionName = null;
    target.llPositionName = null;
    target.etJonResponsibility = null;
    target.tvCharacterNum = null;
    target.llJobResponsibility = null;
    target.rlContainer = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.rlContent = null;

    // Listeners are removed through the views stored here, not the activity fields, because those
    // were nulled just above.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
  }

  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private SetWorkExperienceActivity target;

  /**
   * The four View fields each hold one clickable view only so that unbind can detach its listener.
   */
  private View view2131230874;

  private View view2131231357;

  private View view2131231259;

  private View view2131231247;
}
