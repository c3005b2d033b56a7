/*
 * Butter Knife binding for PersonnelArrivalDetailsAdapter.ImageItemHolder. The constructor looks
 * up nine views by id in the source view and writes them into the holder's fields, and unbind
 * nulls them again. The holder's two ColorStateList fields are not handled here.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class PersonnelArrivalDetailsAdapter$ImageItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are cleared.
   */
  private PersonnelArrivalDetailsAdapter.ImageItemHolder target;

  public PersonnelArrivalDetailsAdapter$ImageItemHolder_ViewBinding(PersonnelArrivalDetailsAdapter.ImageItemHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the source view, or Butter Knife throws with the quoted field
    // name.
    target.up = Utils.findRequiredView(source, R.id.up, "field 'up'");
    // The typed lookup also casts, so the view with this id must be an ImageView.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.down = Utils.findRequiredView(source, R.id.down, "field 'down'");
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo, "field 'tvBaseInfo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approvalStatus, "field 'tvApprovalStatus'", TextView.class);
    target.tvApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.tv_approvalOpinion, "field 'tvApprovalOpinion'", TextView.class);
    target.llApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.ll_approvalOpinion, "field 'llApprovalOpinion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelArrivalDetailsAdapter.ImageItemHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the holder reference is dropped even though the field
    // nulling follows.
    this.target = null;

    target.up = null;
    target.ivState = null;
    target.down = null;
    target.tvBaseInfo = null;
    target.tvCreateTime = null;
    target.tvApproval = null;
    target.tvApprovalStatus = null;
    target.tvApprovalOpinion = null;
    target.llApprovalOpinion = null;
  }
}
