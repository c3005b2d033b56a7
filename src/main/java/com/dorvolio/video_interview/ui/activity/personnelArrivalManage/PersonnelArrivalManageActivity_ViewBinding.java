/*
 * Connects the arrival management screen to its layout. Each id is found under a root view,
 * type-checked and written into the matching activity field, including the tab layout, pager and
 * company-name view that loadDate relies on. Only header-left gets a click listener, which
 * forwards to the activity's Onclick. The one-argument constructor uses the window's decor view as
 * root. unbind may follow only once, and it clears the fields, the listener and the target.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PersonnelArrivalManageActivity_ViewBinding implements Unbinder {
  private PersonnelArrivalManageActivity target;

  /**
   * Retains the header-left view for unbind, which detaches its listener after the activity's
   * field is nulled.
   */
  private View view7f08009a;

  @UiThread
  public PersonnelArrivalManageActivity_ViewBinding(PersonnelArrivalManageActivity target) {
    // Requires setContentView first, because ids are searched under the decor view and a missing
    // one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelArrivalManageActivity_ViewBinding(final PersonnelArrivalManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a View so the same instance is both cast into headerLeft and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view7f08009a = view;
    // The click is debounced, then forwarded unchanged to Onclick, where the view's id picks the
    // action.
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
    // The company-name, tab and pager views bound here must be present, since the activity
    // subscribes to and configures them right after binding.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelArrivalManageActivity target = this.target;
    // A second unbind finds target null and throws rather than repeating the clearing.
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
    target.tvCompanyName = null;
    target.tabs = null;
    target.vp = null;
    target.rlContainer = null;

    // Without this, the view's listener would keep the activity reachable after its fields are
    // cleared.
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
  }
}
