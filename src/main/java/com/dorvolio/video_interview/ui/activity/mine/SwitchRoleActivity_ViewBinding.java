/*
 * Looks up a SwitchRoleActivity's views by id in a source view, stores them in the activity's
 * fields, and sends clicks on the tv_back view to the activity's Onclick method. The one-argument
 * constructor searches the window's decor view. unbind nulls every bound field and removes the
 * click listener. unbind works once only, because the second call finds target already cleared and
 * throws.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SwitchRoleActivity_ViewBinding implements Unbinder {
  private SwitchRoleActivity target;

  /**
   * Keeps the tv_back view so that unbind can remove the click listener set on it. The activity's
   * tvBack field is nulled first, so it cannot be used for this.
   */
  private View view2131231213;

  public SwitchRoleActivity_ViewBinding(SwitchRoleActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's inflated
    // content layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRoleActivity_ViewBinding(final SwitchRoleActivity target, View source) {
    this.target = target;

    View view;
    target.tvSwitchProject = Utils.findRequiredViewAsType(source, R.id.tv_switchProject, "field 'tvSwitchProject'", TextView.class);
    target.tvSwitchHr = Utils.findRequiredViewAsType(source, R.id.tv_switchHr, "field 'tvSwitchHr'", TextView.class);
    target.tvSwitchPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_switchPersonnel, "field 'tvSwitchPersonnel'", TextView.class);
    // The description string names both the field and the method, so a missing tv_back id fails
    // with a message that says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'Onclick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131231213 = view;
    // The anonymous listener captures target, which is why the parameter is final. doClick hands
    // the clicked view straight to Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvCurrentLoginModel = Utils.findRequiredViewAsType(source, R.id.tv_currentLoginModel, "field 'tvCurrentLoginModel'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchRoleActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitchProject = null;
    target.tvSwitchHr = null;
    target.tvSwitchPersonnel = null;
    target.tvBack = null;
    target.rlContainer = null;
    target.tvCurrentLoginModel = null;

    // The listener holds a reference to the activity. Detaching it stops the view from keeping the
    // activity reachable.
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
  }
}
