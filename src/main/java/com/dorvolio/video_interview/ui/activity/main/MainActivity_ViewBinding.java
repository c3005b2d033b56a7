/*
 * Binds MainActivity's ButterKnife fields to views found by id under a root view, and routes
 * clicks on the four tab containers to MainActivity.onClick through debouncing listeners. The
 * constructor fills the fields and attaches listeners; unbind clears both and may run only once
 * per instance.
 */
package com.dorvolio.video_interview.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The four clickable tab containers, kept so unbind can detach their listeners; in declaration
   * order they hold the interview, mine, workbench and statistic containers.
   */
  private View view2131231093;

  private View view2131231096;

  private View view2131231104;

  private View view2131231101;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or the view has the
    // wrong type.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layFrame = Utils.findRequiredViewAsType(source, R.id.layFrame, "field 'layFrame'", FrameLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tvInterview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_interview, "field 'rlInterview' and method 'onClick'");
    target.rlInterview = Utils.castView(view, R.id.rl_interview, "field 'rlInterview'", RelativeLayout.class);
    view2131231093 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onClick'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkbench = Utils.findRequiredViewAsType(source, R.id.tv_workbench, "field 'tvWorkbench'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workbench, "field 'rlWorkbench' and method 'onClick'");
    target.rlWorkbench = Utils.castView(view, R.id.rl_workbench, "field 'rlWorkbench'", RelativeLayout.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_statistic, "field 'rlStatistic' and method 'onClick'");
    target.rlStatistic = Utils.castView(view, R.id.rl_statistic, "field 'rlStatistic'", RelativeLayout.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.layFrame = null;
    target.rlRoot = null;
    target.tvInterview = null;
    target.rlInterview = null;
    target.tvMine = null;
    target.rlMine = null;
    target.tvWorkbench = null;
    target.rlWorkbench = null;
    target.tvStatistic = null;
    target.rlStatistic = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
