/*
 * Connects ServiceHelpActivity's annotated view fields and its onClick method to views under a
 * root view, and reverses that on unbind. Each field is filled by an id lookup plus a cast. The
 * back button and the help row also get a debounced listener forwarding to target.onClick, and
 * both are kept in fields so unbind can detach them. Unbinding clears every bound field and may
 * run only once.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class ServiceHelpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats a null value as already released.
   */
  private ServiceHelpActivity target;

  /**
   * Holds the back button so unbind can clear its listener; the field below does the same for the
   * help row.
   */
  private View view2131230874;

  private View view2131230999;

  @UiThread
  public ServiceHelpActivity_ViewBinding(ServiceHelpActivity target) {
    // The decor view is the lookup root, so setContentView has to run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceHelpActivity_ViewBinding(final ServiceHelpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in the message, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // Debounced: further clicks are ignored until a reset posted to the main thread runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // The help row both fills llServiceHelp and forwards its clicks to onClick, which starts the
    // call flow.
    view = Utils.findRequiredView(source, R.id.ll_serviceHelp, "field 'llServiceHelp' and method 'onClick'");
    target.llServiceHelp = Utils.castView(view, R.id.ll_serviceHelp, "field 'llServiceHelp'", LinearLayout.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceHelpActivity target = this.target;
    // Calling unbind a second time throws.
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
    target.llServiceHelp = null;
    target.rlLayout = null;

    // Detaching the listeners drops their references to the activity along with the cleared view
    // fields.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
  }
}
