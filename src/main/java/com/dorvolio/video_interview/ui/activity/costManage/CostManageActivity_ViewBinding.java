/*
 * Finds the cost management screen's views by id, checks each against its expected widget type and
 * stores it in the activity's fields, including the tabs, pager and company-name text. Only the
 * back arrow gets a click listener, and it forwards to the activity's Onclick. unbind nulls every
 * field, detaches that listener and marks the binding as cleared, so it may be called at most
 * once.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class CostManageActivity_ViewBinding implements Unbinder {
  private CostManageActivity target;

  /**
   * Kept only so unbind can detach the back arrow's click listener.
   */
  private View view2131230874;

  public CostManageActivity_ViewBinding(CostManageActivity target) {
    // Uses the decor view as the search root, which requires setContentView to have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CostManageActivity_ViewBinding(final CostManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws right away, and the description string names the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // Further taps are ignored until the current click has been handled, so Onclick finishes the
    // activity only once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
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
    // tabs and vp must both be present in the layout, because loadDate uses them straight after
    // binding.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    CostManageActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tabs = null;
    target.vp = null;
    target.rlContainer = null;
    target.tvCompanyName = null;

    // Detaching the listener breaks the link from the back arrow view back to the activity.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
