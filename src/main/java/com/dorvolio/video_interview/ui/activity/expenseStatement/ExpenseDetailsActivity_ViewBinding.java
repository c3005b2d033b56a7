/*
 * Connects an ExpenseDetailsActivity to its inflated layout. The constructor looks up each
 * required view by id, checks its widget type and stores it in the matching field of the activity.
 * It also attaches a click listener to the header's left image that forwards to the activity's
 * Onclick method. unbind reverses this by nulling every field and detaching that listener, and it
 * can run only once per binding instance.
 */
package com.dorvolio.video_interview.ui.activity.expenseStatement;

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

public class ExpenseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExpenseDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the header's left view.
   */
  private View headerLeftView;

  @UiThread
  public ExpenseDetailsActivity_ViewBinding(ExpenseDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseDetailsActivity_ViewBinding(final ExpenseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with this id, so a
    // renamed or missing id fails here at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener drops further taps that arrive before the main thread has handled
    // the previous one, so a quick double tap on the header reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Each lookup below both requires the id and checks the view's class; a view of another type
    // under the same id throws here instead of failing later with a ClassCastException.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    // The field listView is filled from the lv_approval id, so field name and id are independent
    // when renaming either.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_approval, "field 'listView'", ListView.class);
    target.tvRefusal = Utils.findRequiredViewAsType(source, R.id.tv_refusal, "field 'tvRefusal'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llInterviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_interviewContainer, "field 'llInterviewContainer'", LinearLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llHrOperate = Utils.findRequiredViewAsType(source, R.id.ll_hrOperate, "field 'llHrOperate'", LinearLayout.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    target.tvHrRefuse = Utils.findRequiredViewAsType(source, R.id.tv_hrRefuse, "field 'tvHrRefuse'", TextView.class);
    target.tvHrAgree = Utils.findRequiredViewAsType(source, R.id.tv_hrAgree, "field 'tvHrAgree'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvReConfirm = Utils.findRequiredViewAsType(source, R.id.tv_reConfirm, "field 'tvReConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be cleared before the views are released.
    ExpenseDetailsActivity target = this.target;
    // A second unbind call ends here because the first one already set target to null.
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
    target.tvRefusal = null;
    target.tvAgreement = null;
    target.llInterviewContainer = null;
    target.rlContainer = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvConfirm = null;
    target.llHrOperate = null;
    target.llBottomContainer = null;
    target.tvHrRefuse = null;
    target.tvHrAgree = null;
    target.tvEnd = null;
    target.tvReConfirm = null;

    // Removing the listener stops the header view from keeping the anonymous listener, which
    // references the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
