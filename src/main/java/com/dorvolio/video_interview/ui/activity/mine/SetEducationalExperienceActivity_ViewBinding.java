/*
 * Connects SetEducationalExperienceActivity's annotated fields and its Onclick method to the views
 * of the inflated layout. The constructor finds each view by id, casts it to the field's type and
 * assigns it. The four views listed in @OnClick also get a DebouncingOnClickListener that forwards
 * to Onclick and are kept in fields. unbind reverses this by nulling every field and removing
 * those listeners, and a second call throws.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.CustomLinearLayout;

public class SetEducationalExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private SetEducationalExperienceActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener:
   * header_left, tv_delete, tv_startPeriod and tv_endPeriod in the order the constructor assigns
   * them.
   */
  private View view2131230874;

  private View view2131231247;

  private View view2131231357;

  private View view2131231259;

  public SetEducationalExperienceActivity_ViewBinding(SetEducationalExperienceActivity target) {
    // The one-argument form searches from the window's decor view, so every view in the activity's
    // content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public SetEducationalExperienceActivity_ViewBinding(final SetEducationalExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances, so
    // after a click, further clicks on any of the four views are ignored until the main thread
    // runs the queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; a view of the wrong class raises an
    // exception naming the field.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_schoolName, "field 'etSchoolName'", EditText.class);
    target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_schoolName, "field 'llSchoolName'", LinearLayout.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);
    target.llMajor = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'llMajor'", LinearLayout.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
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
    target.llEducationDuration = Utils.findRequiredViewAsType(source, R.id.ll_educationDuration, "field 'llEducationDuration'", LinearLayout.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.llUnifiedRecruitment = Utils.findRequiredViewAsType(source, R.id.ll_unifiedRecruitment, "field 'llUnifiedRecruitment'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", CustomLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'Onclick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131231247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rbUnKnow = Utils.findRequiredViewAsType(source, R.id.rb_unKnow, "field 'rbUnKnow'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SetEducationalExperienceActivity target = this.target;
    // The guard makes unbind one-shot: once target is null, a second call throws
    // IllegalStateException instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity throws NullPointerException.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.etSchoolName = null;
    target.llSchoolName = null;
    target.etMajor = null;
    target.llMajor = null;
    target.etEducation = null;
    target.llEducation = null;
    target.tvStartPeriod = null;
    target.tvEndPeriod = null;
    target.llEducationDuration = null;
    target.rbYes = null;
    target.rbNo = null;
    target.llUnifiedRecruitment = null;
    target.rlContainer = null;
    target.radioGroup = null;
    target.llContainer = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.rbUnKnow = null;

    // Removing the listeners drops each view's reference to the listener that forwards to target,
    // then the stored views themselves are released.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
  }
}
