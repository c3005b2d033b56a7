/*
 * Connects each view field of a QuotationAdapter.ViewHolder to its child view in a row layout, and
 * clears those fields again on unbind. The constructor looks up every field by resource id in the
 * given source view and writes it straight into the holder. unbind then nulls the same nine fields
 * and drops the holder reference, so the two must run in that order and unbind may run only once.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class QuotationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind is detected and
     * rejected.
     */
    private QuotationAdapter.ViewHolder target;

    @UiThread
    public QuotationAdapter$ViewHolder_ViewBinding(QuotationAdapter.ViewHolder target, View source) {
        this.target = target;

        // The required-view lookups throw if the id is missing from the source view and name the
        // field in the message, so a layout lacking any of these ids fails at construction.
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
    @CallSuper
    public void unbind() {
        QuotationAdapter.ViewHolder target = this.target;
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
