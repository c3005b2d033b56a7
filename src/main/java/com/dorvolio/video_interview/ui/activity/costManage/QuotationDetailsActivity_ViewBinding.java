/*
 * Binds the views of the quotation details layout to QuotationDetailsActivity's fields with
 * ButterKnife, and sends clicks on header_left to the activity's Onclick method. The constructor
 * looks up each view by id under the source view and checks its type. If an id is missing or the
 * view has the wrong type, ButterKnife's Utils throws, and the quoted description names the field
 * that failed. unbind reverses the binding: it nulls every field, detaches the click listener and
 * drops the activity reference. It works only once, and a second call throws
 * IllegalStateException.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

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

public class QuotationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is kept until unbind, and null here means the
     * bindings were already cleared.
     */
    private QuotationDetailsActivity target;

    /**
     * Keeps the header_left view itself so unbind can still remove its click listener after the
     * target's headerLeft field has been set to null.
     */
    private View view2131230874;

    /**
     * Uses the activity window's decor view as the lookup root, so the ids resolve only after the
     * activity has set its content view.
     */
    public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuotationDetailsActivity_ViewBinding(final QuotationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view, then casts it to ImageView. The description names both the field and the
        // Onclick method, so a lookup failure says which binding needed it.
        target.headerLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'Onclick'"), R.id.header_left, "field 'headerLeft'", ImageView.class);
        view2131230874 = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive while an earlier one
        // is still being handled, so a fast double tap reaches Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
        // Unlike header_left, the remaining views only need a lookup and a type check; no
        // listeners are attached to them.
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
        target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
        target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interviewTime, "field 'tvInterviewTime'", TextView.class);
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arriveTime, "field 'tvArriveTime'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        // The field name differs from the layout id here: recyclerView is bound to rv_approval.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_approval, "field 'recyclerView'", RecyclerView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.llInterviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_interviewContainer, "field 'llInterviewContainer'", LinearLayout.class);
        target.tvEditCost = Utils.findRequiredViewAsType(source, R.id.tv_editCost, "field 'tvEditCost'", TextView.class);
        target.tvAgreeCost = Utils.findRequiredViewAsType(source, R.id.tv_agreeCost, "field 'tvAgreeCost'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvPartCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_PartCompanyName, "field 'tvPartCompanyName'", TextView.class);
        target.llPartCompany = Utils.findRequiredViewAsType(source, R.id.ll_PartCompany, "field 'llPartCompany'", LinearLayout.class);
        target.tvPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_PartBCompanyName, "field 'tvPartBCompanyName'", TextView.class);
        target.llPartBCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_PartBCompanyName, "field 'llPartBCompanyName'", LinearLayout.class);
        target.llArriveTime = Utils.findRequiredViewAsType(source, R.id.ll_arriveTime, "field 'llArriveTime'", LinearLayout.class);
        target.llCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
        target.tvEditCostHr = Utils.findRequiredViewAsType(source, R.id.tv_editCostHr, "field 'tvEditCostHr'", TextView.class);
        target.tvConfirmCostHr = Utils.findRequiredViewAsType(source, R.id.tv_confirmCostHr, "field 'tvConfirmCostHr'", TextView.class);
        target.llCostOperate = Utils.findRequiredViewAsType(source, R.id.ll_costOperate, "field 'llCostOperate'", LinearLayout.class);
        target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottomContainer, "field 'llBottomContainer'", LinearLayout.class);
        target.tvCancelCostHr = Utils.findRequiredViewAsType(source, R.id.tv_cancelCostHr, "field 'tvCancelCostHr'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotationDetailsActivity target = this.target;
        // Guards against a second unbind. Without it, the second call would fail on the null
        // target with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the guard above.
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
        target.tvName = null;
        target.tvPositionName = null;
        target.tvInterviewTime = null;
        target.tvArriveTime = null;
        target.tvCost = null;
        target.tvProjectName = null;
        target.llItem = null;
        target.recyclerView = null;
        target.rlContainer = null;
        target.llInterviewContainer = null;
        target.tvEditCost = null;
        target.tvAgreeCost = null;
        target.ivStatus = null;
        target.tvPartCompanyName = null;
        target.llPartCompany = null;
        target.tvPartBCompanyName = null;
        target.llPartBCompanyName = null;
        target.llArriveTime = null;
        target.llCost = null;
        target.tvEditCostHr = null;
        target.tvConfirmCostHr = null;
        target.llCostOperate = null;
        target.llBottomContainer = null;
        target.tvCancelCostHr = null;

        // Detaching the listener stops the view from holding the anonymous class, which still
        // refers to the activity after unbind.
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
    }
}
