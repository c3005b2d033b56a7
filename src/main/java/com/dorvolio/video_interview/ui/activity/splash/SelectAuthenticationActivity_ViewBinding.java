/*
 * Wires the authentication-choice screen's views into the activity's fields and removes them
 * again. The constructor looks up each required view by id under the source view, casts it to the
 * field's widget type and assigns it to the target. Only header_left gets a click listener, which
 * forwards clicks to target.onClick. unbind nulls every bound field and detaches that listener. It
 * may run only once per binding, since a second call throws.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SelectAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private SelectAuthenticationActivity target;

  /**
   * Holds the header_left view so unbind can take its click listener off again.
   */
  private View view2131230874;

  public SelectAuthenticationActivity_ViewBinding(SelectAuthenticationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAuthenticationActivity_ViewBinding(final SelectAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if header_left is absent from the layout; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // The debouncing listener drops extra clicks that arrive in the same frame, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are stored only; none of them gets a listener here, so clicks on them do not
    // reach onClick.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.llCreditCode = Utils.findRequiredViewAsType(source, R.id.ll_creditCode, "field 'llCreditCode'", LinearLayout.class);
    target.llEnterpriseMailboxCode = Utils.findRequiredViewAsType(source, R.id.ll_enterpriseMailboxCode, "field 'llEnterpriseMailboxCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectAuthenticationActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener view.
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
    target.llCreditCode = null;
    target.llEnterpriseMailboxCode = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
