/*
 * Binds an InputCompanyNameActivity's views to its package-visible fields through ButterKnife. The
 * constructor resolves each required id under the source view, checks the widget type and assigns
 * the field, and routes debounced header_left clicks to target.onClick. unbind clears every field
 * and removes that click listener, and calling it twice throws. The binding keeps the target and
 * the header_left view until unbind, so unbinding is what releases the activity's views from it.
 */
package com.dorvolio.video_interview.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class InputCompanyNameActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private InputCompanyNameActivity target;

  /**
   * Stored so the listener can be removed in unbind after the field on the target is gone.
   */
  private View headerLeftView;

  /**
   * Searches from the window's decor view, so the layout must already be set or every required
   * lookup throws.
   */
  public InputCompanyNameActivity_ViewBinding(InputCompanyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputCompanyNameActivity_ViewBinding(final InputCompanyNameActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming field headerLeft and method onClick if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // Repeat clicks are ignored until the debouncing listener re-enables itself, so one fast
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // Throws if the view with this id is not an EditText; the same type check applies to each
    // lookup here.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.ivCleanContent = Utils.findRequiredViewAsType(source, R.id.iv_cleanContent, "field 'ivCleanContent'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    InputCompanyNameActivity target = this.target;
    // Unbinding twice is reported as an error rather than ignored.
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
    target.etCompanyName = null;
    target.ivCleanContent = null;
    target.listView = null;
    target.btnReload = null;
    target.rlEmpty = null;
    target.tvTips = null;

    // Removing the listener breaks the view's path back to the activity through the anonymous
    // class.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
