/*
 * Looks up every view the company base-info screen uses, casts each to its expected widget type
 * and stores it in the activity's fields, so the activity can use them after binding. Only the
 * back arrow and the sex row get click listeners, and both forward to the activity's single
 * Onclick method. unbind reverses all of this: it nulls each field, detaches the two listeners and
 * marks the binding as cleared. Binding happens once in a constructor and must be followed by at
 * most one unbind call.
 */
package com.dorvolio.video_interview.ui.activity.company;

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

public class SetCompanyBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SetCompanyBaseInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back arrow view.
   */
  private View view2131230874;

  /**
   * Kept only so unbind can detach the click listener from the sex row view.
   */
  private View view2131231002;

  public SetCompanyBaseInfoActivity_ViewBinding(SetCompanyBaseInfoActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetCompanyBaseInfoActivity_ViewBinding(final SetCompanyBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap does not run Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // Views without click handling are only located and checked against the expected class; a type
    // mismatch throws at bind time instead of failing later.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_userSex, "field 'tvUserSex'", TextView.class);
    // Routes to the same Onclick as the back arrow, so Onclick must tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'Onclick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.etIdCardNumber = Utils.findRequiredViewAsType(source, R.id.et_idCardNumber, "field 'etIdCardNumber'", EditText.class);
    target.llInCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_inCardNumber, "field 'llInCardNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetCompanyBaseInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, and any later use fails
    // immediately with a null pointer.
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
    target.etUserName = null;
    target.tvUserSex = null;
    target.llSex = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvNextStep = null;
    target.rlContainer = null;
    target.etIdCardNumber = null;
    target.llInCardNumber = null;

    // The listeners hold the activity, so detaching them removes the last link from these views
    // back to it.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
  }
}
