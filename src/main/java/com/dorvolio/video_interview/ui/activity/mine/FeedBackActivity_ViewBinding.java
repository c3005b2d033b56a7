/*
 * Wires a FeedBackActivity's views to its fields through ButterKnife. The constructor looks up
 * each required view by id under the source view, checks its type and stores it in the matching
 * field, and gives header_left a debounced click listener that forwards to target.Onclick. unbind
 * undoes this by nulling each field and detaching that listener, and it may run only once per
 * binding. Until unbind runs, the binding keeps both the target and the header_left view, so the
 * activity's views stay reachable from it.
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

import com.donkingliang.labels.LabelsView;
import com.dorvolio.video_interview.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private FeedBackActivity target;

  /**
   * Kept separately so unbind can still remove the listener after target.headerLeft has been
   * nulled.
   */
  private View headerLeftView;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView or the
   * required lookups fail.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Each lookup also checks the view's class and throws if the layout gives this id a different
    // widget type.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.lvContainer = Utils.findRequiredViewAsType(source, R.id.lv_container, "field 'lvContainer'", LabelsView.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_companyName, "field 'llCompanyName'", LinearLayout.class);
    target.tvCharacterNum = Utils.findRequiredViewAsType(source, R.id.tv_characterNum, "field 'tvCharacterNum'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_inputContent, "field 'etInputContent'", EditText.class);
    target.llInputMsg = Utils.findRequiredViewAsType(source, R.id.ll_inputMsg, "field 'llInputMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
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
    target.lvContainer = null;
    target.llCompanyName = null;
    target.tvCharacterNum = null;
    target.tvConfirm = null;
    target.rlContainer = null;
    target.etInputContent = null;
    target.llInputMsg = null;

    // Detaching the listener drops the view's reference to the anonymous class, and through it to
    // the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
