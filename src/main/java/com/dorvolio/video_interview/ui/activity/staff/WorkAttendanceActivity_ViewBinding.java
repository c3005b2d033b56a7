/*
 * Assigns the attendance screen's bound fields from its layout and clears them on unbind. Lookups
 * run under a root view, which the one-argument constructor takes from the activity window's decor
 * view, so the content view must be set before binding. Each annotated field of the activity is
 * assigned here and nulled in unbind.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class WorkAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; cleared there so that a second call is rejected.
   */
  private WorkAttendanceActivity target;

  public WorkAttendanceActivity_ViewBinding(WorkAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkAttendanceActivity_ViewBinding(WorkAttendanceActivity target, View source) {
    this.target = target;

    // Any lookup fails with an exception naming the field when the id is missing or the view is
    // not of the requested class.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // tvSelectData must resolve because the activity subscribes to its clicks right after binding.
    target.tvSelectData = Utils.findRequiredViewAsType(source, R.id.tv_selectData, "field 'tvSelectData'", TextView.class);
    // The remaining text views are required as well, so each of these ids has to exist in the
    // layout.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvOvertimeDays = Utils.findRequiredViewAsType(source, R.id.tv_overtimeDays, "field 'tvOvertimeDays'", TextView.class);
    target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delayTime, "field 'tvDelayTime'", TextView.class);
    target.tvLeaveEarleTime = Utils.findRequiredViewAsType(source, R.id.tv_leaveEarleTime, "field 'tvLeaveEarleTime'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leaveDays, "field 'tvLeaveDays'", TextView.class);
    target.tvPostscript = Utils.findRequiredViewAsType(source, R.id.tv_postscript, "field 'tvPostscript'", TextView.class);
    // rlContainer is the view the date picker is attached to when it opens.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkAttendanceActivity target = this.target;
    // Rejects a repeat unbind after the first one has cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each reference so the activity no longer holds these views.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvSelectData = null;
    target.tvPeriod = null;
    target.tvOvertimeDays = null;
    target.tvDelayTime = null;
    target.tvLeaveEarleTime = null;
    target.tvLeaveDays = null;
    target.tvPostscript = null;
    target.rlContainer = null;
  }
}
