/*
 * Fills the entrance screen's bound view fields from its layout and clears them again on unbind.
 * The two-argument constructor does the lookups under a given root; the one-argument form uses the
 * activity window's decor view, so setContentView must have run first.
 */
package com.dorvolio.video_interview.ui.activity.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SelectStaffEntranceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null here marks the bindings as released.
   */
  private SelectStaffEntranceActivity target;

  public SelectStaffEntranceActivity_ViewBinding(SelectStaffEntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectStaffEntranceActivity_ViewBinding(SelectStaffEntranceActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The entrance tiles' lookups: their click streams are subscribed right after binding, so a
    // failure here stops the screen before any subscription is made.
    target.llEnterpriseEntrance = Utils.findRequiredViewAsType(source, R.id.ll_enterpriseEntrance, "field 'llEnterpriseEntrance'", LinearLayout.class);
    target.llStaffEntrance = Utils.findRequiredViewAsType(source, R.id.ll_staffEntrance, "field 'llStaffEntrance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectStaffEntranceActivity target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields that the constructor set.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.llEnterpriseEntrance = null;
    target.llStaffEntrance = null;
  }
}
