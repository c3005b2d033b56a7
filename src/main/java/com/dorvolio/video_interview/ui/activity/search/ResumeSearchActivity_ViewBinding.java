/*
 * Fills the activity's view fields by id and clears them again. The one-argument constructor
 * searches the activity's window decor view, and the other searches any given root view. Each
 * lookup is required and typed, so a missing id or a wrong view class fails at bind time.
 */
package com.dorvolio.video_interview.ui.activity.search;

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

public class ResumeSearchActivity_ViewBinding implements Unbinder {
  private ResumeSearchActivity target;

  public ResumeSearchActivity_ViewBinding(ResumeSearchActivity target) {
    // Binds against the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeSearchActivity_ViewBinding(ResumeSearchActivity target, View source) {
    this.target = target;

    // Each lookup names its field, so an error message points to the field that failed.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'searchInput'", EditText.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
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
  public void unbind() {
    ResumeSearchActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be collected after unbinding.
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
