/*
 * Lists cost (offer) records and chooses each row's status text, colors and action buttons from
 * the offer state and from the user mode that SharePrefManager reports. The owner creates it with
 * an Activity and a list, sets a CallbackDate, and may swap data with refreshDate.
 * onBindViewHolder fills the name, job title, join date and amount, and then branches on project
 * mode or HR mode. Within each mode it branches on offerState values "0" to "4" to pick labels and
 * visible sections, and it writes an input offer state back into the bound row. Taps on the row
 * and on the edit, agree and cancel buttons go to the callback along with that row's data.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CostManageAdapter extends RecyclerView.Adapter<CostManageAdapter.ViewHolder>{
    private Activity context;
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;

    public CostManageAdapter(Activity context, List<InterviewResultBean.DataBean.RowsBean> list){
        this.context = context;
        this.list = list;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    /**
     * OnclickListener receives the row's resume library id along with the row; the other three
     * methods receive only the row.
     */
    public  interface CallbackDate{
        void OnclickListener(String id , InterviewResultBean.DataBean.RowsBean data);
        void OnclickEditCostListener(InterviewResultBean.DataBean.RowsBean data);
        void OnclickAgreeCostListener(InterviewResultBean.DataBean.RowsBean data);
        void OnclickCancelCostListener(InterviewResultBean.DataBean.RowsBean data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cost_cell_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give a count of zero.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    /**
     * Keeps the new list reference and rebinds all rows.
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Reads the list at tap time, so it uses whatever list the adapter holds when the
              // user taps.
              callbackDate.OnclickListener(list.get(position).getResumelibraryId(),list.get(position));
            }
        });


        // When the work time is null, the join-time view is left blank.
        if(list.get(position).getWorkTime()!=null) {
            holder.tv_joinTime.setText(DateUtil.getCurrentDateTimes(list.get(position).getWorkTime()));
        }else{
            // Clearing matters because views are recycled and would otherwise keep another row's
            // date.
            holder.tv_joinTime.setText("");
        }
        if(list.get(position).getServerAmount()!=null) {
            // Rounds half up to two decimals and then prints the double, so 12.345 shows as
            // "12.35" but 12.50 shows as "12.5".
            holder.tv_cost.setText(""+(list.get(position).getServerAmount().setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
        }else{
            holder.tv_cost.setText("未知");
        }

        holder.tv_positionName.setText(list.get(position).getResumeJobTitle());
        // Only HR mode sets the type label, the button colors and backgrounds, and the icon here;
        // in other modes these keep whatever the layout or an earlier binding left.
        if(SharePrefManager.isHrModel()) {
            holder.tv_type.setText("项目方");
            holder.tv_agreeCost.setTextColor(context.getResources().getColor(R.color.them_color));
            holder.tv_agreeCost.setBackgroundResource(R.drawable.default_shape_normal_out_them_color);
            holder.tv_editCost.setTextColor(context.getResources().getColor(R.color.edit));
            holder.tv_editCost.setBackgroundResource(R.drawable.default_shape_normal_circle_gray2);
            holder.iv_type.setImageResource(R.drawable.icon_cost_icon);
        }

        // Stays null unless a state branch below matches; in that case the status text is not
        // rewritten.
        String status = null;
        String offerState = list.get(position).getOfferState();

        if(SharePrefManager.isProjectModel()){

            //初始化基本信息
            if(list.get(position).getCompanyName()!=null) {
                // Example: if replaceCompany leaves company "X" unchanged and the applicant is
                // "A", the text becomes "X_A.HR".
                holder.tv_baseInfo.setText(StringUtils.replaceCompany(list.get(position).getCompanyName()) + "_" + list.get(position).getApplyUserName() + ".HR");
            }

            // In project mode, states "1" and "3" hide the operate buttons and show the same
            // review label.
            if(TextUtils.equals("1",offerState)||TextUtils.equals("3",offerState)){
               holder.ll_operate.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
                status = "审核中";
            } else if(TextUtils.equals("2",offerState)){
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
                holder.ll_operate.setVisibility(View.VISIBLE);
                // Writes into the bound data object itself, so the callbacks later receive this
                // row carrying input state "1"; state "4" below stores "2".
                list.get(position).setInput_offerState("1");
                status = "待确认";
            }else if(TextUtils.equals("4",offerState)){
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.pop_blue));
                holder.ll_operate.setVisibility(View.GONE);
                list.get(position).setInput_offerState("2");
                status = "已通过";
            }
        }else if(SharePrefManager.isHrModel()){
            if(list.get(position).getCompanyName()!=null) {
                holder.tv_baseInfo.setText(StringUtils.replaceCompany(list.get(position).getCompanyName()) );
            }


            /** offerState: 表示当前offer的状态。
                *0:待报价。
                *1:重新报价。
                *2:待项目方审核
                *3：报价被驳回。
                *4： 完成。
       */
            holder.tv_cancelCost.setVisibility(View.GONE);
            // Together with hiding cancel just above, these lines set the HR defaults: agree,
            // amount and arrival rows shown and the edit label set; the state branches below
            // override them.
            holder.tv_agreeCost.setVisibility(View.VISIBLE);
            holder.ll_serviceAmount.setVisibility(View.VISIBLE);
            holder.ll_arriveTime.setVisibility(View.VISIBLE);
            holder.tv_editCost.setText("编辑报价");
            // States "0" and "1" show the operations with only edit and cancel, hide the amount
            // and arrival rows, and store input state "2"; this status label starts with a space.
            if(TextUtils.equals("0",offerState)||TextUtils.equals("1",offerState)){
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.them_color));
                holder.ll_operate.setVisibility(View.VISIBLE);
                holder.tv_agreeCost.setVisibility(View.GONE);
                list.get(position).setInput_offerState("2");
                holder.ll_serviceAmount.setVisibility(View.GONE);
                holder.ll_arriveTime.setVisibility(View.GONE);
                holder.tv_cancelCost.setVisibility(View.VISIBLE);
                status = " 待报价";
            } else if(TextUtils.equals("2",offerState)){
                holder.ll_operate.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
                status = "待项目方审核";
            }else if(TextUtils.equals("3",offerState)){
                holder.ll_operate.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                holder.ll_operate.setVisibility(View.VISIBLE);
                holder.tv_cancelCost.setVisibility(View.VISIBLE);
                list.get(position).setInput_offerState("2");
                status = "报价被驳回";
            }else if(TextUtils.equals("4",offerState)){
                holder.ll_operate.setVisibility(View.GONE);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
                status = "已完成";
            }
        }


        // For any unmatched state, or a mode that is neither project nor HR, the status text from
        // an earlier binding stays as it was.
        if(!TextUtils.isEmpty(status)){
            holder.tv_status.setText(status);
        }
        holder.tv_name.setText(list.get(position).getResumeName());

        // Each button listener looks up the row at tap time and hands its data object, with any
        // input state written above, to the callback.
        holder.tv_editCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              callbackDate.OnclickEditCostListener(list.get(position));
            }
        });

        holder.tv_agreeCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickAgreeCostListener(list.get(position));
            }
        });

        holder.tv_cancelCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              callbackDate.OnclickCancelCostListener(list.get(position));
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Non-static, so each holder holds a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_type,tv_baseInfo, tv_status, tv_name, tv_positionName, tv_joinTime
                ,tv_agreeCost;

        private LinearLayout ll_item;
        private View rootView;

        public TextView tv_cancelCost;

        public TextView tv_cost,tv_editCost;
        public LinearLayout ll_serviceAmount,ll_arriveTime;

        public ImageView iv_type;
        public LinearLayout ll_operate;

        /**
         * Every row view is looked up once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            rootView = view;
            ll_serviceAmount = (LinearLayout) rootView.findViewById(R.id.ll_serviceAmount);
            ll_arriveTime = (LinearLayout) rootView.findViewById(R.id.ll_arriveTime);
            ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
              iv_type = (ImageView) rootView.findViewById(R.id.iv_type);
            tv_type = (TextView) rootView.findViewById(R.id.tv_type);
            tv_baseInfo = (TextView) rootView.findViewById(R.id.tv_baseInfo);
            tv_status = (TextView) rootView.findViewById(R.id.tv_status);
            tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            tv_positionName = (TextView) rootView.findViewById(R.id.tv_positionName);
            tv_joinTime = (TextView) rootView.findViewById(R.id.tv_joinTime);
            tv_cost = (TextView) rootView.findViewById(R.id.tv_cost);
            tv_editCost = (TextView) rootView.findViewById(R.id.tv_editCost);
            tv_agreeCost = (TextView) rootView.findViewById(R.id.tv_agreeCost);
            tv_cancelCost = (TextView) rootView.findViewById(R.id.tv_cancelCost);
            ll_operate = (LinearLayout) rootView.findViewById(R.id.ll_operate);
        }
    }
}
