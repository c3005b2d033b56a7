/*
 * Wires the activity's view fields and click handlers to the inflated layout and undoes that
 * wiring on unbind. Each field is looked up by resource id under the source view and cast to its
 * declared widget type. Four views get click listeners that forward to the activity's Onclick.
 * Their references are kept so unbind can detach those listeners as well as null the fields.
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

public class SetUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SetUserInfoActivity target;

  /**
   * This field and the next three hold the four clickable views, so unbind can remove their
   * listeners after the activity fields are cleared.
   */
  private View view2131230874;

  private View view2131230877;

  private View view2131231002;

  private View view2131231009;

  /**
   * Searches the window's decor view, so the layout must already be set when this runs; onCreate
   * calls setContentView before binding.
   */
  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is absent, or of another type, fails here instead of leaving a null field
   * to crash later.
   */
  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views with click handling are found first and then cast, because the plain View is also
    // needed for its listener and stored reference.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131230874 = view;
    // Every clickable view forwards to the same Onclick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // Views with no handler are found and cast in one step.
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'Onclick'");
    target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_userSex, "field 'tvUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'Onclick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvUserBirthday = Utils.findRequiredViewAsType(source, R.id.tv_userBirthday, "field 'tvUserBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userBirthday, "field 'llUserBirthday' and method 'Onclick'");
    target.llUserBirthday = Utils.castView(view, R.id.ll_userBirthday, "field 'llUserBirthday'", LinearLayout.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_positionName, "field 'etPositionName'", EditText.class);
    target.llPositionName = Utils.findRequiredViewAsType(source, R.id.ll_positionName, "field 'llPositionName'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    // rlContainer must be bound before either picker opens, because both pickers use it as their
    // decor view.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps stale view references from outliving the binding.
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.etUserName = null;
    target.tvUserSex = null;
    target.llSex = null;
    target.tvUserBirthday = null;
    target.llUserBirthday = null;
    target.etPositionName = null;
    target.llPositionName = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvNextStep = null;
    target.rlContainer = null;
    target.ivUserHead = null;

    // Removing each listener drops its reference to the former target activity.
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
