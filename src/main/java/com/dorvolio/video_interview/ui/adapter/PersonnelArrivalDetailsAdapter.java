/*
 * Shows the approval records of one person's arrival as a vertical timeline in a BaseAdapter, one
 * item_quotation_cell_layout row per record. getView inflates a row only when no recycled view is
 * given, caches its views in an ImageItemHolder stored as the view's tag, and reuses that holder
 * for recycled rows. Each bind sets the connector lines from the row's position and fills the
 * operator, the approval time, the subject and a colored status. The opinion block is shown only
 * when remarks exist. setList swaps the whole list and redraws.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.ArrivalDetails.ArrivalDetailsResult;
import com.dorvolio.video_interview.utils.DateUtil;

import java.util.List;

/**
 * use:人员操作详情适配器
 */

public class PersonnelArrivalDetailsAdapter extends BaseAdapter {
    Context context;
    /**
     * Must not be null: getCount and getItem call it directly.
     */
    private  List<ArrivalDetailsResult.DataBean.ListRecordBean> list;

    /**
     * Created once from the constructor's context and reused for every inflated row.
     */
    private final LayoutInflater mInflater;
    /**
     * Overwritten on every getView call, so it refers only to the holder of the most recently
     * bound row.
     */
    private ImageItemHolder viewHolder;

    public PersonnelArrivalDetailsAdapter(Context context, List<ArrivalDetailsResult.DataBean.ListRecordBean> list) {
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
        this.list = list;
    }
    /**
     * Replaces the list reference and redraws the whole list.
     */
    public void setList(List<ArrivalDetailsResult.DataBean.ListRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so the layout root's own layout params are not applied.
            convertView = mInflater.inflate(R.layout.item_quotation_cell_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.up = convertView.findViewById(R.id.up);
            viewHolder.ivState = (ImageView) convertView.findViewById(R.id.iv_state);
            viewHolder.down = convertView.findViewById(R.id.down);
            viewHolder.tvBaseInfo = (TextView) convertView.findViewById(R.id.tv_baseInfo);
            // Taken before any bind changes it, so the name color can be restored after a row was
            // shown in red.
            viewHolder.baseInfoColor = viewHolder.tvBaseInfo.getTextColors();
            viewHolder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_createTime);
            viewHolder.tvApproval = (TextView) convertView.findViewById(R.id.tv_approval);
            viewHolder.tvApprovalStatus = (TextView) convertView.findViewById(R.id.tv_approvalStatus);
            // Same reason: statuses 1 and 2 restore this captured color.
            viewHolder.statusColor = viewHolder.tvApprovalStatus.getTextColors();
            viewHolder.tvApprovalOpinion = (TextView) convertView.findViewById(R.id.tv_approvalOpinion);
            viewHolder.llApprovalOpinion = (LinearLayout) convertView.findViewById(R.id.ll_approvalOpinion);
            // The holder is kept as the view's tag so that a recycled convertView skips the
            // lookups.
            convertView.setTag(viewHolder);
        } else {
//		  从缓存中获取view
            viewHolder = (ImageItemHolder) convertView.getTag();
        }
       //赋值...................
        //判断第一条和最后一条
        if(position==0){
            // The first row always shows the upper line, and shows the lower line only if more
            // rows follow. A single record gives upper visible and lower gone.
            viewHolder.up.setVisibility(View.VISIBLE);
            if(list.size()>1){
                viewHolder.down.setVisibility(View.VISIBLE);
            }else {
                viewHolder.down.setVisibility(View.GONE);
            }

        }else if((position+1)==list.size()){
            // The last row, when it is not also the first, hides the lower line. Only row 0 sets
            // the upper line, so other rows keep whatever the recycled view had. With 3 records,
            // row 0 shows both, row 1 shows lower, and row 2 hides lower.
            viewHolder.down.setVisibility(View.GONE);
        }else {
            viewHolder.down.setVisibility(View.VISIBLE);
        }
        if(position%2==0){
            // Every row's opinion visibility is set again below from its remarks, so this even/odd
            // choice is replaced before the row is returned.
            viewHolder.llApprovalOpinion.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llApprovalOpinion.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(list.get(position).getCnName())) {
            viewHolder.tvBaseInfo.setText(list.get(position).getCnName() + ".HR");
            // Restores the captured color, because a recycled row may still be red from an unknown
            // operator.
            viewHolder.tvBaseInfo.setTextColor(viewHolder.baseInfoColor);
        }else {

            viewHolder.tvBaseInfo.setText("未知操作人");
            viewHolder.tvBaseInfo.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The approve time is a boxed number. Null shows the unknown-time text; otherwise
        // DateUtil.formatMyDates formats its long value.
        if(list.get(position).getApproveTime()!=null) {
            viewHolder.tvCreateTime.setText(DateUtil.formatMyDates(list.get(position).getApproveTime().longValue()));
        }else {
            viewHolder.tvCreateTime.setText("未知时间");
        }

        // An empty or null audit content still shows the subject prefix, followed by the unknown
        // text.
        if(!TextUtils.isEmpty(list.get(position).getAuditContent())) {
            viewHolder.tvApproval.setText("审批事宜：" + list.get(position).getAuditContent());
        }else {
            viewHolder.tvApproval.setText("审批事宜：未知");
        }
        //处理状态：1待审核 2已通过 3已驳回
        int state = list.get(position).getOperatingStateId();
        // 1 is pending, 2 approved and 3 rejected. 1 and 2 restore the layout's text color, 3 and
        // unknown values set their own.
        switch (state){
            case 1 :
                viewHolder.tvApprovalStatus.setText("待审核");
                viewHolder.tvApprovalStatus.setTextColor(viewHolder.statusColor);
                break;
            case 2:
                viewHolder.tvApprovalStatus.setText("已通过");
                viewHolder.tvApprovalStatus.setTextColor(viewHolder.statusColor);
                break;
            case 3:
                viewHolder.tvApprovalStatus.setText("已驳回");
                viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
            default:
                viewHolder.tvApprovalStatus.setText("未知状态");
                viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.edit));
                break;
        }

        // Remarks alone decide whether the opinion block shows; an empty or null value hides it.
        if(!TextUtils.isEmpty(list.get(position).getRemarks())){
            viewHolder.llApprovalOpinion.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalOpinion.setText("审批意见："+list.get(position).getRemarks());
        }else {
            viewHolder.llApprovalOpinion.setVisibility(View.GONE);

        }

        return convertView;
    }

    public interface ListenerCallback{
        public void OnItemClickListener(int msgId);
    }

    /**
     * Package-visible so the Butter Knife binding class in this package can write its view fields.
     * The two ColorStateList fields hold the layout's original colors for restoring.
     */
    class ImageItemHolder{
        public View up;
        public ImageView ivState;
        public View down;
        public TextView tvBaseInfo;
        public TextView tvCreateTime;
        public TextView tvApproval;
        public TextView tvApprovalStatus;
        public TextView tvApprovalOpinion;
        public LinearLayout llApprovalOpinion;
        public ColorStateList baseInfoColor;
        public ColorStateList statusColor;
    }
}
