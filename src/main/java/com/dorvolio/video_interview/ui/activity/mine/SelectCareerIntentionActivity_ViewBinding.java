/*
 * Binds SelectCareerIntentionActivity's view fields to the views in its layout by id, requiring
 * each view and checking its type. Five of them also get a debounced click listener that forwards
 * to the activity's Onclick method. The constructor must run after the activity's layout is set.
 * unbind is the matching teardown: it nulls every field and removes every listener, and it may run
 * only once.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class SelectCareerIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SelectCareerIntentionActivity target;

  /**
   * Views that received click listeners, kept so that unbind can remove those listeners again.
   */
  private View headerLeftView;
  private View careerIntentionView;
  private View careerCityView;
  private View careerSalaryView;
  private View jobStatusView;

  public SelectCareerIntentionActivity_ViewBinding(SelectCareerIntentionActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCareerIntentionActivity_ViewBinding(final SelectCareerIntentionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method from
    // this string. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled and passes the rest to Onclick, whose switch chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Views without a listener are looked up and type-checked in one call.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tvCareerIntention = Utils.findRequiredViewAsType(source, R.id.tv_careerIntention, "field 'tvCareerIntention'", TextView.class);
    // The industry row is also routed to Onclick.
    view = Utils.findRequiredView(source, R.id.ll_careerIntention, "field 'llCareerIntention' and method 'Onclick'");
    target.llCareerIntention = Utils.castView(view, R.id.ll_careerIntention, "field 'llCareerIntention'", LinearLayout.class);
    careerIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.etCareerPosition = Utils.findRequiredViewAsType(source, R.id.et_careerPosition, "field 'etCareerPosition'", EditText.class);
    target.llCareerPosition = Utils.findRequiredViewAsType(source, R.id.ll_careerPosition, "field 'llCareerPosition'", LinearLayout.class);
    // The city text view itself, not its surrounding row, takes the click, which matches the
    // tv_careerCity case in Onclick.
    view = Utils.findRequiredView(source, R.id.tv_careerCity, "field 'tvCareerCity' and method 'Onclick'");
    target.tvCareerCity = Utils.castView(view, R.id.tv_careerCity, "field 'tvCareerCity'", TextView.class);
    careerCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llCareerCity = Utils.findRequiredViewAsType(source, R.id.ll_careerCity, "field 'llCareerCity'", LinearLayout.class);
    target.tvCareerSalary = Utils.findRequiredViewAsType(source, R.id.tv_careerSalary, "field 'tvCareerSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_careerSalary, "field 'llCareerSalary' and method 'Onclick'");
    target.llCareerSalary = Utils.castView(view, R.id.ll_careerSalary, "field 'llCareerSalary'", LinearLayout.class);
    careerSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvJonStatus = Utils.findRequiredViewAsType(source, R.id.tv_jonStatus, "field 'tvJonStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jobStatus, "field 'llJobStatus' and method 'Onclick'");
    target.llJobStatus = Utils.castView(view, R.id.ll_jobStatus, "field 'llJobStatus'", LinearLayout.class);
    jobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy and clears this.target first, so a second call fails the null check
    // and throws IllegalStateException instead of touching the activity again.
    SelectCareerIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the activity no longer holds its views once unbind has run.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvCareerIntention = null;
    target.llCareerIntention = null;
    target.etCareerPosition = null;
    target.llCareerPosition = null;
    target.tvCareerCity = null;
    target.llCareerCity = null;
    target.tvCareerSalary = null;
    target.llCareerSalary = null;
    target.tvJonStatus = null;
    target.llJobStatus = null;
    target.tvNextStep = null;
    target.rlContainer = null;

    // Removing each listener ends the reference from the view back to target through the anonymous
    // listener.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    careerIntentionView.setOnClickListener(null);
    careerIntentionView = null;
    careerCityView.setOnClickListener(null);
    careerCityView = null;
    careerSalaryView.setOnClickListener(null);
    careerSalaryView = null;
    jobStatusView.setOnClickListener(null);
    jobStatusView = null;
  }
}
