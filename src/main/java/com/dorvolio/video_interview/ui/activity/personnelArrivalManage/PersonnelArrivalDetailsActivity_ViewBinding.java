/*
 * Connects the personnel arrival details screen to its layout. Each view id is looked up under a
 * root view, cast to the type its activity field expects and stored in that field. The header-left
 * view also gets a click listener that forwards to the activity's Onclick. The one-argument
 * constructor delegates to the two-argument one, using the window's decor view as the root. unbind
 * must follow a successful bind and may run only once: it nulls every bound field, detaches the
 * listener and leaves the binding unusable.
 */
package com.dorvolio.video_interview.ui.activity.personnelArrivalManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class PersonnelArrivalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PersonnelArrivalDetailsActivity target;

  /**
   * Holds the header-left view only so unbind can detach its click listener after the target's own
   * field has been cleared.
   */
  private View view7f08009a;

  @UiThread
  public PersonnelArrivalDetailsActivity_ViewBinding(PersonnelArrivalDetailsActivity target) {
    // The decor view is the root of the whole window, so lookups see the content view the activity
    // has set. Binding before setContentView would find none of the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelArrivalDetailsActivity_ViewBinding(final PersonnelArrivalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View because the same instance feeds both the typed field and the
    // listener. The description string is what the library reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view7f08009a = view;
    // The listener is debounced, so quick repeat taps are not all passed on to Onclick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Every lookup below fails at bind time, not at first use, when its id is absent under source
    // or the view is of another type.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_approval, "field 'listView'", ListView.class);
    target.tvNoArrival = Utils.findRequiredViewAsType(source, R.id.tv_noArrival, "field 'tvNoArrival'", TextView.class);
    target.tvConfirmArrival = Utils.findRequiredViewAsType(source, R.id.tv_confirmArrival, "field 'tvConfirmArrival'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_projectContainer, "field 'llProjectContainer'", LinearLayout.class);
    target.llHrOperate = Utils.findRequiredViewAsType(source, R.id.ll_hrOperate, "field 'llHrOperate'", LinearLayout.class);
    target.tvSubmitArrival = Utils.findRequiredViewAsType(source, R.id.tv_submitArrival, "field 'tvSubmitArrival'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelArrivalDetailsActivity target = this.target;
    // One-shot rule: after the first call target is null, so any later call throws instead of
    // clearing twice.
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
    target.listView = null;
    target.tvNoArrival = null;
    target.tvConfirmArrival = null;
    target.rlContainer = null;
    target.tvEdit = null;
    target.tvRefuse = null;
    target.tvAgreement = null;
    target.llBottomContainer = null;
    target.llProjectContainer = null;
    target.llHrOperate = null;
    target.tvSubmitArrival = null;

    // Clearing the listener drops the anonymous class's hold on the activity from the still-living
    // view.
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
  }
}
