/*
 * Attaches SelectRoleActivity's clickable views and routes their clicks into the activity's single
 * onClick, which dispatches on view id. Five views get a debouncing listener. Three of them are
 * also stored in the activity's fields, while ll_talent and ll_headhunting are kept only here for
 * their listeners. unbind nulls the three fields and detaches all five listeners. It can run once
 * per binding instance and throws if called again.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

/**
 * 选择身份页
 */
public class SelectRoleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value signals that the bindings were already cleared.
   */
  private SelectRoleActivity target;

  /**
   * One reference per clicked view, kept only so unbind can remove each listener.
   */
  private View view2131231379;
  private View view2131230982;
  private View view2131230992;
  private View view2131231005;
  private View view2131230968;

  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // Defaults the lookup root to the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_touristMode, "field 'tvTouristMode' and method 'onClick'");
    target.tvTouristMode = Utils.castView(view, R.id.tv_touristMode, "field 'tvTouristMode'", TextView.class);
    view2131231379 = view;
    // Debouncing collapses repeated clicks within one frame, so a double tap does not send two
    // user-info requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jobWanted, "field 'llJobWanted' and method 'onClick'");
    target.llJobWanted = Utils.castView(view, R.id.ll_jobWanted, "field 'llJobWanted'", LinearLayout.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recruit, "field 'llRecruit' and method 'onClick'");
    target.llRecruit = Utils.castView(view, R.id.ll_recruit, "field 'llRecruit'", LinearLayout.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field is bound for ll_talent; only the click is wired.
    view = Utils.findRequiredView(source, R.id.ll_talent, "method 'onClick'");
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like ll_talent, ll_headhunting is wired for clicks only.
    view = Utils.findRequiredView(source, R.id.ll_headhunting, "method 'onClick'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoleActivity target = this.target;
    // SelectRoleActivity.onDestroy unbinds a freshly created binding, so this check passes there.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTouristMode = null;
    target.llJobWanted = null;
    target.llRecruit = null;

    // Each listener is removed so the views stop referencing the activity through the anonymous
    // listeners.
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
  }
}
