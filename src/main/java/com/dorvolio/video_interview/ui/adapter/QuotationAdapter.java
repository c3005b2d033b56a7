/*
 * Shows a list of approval records, one row per record, with an up view and a down view whose
 * visibility depends on the row's place in the list. The adapter keeps a reference to the caller's
 * list. Each ViewHolder binds its views and remembers their starting text colors. onBindViewHolder
 * reapplies those colors whenever a reused row last showed a red placeholder. refreshData swaps in
 * a new list and asks the RecyclerView to rebind everything.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;
import com.dorvolio.video_interview.utils.DateUtil;

import java.util.List;

public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Held by reference as passed in; a null list yields zero rows through getItemCount.
     */
    private List<QuotationDetailsResult.DataBean.ListRecordBean> dataBeanList;

    public QuotationAdapter(List<QuotationDetailsResult.DataBean.ListRecordBean> bean, Activity activity) {
        this.dataBeanList = bean;
        this.activity = activity;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.up)
        View up;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.down)
        View down;
        @BindView(R.id.tv_baseInfo)
        TextView tvBaseInfo;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.tv_approval)
        TextView tvApproval;
        @BindView(R.id.tv_approvalStatus)
        TextView tvApprovalStatus;
        @BindView(R.id.tv_approvalOpinion)
        TextView tvApprovalOpinion;
        @BindView(R.id.ll_approvalOpinion)
        LinearLayout llApprovalOpinion;
        /**
         * Text colors the layout gives these two views, captured once per holder so a reused row
         * can go back to them after being set to red or another color.
         */
        ColorStateList baseInfoColors;
        ColorStateList approvalStatusColors;

        ViewHolder(View view) {
            super(view);
            // Binding must run before the colors are read below, because the TextView fields stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, view);//绑定ViewHolder里面的所有view
            baseInfoColors = tvBaseInfo.getTextColors();
            approvalStatusColors = tvApprovalStatus.getTextColors();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // the parent still lets the row's layout params be resolved.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_quotation_cell_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // With three records, row 0 shows up and down, row 1 shows down, and row 2 hides down.
        // With one record, row 0 shows up and hides down, because it is also the last row.
        if (position == 0) {
            viewHolder.up.setVisibility(View.VISIBLE);
            if (dataBeanList.size() > 1) {
                viewHolder.down.setVisibility(View.VISIBLE);
            }else {
                viewHolder.down.setVisibility(View.GONE);
            }
        } else if (position + 1 == dataBeanList.size()) {
            viewHolder.down.setVisibility(View.GONE);
        } else {
            viewHolder.down.setVisibility(View.VISIBLE);
        }

        // A missing or empty name shows a red placeholder; otherwise the saved default colors are
        // reapplied so a recycled row does not stay red.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getCnName())) {
            viewHolder.tvBaseInfo.setText(dataBeanList.get(position).getCnName() + ".HR");
            viewHolder.tvBaseInfo.setTextColor(viewHolder.baseInfoColors);
        } else {
            viewHolder.tvBaseInfo.setText("未知操作人");
            viewHolder.tvBaseInfo.setTextColor(activity.getResources().getColor(R.color.red));
        }

        if (dataBeanList.get(position).getApproveTime() != null) {
            viewHolder.tvCreateTime.setText(DateUtil.formatMyDates(dataBeanList.get(position).getApproveTime()));
        } else {
            viewHolder.tvCreateTime.setText("未知时间");
        }

        if (!TextUtils.isEmpty(dataBeanList.get(position).getAuditContent())) {
            viewHolder.tvApproval.setText("审批事宜：" + dataBeanList.get(position).getAuditContent());
        } else {
            viewHolder.tvApproval.setText("审批事宜：未知");
        }


        String operatingStateId = dataBeanList.get(position).getOperatingStateId();

        // The emptiness check also keeps a null code out of the string switch, which would throw a
        // NullPointerException. Codes 1 and 2 use the default colors and 3 uses red. Any other
        // code gets the same text and color as a missing code.
        if (!TextUtils.isEmpty(operatingStateId)) {
            switch (operatingStateId) {
                case "1":
                    viewHolder.tvApprovalStatus.setText("待审核");
                    viewHolder.tvApprovalStatus.setTextColor(viewHolder.approvalStatusColors);
                    break;
                case "2":
                    viewHolder.tvApprovalStatus.setText("已通过");
                    viewHolder.tvApprovalStatus.setTextColor(viewHolder.approvalStatusColors);
                    break;
                case "3":
                    viewHolder.tvApprovalStatus.setText("已驳回");
                    viewHolder.tvApprovalStatus.setTextColor(activity.getResources().getColor(R.color.red));
                    break;
                default:
                    viewHolder.tvApprovalStatus.setText("未知状态");
                    viewHolder.tvApprovalStatus.setTextColor(activity.getResources().getColor(R.color.edit));
                    break;

            }
        } else {
            viewHolder.tvApprovalStatus.setText("未知状态");
            viewHolder.tvApprovalStatus.setTextColor(activity.getResources().getColor(R.color.edit));
        }


        // With no remarks the opinion row is set to GONE, so it takes no space instead of showing
        // an empty label.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getRemarks())) {
            viewHolder.llApprovalOpinion.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalOpinion.setText("审批意见：" + dataBeanList.get(position).getRemarks());
        } else {
            viewHolder.llApprovalOpinion.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return null == dataBeanList ? 0 : dataBeanList.size();
    }

    /**
     * A null or empty argument keeps the current list but still triggers a full rebind, so passing
     * an empty list never clears the rows already shown.
     */
    public void refreshData(List<QuotationDetailsResult.DataBean.ListRecordBean> dataBeans) {

        if (dataBeans != null && dataBeans.size() > 0) {
            this.dataBeanList = dataBeans;
        }
        notifyDataSetChanged();
    }
}
