/*
 * Shows one card per entry row in a RecyclerView. Each bind fills the name, job title, company,
 * join time, cost and a status label taken from auditType, and sends taps to the CallbackDate
 * listener. refreshDate swaps in a new list and redraws every row. setCallbackDate must be called
 * before any row or button is tapped, because the click handlers call the listener directly.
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

public class EntryManageAdapter extends RecyclerView.Adapter<EntryManageAdapter.ViewHolder> {

    /**
     * Starts empty, but the constructor and refreshDate replace it with the caller's list
     * reference rather than a copy. It may become null, which getItemCount counts as zero rows.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * Used to inflate row layouts and to read colour resources while binding.
     */
    private Activity context;

    /**
     * 回调时间借口
     */
    private EntryManageAdapter.CallbackDate callbackDate;

    /**
     * A tap on the whole card passes the row's resume library id together with the row. The cancel
     * and confirm buttons pass only the row.
     */
    public interface CallbackDate {
        void OnclickListener(String id, InterviewResultBean.DataBean.RowsBean bean);

        void OnclickCancelEntryListener(InterviewResultBean.DataBean.RowsBean bean);

        void OnclickConfirmEntryListener(InterviewResultBean.DataBean.RowsBean bean);

    }

    public EntryManageAdapter(Activity context, List<InterviewResultBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public EntryManageAdapter.CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(EntryManageAdapter.CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies the parent's layout params.
        // RecyclerView attaches the view itself later.
        View v = LayoutInflater.from(context).inflate(R.layout.item_entry_cell_layout, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 here. Calling size() alone would throw on
        // null.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    /**
     * The whole list reference is replaced, and every visible row is rebound, since no per-item
     * change is reported.
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EntryManageAdapter.ViewHolder holder, final int position) {
        // The handler keeps the position it was bound with and looks the row up again when tapped.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnclickListener(list.get(position).getResumelibraryId(), list.get(position));
            }
        });
        // A missing work time clears the text, so a recycled card does not keep the previous row's
        // date.
        if (list.get(position).getWorkTime() != null) {
            holder.tv_joinTime.setText(DateUtil.getCurrentDateTimes(list.get(position).getWorkTime()));
        } else {
            holder.tv_joinTime.setText("");
        }
        if (list.get(position).getServerAmount() != null) {
            // Rounds half-up to two decimals and prints the double. For example, 12.345 shows
            // "12.35", while 100 prints as "100.0" because doubleValue drops the trailing zero.
            holder.tv_cost.setText("" + list.get(position).getServerAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } else {
            holder.tv_cost.setText("未知");
        }
        holder.tv_positionName.setText(list.get(position).getResumeJobTitle());
        // In HR mode the type label and icon are replaced. Otherwise the layout's own text and
        // image are left as they are.
        if (SharePrefManager.isHrModel()) {
            holder.tv_type.setText("项目方");
            holder.iv_type.setImageResource(R.drawable.icon_cost_icon);
        }
        // When the row has no audit type, -1 sends it to the final branch below, which hides the
        // buttons and clears the status.
        int auditType = -1;
        if (list.get(position).getAuditType() != null) {
            auditType = list.get(position).getAuditType();
        }

        // When the company name is null, the text is left untouched. Otherwise it passes through
        // StringUtils.replaceCompany first.
        if (list.get(position).getCompanyName() != null) {
            holder.tv_baseInfo.setText(StringUtils.replaceCompany(list.get(position).getCompanyName()));
        }
        String value = null;

        // Only status 1 shows the operate row with the cancel and confirm buttons, in the copy
        // colour. Statuses 2 and 3 use black and hide the buttons.
        if( auditType==1){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
            holder.ll_operate.setVisibility(View.VISIBLE);
            value = "待入职";
        }else if( auditType==2){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.them_black));
            holder.ll_operate.setVisibility(View.GONE);
            value = "已确认入职";
        }else if( auditType==3){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.them_black));
            holder.ll_operate.setVisibility(View.GONE);
            value = "已取消";
        }else {
            holder.ll_operate.setVisibility(View.GONE);
            holder.tv_status.setText("");
        }

        // value stays null only in the final branch, which has already cleared the text, so this
        // sets the label for statuses 1 to 3.
        if (!TextUtils.isEmpty(value)) {
            holder.tv_status.setText(value);
        }
        if (!TextUtils.isEmpty(list.get(position).getResumeName())) {
            holder.tv_name.setText(list.get(position).getResumeName());
        } else {
            holder.tv_name.setText("");
        }

        // These buttons sit inside ll_operate, so they can be reached only on cards whose audit
        // type is 1.
        holder.tv_cancelEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnclickCancelEntryListener(list.get(position));
            }
        });
        holder.tv_confirmEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackDate.OnclickConfirmEntryListener(list.get(position));
            }
        });

    }

    /**
     * Ids follow the position, not the row's identity, so they change when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds every child view once, when the card is inflated, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        public ImageView iv_type;
        public TextView tv_type, tv_baseInfo, tv_status, tv_name, tv_positionName;
        public TextView tv_joinTime, tv_cost, tv_cancelEntry, tv_confirmEntry;
        public LinearLayout ll_serviceAmount, ll_arriveTime, ll_operate;

        private View rootView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // rootView is the same view as itemView, so lookups through either give the same
            // children.
            rootView = itemView;
            ll_serviceAmount = (LinearLayout) itemView.findViewById(R.id.ll_serviceAmount);
            ll_arriveTime = (LinearLayout) itemView.findViewById(R.id.ll_arriveTime);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_type = (ImageView) rootView.findViewById(R.id.iv_type);
            tv_type = (TextView) rootView.findViewById(R.id.tv_type);
            tv_baseInfo = (TextView) rootView.findViewById(R.id.tv_baseInfo);
            tv_status = (TextView) rootView.findViewById(R.id.tv_status);
            tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            tv_positionName = (TextView) rootView.findViewById(R.id.tv_positionName);

            tv_joinTime = (TextView) rootView.findViewById(R.id.tv_joinTime);
            tv_cost = (TextView) rootView.findViewById(R.id.tv_cost);
            tv_cancelEntry = (TextView) rootView.findViewById(R.id.tv_cancelEntry);
            tv_confirmEntry = (TextView) rootView.findViewById(R.id.tv_confirmEntry);
            ll_operate = (LinearLayout) rootView.findViewById(R.id.ll_operate);
        }
    }


}
