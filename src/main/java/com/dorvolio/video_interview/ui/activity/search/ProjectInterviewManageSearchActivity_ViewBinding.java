/*
 * Generated ButterKnife binding for the search activity. The constructor looks up each view by its
 * ID under a root view (by default the window's decor view) and stores it in the matching field of
 * the activity. unbind sets those fields back to null and can run only once.
 */
package com.dorvolio.video_interview.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class ProjectInterviewManageSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private ProjectInterviewManageSearchActivity target;

  @UiThread
  public ProjectInterviewManageSearchActivity_ViewBinding(
      ProjectInterviewManageSearchActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInterviewManageSearchActivity_ViewBinding(
      ProjectInterviewManageSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has the wrong class; the
    // quoted text names the field in that error.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'searchInput'", EditText.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    // The ll_history layout is stored in the field named llSearchShow.
    target.llSearchShow = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llSearchShow'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llResultShow = Utils.findRequiredViewAsType(source, R.id.ll_resultShow, "field 'llResultShow'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.ivCleanContent = Utils.findRequiredViewAsType(source, R.id.iv_cleanContent, "field 'ivCleanContent'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInterviewManageSearchActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity is null, so the activity holds no references
    // to these views.
    target.searchInput = null;
    target.lvHistory = null;
    target.llSearchShow = null;
    target.tabs = null;
    target.vp = null;
    target.llResultShow = null;
    target.rlContainer = null;
    target.tvCategory = null;
    target.tvClear = null;
    target.headerLeft = null;
    target.ivCleanContent = null;
    target.tvSearch = null;
    target.layoutHeader = null;
  }
}
