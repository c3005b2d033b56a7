/*
 * Connects ProjectInterviewManageActivity's annotated fields to the views in its layout and routes
 * clicks on the header back button to its Onclick method. The constructor looks up each id under a
 * root view and assigns the view to the matching field. unbind reverses this by clearing the
 * fields and the click listener, and it can succeed only once per binding.
 */
package com.dorvolio.video_interview.ui.activity.interviewManage;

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

public class ProjectInterviewManageActivity_ViewBinding implements Unbinder {
  private ProjectInterviewManageActivity target;

  /**
   * Holds the header_left view so that unbind can detach the click listener set on it.
   */
  private View view2131230874;

  @UiThread
  public ProjectInterviewManageActivity_ViewBinding(ProjectInterviewManageActivity target) {
    // When only the activity is given, lookups start from the window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInterviewManageActivity_ViewBinding(ProjectInterviewManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this field and method if header_left is absent, so a
    // layout missing the id cannot bind silently.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // Clicks go through DebouncingOnClickListener, which passes each accepted click to Onclick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Each remaining field is found and cast to its declared type in one step; a missing id or a
    // view of the wrong type raises an error.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInterviewManageActivity target = this.target;
    // A second unbind call throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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
    target.rlSearch = null;
    target.vp = null;
    target.rlContainer = null;

    // Removing the listener breaks the link from the view back to this binding and its activity.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
