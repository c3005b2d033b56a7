/*
 * Connects EnterDetailsActivity's view fields to the views in its layout, and releases them again.
 * The constructor looks up each id under the given root, checks its type and assigns the view to
 * the matching field of the activity. header_left also gets a click listener that forwards to the
 * activity's Onclick. unbind reverses this by nulling every field and removing that listener, and
 * it can succeed only once per instance.
 */
package com.dorvolio.video_interview.ui.activity.entryManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class EnterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private EnterDetailsActivity target;

  /**
   * Kept on its own so unbind can detach the click listener after the activity's headerLeft field
   * has already been cleared.
   */
  private View headerLeftView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public EnterDetailsActivity_ViewBinding(EnterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterDetailsActivity_ViewBinding(final EnterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // the wrong type, so a field is never silently left null.
    target.tvCancelEntry = Utils.findRequiredViewAsType(source, R.id.tv_cancelEntry, "field 'tvCancelEntry'", TextView.class);
    target.tvConfirmEnter = Utils.findRequiredViewAsType(source, R.id.tv_confirmEnter, "field 'tvConfirmEnter'", TextView.class);
    target.llEnterOperate = Utils.findRequiredViewAsType(source, R.id.ll_enterOperate, "field 'llEnterOperate'", LinearLayout.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottomContainer, "field 'llBottomContainer'", LinearLayout.class);
    // header_left is found and cast in two steps because the same view is also kept in
    // headerLeftView and given a listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled on the main thread, so rapid taps reach Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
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
    target.tvPartCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_PartCompanyName, "field 'tvPartCompanyName'", TextView.class);
    target.llPartCompany = Utils.findRequiredViewAsType(source, R.id.ll_PartCompany, "field 'llPartCompany'", LinearLayout.class);
    target.tvPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_PartBCompanyName, "field 'tvPartBCompanyName'", TextView.class);
    target.llPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartBCompanyName, "field 'llPartBCompanyName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interviewTime, "field 'tvInterviewTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arriveTime, "field 'tvArriveTime'", TextView.class);
    target.llArriveTime = Utils.findRequiredViewAsType(source, R.id.ll_arriveTime, "field 'llArriveTime'", LinearLayout.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_approval, "field 'recyclerView'", RecyclerView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterDetailsActivity target = this.target;
    // Throws on a repeated call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor set, in the same order.
    target.tvCancelEntry = null;
    target.tvConfirmEnter = null;
    target.llEnterOperate = null;
    target.llBottomContainer = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.tvPartCompanyName = null;
    target.llPartCompany = null;
    target.tvPartBCompanyName = null;
    target.llPartBCompanyName = null;
    target.tvName = null;
    target.tvPositionName = null;
    target.tvInterviewTime = null;
    target.tvArriveTime = null;
    target.llArriveTime = null;
    target.tvCost = null;
    target.llCost = null;
    target.tvProjectName = null;
    target.llItem = null;
    target.ivStatus = null;
    target.recyclerView = null;
    target.rlContainer = null;

    // The listener reaches the activity through the captured target, so removing it stops the view
    // from keeping that activity reachable.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
