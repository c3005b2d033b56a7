/*
 * Shows expense rows of an interview-result list in a RecyclerView, one inflated cell per row. The
 * cell shows a status label, a title, a date range and a project team. The status text and its
 * colour come from three inputs: the row's audit content string, its integer audit type, and the
 * login mode read from SharePrefManager at bind time. The list reference is given to the
 * constructor and swapped by refreshDate, which rebinds every visible cell. Taps on a cell go to
 * the CallbackDate listener, which must be set through setCallbackDate before any cell is tapped.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.utils.DateUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class ExpenseManageAdapter extends RecyclerView.Adapter<ExpenseManageAdapter.ViewHolder> {
    private Activity context;
    /**
     * The constructor replaces this empty list with the caller's reference, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    private String currentType;

    public ExpenseManageAdapter(Activity context , String currentType, List<InterviewResultBean.DataBean.RowsBean> list) {
        this.context = context;
        this.currentType = currentType;
        this.list = list;
    }

    public ExpenseManageAdapter.CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(ExpenseManageAdapter.CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ExpenseManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expense_cell_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never called and never
        // reads the list.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it changes whenever rows shift.
        return position;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks RecyclerView to rebind every
     * visible row.
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The listener captures the position at bind time and calls callbackDate directly, so a
        // listener must be registered first.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickListener(list.get(position).getResumelibraryId() , list.get(position));
            }
        });

        String str = list.get(position).getAuditContent();
        // -1 marks a row whose audit type is null; in HR mode such a row falls through to the
        // "待提交" label.
        int currentStatus = -1;
        if(list.get(position).getAuditType() != null) {
            currentStatus = list.get(position).getAuditType();
        }
        // Holders are recycled, so old text is cleared first; any path that leaves status null
        // keeps the label empty.
        holder.tv_status.setText(null);
        String status = null;
        // Project mode uses the else branch below. HR mode uses the audit-content table. Any other
        // mode sets no status, so the label stays blank.
        if (!SharePrefManager.isProjectModel()) {
            if (SharePrefManager.isHrModel()) {
                // Resets the default colour first, because a recycled holder may still carry the
                // red set for a rejected row.
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                if (currentStatus != -1) {
                    // The audit content picks the stage and the audit type picks the outcome. In
                    // every stage type 2 gives "已通过" and type 3 gives red "已驳回". Example: content
                    // "销售二审" with type 1 gives "销售二审待审核". A type with no matching case leaves the
                    // label empty.
                    if (TextUtils.equals("待提交" , str)) {
                        if (currentStatus == -1) {
                            status = "待提交";
                        } else if (currentStatus == 1) {
                            status = "审核中";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (TextUtils.equals("提交人确认" , str)) {
                        if (currentStatus == 1) {
                            status = "待确认";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (TextUtils.equals("调整资料" , str)) {
                        // In this stage type 1 already counts as a rejection and is shown in red
                        // as "被驳回".
                        if (currentStatus == 1) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "被驳回";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (TextUtils.equals("销售一审" , str)) {
                        if (currentStatus == 1) {
                            status = "销售一审待审核";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (TextUtils.equals("销售二审" , str)) {
                        if (currentStatus == 1) {
                            status = "销售二审待审核";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (TextUtils.equals("销售三审" , str)) {
                        if (currentStatus == 1) {
                            status = "销售三审待审核";
                        } else if (currentStatus == 2) {
                            status = "已通过";
                        } else if (currentStatus == 3) {
                            holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
                            status = "已驳回";
                        }
                    } else if (str != null && str.startsWith("客户")) {
                        status = "审核中";
                    }
                } else {
                    status = "待提交";
                }
            }
        } else {
             // In project mode only the type matters. Type 1 appends the content to "待确认", so
             // content "销售一审" shows "待确认销售一审", and null content adds nothing.
             if(currentStatus == 1)  {
                status ="待确认" + (str == null ? "" :  str);
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
            } else if (currentStatus == 2) {
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.them_color));
                status = "已通过";
            } else if (currentStatus == 3) {
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_failure));
                status = "未通过";
            }
        }

        // Writes the label only when a branch chose text; otherwise the cleared text remains.
        if (!TextUtils.isEmpty(status)) {
            holder.tv_status.setText(status);
        }
        // Cleared first so a recycled cell never shows the previous row's title when this row has
        // no full name.
        holder.tv_baseInfo.setText(null);
        if (!TextUtils.isEmpty(list.get(position).getFullName())) {
            // The title joins the formatted start time, the full name and "费用" with no separators.
            holder.tv_baseInfo.setText(DateUtil.formatMyStyle(list.get(position).getStartTime()) +  list.get(position).getFullName() + "费用");
        }
        // Both ends of the range go through the same DateUtil formatter, joined by "-".
        holder.tv_statisticTime.setText(DateUtil.formatMyDateStyle(list.get(position).getStartTime()) + "-" + DateUtil.formatMyDateStyle(list.get(position).getEndTime()));
        holder.tv_belongProject.setText(list.get(position).getProjectTeam());
    }

    /**
     * Looks up the cell's views once per inflated layout, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public TextView tv_baseInfo;
        public TextView tv_status;
        public TextView tv_statisticTime;
        public TextView tv_belongProject;
        private LinearLayout ll_item;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
            this.tv_baseInfo = (TextView) rootView.findViewById(R.id.tv_baseInfo);
            this.tv_status = (TextView) rootView.findViewById(R.id.tv_status);
            this.tv_statisticTime = (TextView) rootView.findViewById(R.id.tv_statisticTime);
            this.tv_belongProject = (TextView) rootView.findViewById(R.id.tv_belongProject);
        }
    }

    /**
     * Receives the tapped row's resume-library id together with the row bean itself.
     */
    public interface CallbackDate {
        public void OnclickListener(String listId, InterviewResultBean.DataBean.RowsBean rowsBean);
    }

}
