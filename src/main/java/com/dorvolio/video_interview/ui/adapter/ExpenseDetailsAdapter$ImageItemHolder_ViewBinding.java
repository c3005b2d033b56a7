/*
 * Links the child views of one expense row to the fields of an
 * ExpenseDetailsAdapter.ImageItemHolder using ButterKnife's Utils lookups, and clears them on
 * unbind. Each lookup fails if its id is missing and names the field in the error. unbind can
 * succeed only once: it drops the target first, so a second call throws IllegalStateException.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class ExpenseDetailsAdapter$ImageItemHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, which sets it to null.
   */
  private ExpenseDetailsAdapter.ImageItemHolder target;

  public ExpenseDetailsAdapter$ImageItemHolder_ViewBinding(ExpenseDetailsAdapter.ImageItemHolder target,
      View source) {
    this.target = target;

    // up and down stay plain View fields. Every other field is checked against the class it is
    // cast to.
    target.up = Utils.findRequiredView(source, R.id.up, "field 'up'");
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
    // Copies the target to a local first, so the field can be cleared before the holder's views
    // are released.
    ExpenseDetailsAdapter.ImageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
