/*
 * Puts the refuse-resume screen's views into the activity's fields by looking each one up by ID in
 * a source view, and sends taps on the header-left image to the activity's onClick. All binding
 * happens once, in the constructor. unbind reverses it by nulling the same fields and detaching
 * the click listener, and may be called only once per instance.
 */
package com.dorvolio.video_interview.ui.activity.resumeManage;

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

public class RefuseResumeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private RefuseResumeActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on the header-left view.
   */
  private View view2131230874;

  public RefuseResumeActivity_ViewBinding(RefuseResumeActivity target) {
    // Uses the window's decor view as the lookup root, so every ID below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseResumeActivity_ViewBinding(final RefuseResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent and puts the description string in its message,
    // so a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // The debouncing listener suppresses a second click delivered before the first has been
    // handled, so a double tap does not run onClick twice.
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
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_inputContent, "field 'etInputContent'", EditText.class);
    target.tvCharacterNum = Utils.findRequiredViewAsType(source, R.id.tv_characterNum, "field 'tvCharacterNum'", TextView.class);
    target.llInputMsg = Utils.findRequiredViewAsType(source, R.id.ll_inputMsg, "field 'llInputMsg'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseResumeActivity target = this.target;
    // A second unbind call fails here instead of clearing a target that is already detached.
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
    target.etInputContent = null;
    target.tvCharacterNum = null;
    target.llInputMsg = null;
    target.tvConfirm = null;
    target.rlContainer = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous object that holds the activity, so the view no
    // longer keeps the activity reachable.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
