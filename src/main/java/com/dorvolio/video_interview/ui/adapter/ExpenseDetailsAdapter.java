/*
 * Lists the approval records of an expense in a BaseAdapter-backed list. Each row shows the
 * operator, approval time, subject, status and an optional opinion for one ListRecordBean. getView
 * inflates a row once, keeps its child views in an ImageItemHolder stored as the view's tag, and
 * reuses that holder when the row is recycled. Every field is rewritten on each call, so recycled
 * rows do not show stale data. The up and down views are shown or hidden by the row's place in the
 * list.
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
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsResult;
import com.dorvolio.video_interview.utils.DateUtil;

import java.util.List;

public class ExpenseDetailsAdapter extends BaseAdapter{
    private final LayoutInflater mInflater;
    /**
     * getCount calls size() directly, so a non-null list must be set before the adapter is
     * attached.
     */
    private List<ExpenseDetailsResult.DataBean.ListRecordBean> list;

    Context context ;

    public ExpenseDetailsAdapter(Context context, List<ExpenseDetailsResult.DataBean.ListRecordBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setList(List<ExpenseDetailsResult.DataBean.ListRecordBean> list) {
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

    /**
     * Reassigned on every getView call, so it only ever holds the holder of the row drawn last.
     */
    private ImageItemHolder viewHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row arrives as convertView. Only when there is none is the layout inflated
        // and its views looked up.
        if (convertView == null) {
            //加载布局为一个视图
            convertView = mInflater.inflate(R.layout.item_quotation_cell_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.up =(View) convertView.findViewById(R.id.up);
            viewHolder.ivState =(ImageView) convertView.findViewById(R.id.iv_state);
            viewHolder.down =(View) convertView.findViewById(R.id.down);
            viewHolder.tvBaseInfo =(TextView) convertView.findViewById(R.id.tv_baseInfo);
            // Saves the layout's own text colours. A recycled row that turned red for a missing
            // operator then gets its normal colour back once a name is present.
            viewHolder.baseInfoColors = viewHolder.tvBaseInfo.getTextColors();
            viewHolder.tvCreateTime =(TextView) convertView.findViewById(R.id.tv_createTime);
            viewHolder.tvApproval =(TextView) convertView.findViewById(R.id.tv_approval);
            viewHolder.tvApprovalStatus =(TextView) convertView.findViewById(R.id.tv_approvalStatus);
            viewHolder.tvApprovalOpinion =(TextView) convertView.findViewById(R.id.tv_approvalOpinion);
            viewHolder.llApprovalOpinion =(LinearLayout) convertView.findViewById(R.id.ll_approvalOpinion);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ImageItemHolder) convertView.getTag();
        }
        // With three records, row 0 shows up and down, row 1 shows down, and row 2 hides down.
        // With one record, row 0 shows up and hides down.
        if (position==0){
            viewHolder.up.setVisibility(View.VISIBLE);
            if (list.size()>1){
                viewHolder.down.setVisibility(View.VISIBLE);
            }else {
                viewHolder.down.setVisibility(View.GONE);
            }
        }else if (position+1==list.size()){
            viewHolder.down.setVisibility(View.GONE);
        }else {
            viewHolder.down.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(list.get(position).getCnName())){
            // A non-empty name N is shown as "N.HR" in the saved colours. An empty name shows the
            // unknown-operator text in red.
            viewHolder.tvBaseInfo.setText(""+list.get(position).getCnName()+".HR");
            viewHolder.tvBaseInfo.setTextColor(viewHolder.baseInfoColors);
        }else {
            viewHolder.tvBaseInfo.setText("未知操作人");
            viewHolder.tvBaseInfo.setTextColor(context.getResources().getColor(R.color.red));
        }
        // A null approval time shows a placeholder instead of leaving the previous row's time.
        if (list.get(position).getApproveTime()!=null){
            viewHolder.tvCreateTime.setText(DateUtil.formatMyDates(list.get(position).getApproveTime()));
        }else {
            viewHolder.tvCreateTime.setText("未知时间");
        }

        if (!TextUtils.isEmpty(list.get(position).getAuditContent())){
            viewHolder.tvApproval.setText("审批事宜："+list.get(position).getAuditContent());
        }else {
            viewHolder.tvApproval.setText("审批事宜：未知");
        }
        // "1" and "2" use the theme colour and "3" uses red. Any other id, or an empty or null
        // one, shows the unknown-status text in the edit colour.
        String operatingStateId = list.get(position).getOperatingStateId();
        if (!TextUtils.isEmpty(operatingStateId)) {

            switch (operatingStateId) {
                case "1":
                    viewHolder.tvApprovalStatus.setText("待审核");
                    viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.them_color));
                    break;
                case "2":
                    viewHolder.tvApprovalStatus.setText("已通过");
                    viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.them_color));
                    break;
                case "3":
                    viewHolder.tvApprovalStatus.setText("已驳回");
                    viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.red));
                    break;
                default:
                    viewHolder.tvApprovalStatus.setText("未知状态");
                    viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.edit));
                    break;
            }
        }else {
            viewHolder.tvApprovalStatus.setText("未知状态");
            viewHolder.tvApprovalStatus.setTextColor(context.getResources().getColor(R.color.edit));
        }
        // The opinion row is shown only when remarks are non-empty, and hidden otherwise so
        // recycled rows drop an old opinion.
        if (!TextUtils.isEmpty(list.get(position).getRemarks())){
            viewHolder.llApprovalOpinion.setVisibility(View.VISIBLE);
            viewHolder.tvApprovalOpinion.setText("审批意见："+list.get(position).getRemarks());
        }else {
            viewHolder.llApprovalOpinion.setVisibility(View.GONE);
        }


        return convertView;
    }
    /**
     * Holds one row's child views. baseInfoColors is filled only by getView and is not touched by
     * the binding class.
     */
    class ImageItemHolder {
        public View up,down;
        public ImageView ivState;
        public TextView tvBaseInfo,tvCreateTime,tvApproval,tvApprovalStatus,tvApprovalOpinion;
        public ColorStateList baseInfoColors;
        public LinearLayout llApprovalOpinion;



    }

    /**
     * Callback taking the position of a clicked row.
     */
    public interface ListenerCallback {
        void OnItemClickListener(int position);
    }


}
