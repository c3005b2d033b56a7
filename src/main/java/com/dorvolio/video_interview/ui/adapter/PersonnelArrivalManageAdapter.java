/*
 * Lists personnel arrival records in a RecyclerView, one item_personnel_arrival_cell_layout row
 * each, and reports row taps to a CallbackDate listener with the record's resume id and bean.
 * onBindViewHolder builds a status label and color from the record's audit content step and audit
 * type. The wording differs between the project model and the HR model, both read from
 * SharePrefManager. It then fills the name, post, project team and arrival time. The constructor
 * and refreshDate replace the list, and refreshDate redraws every row.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 人员到岗管理Adapter
 */

public class PersonnelArrivalManageAdapter extends RecyclerView.Adapter<PersonnelArrivalManageAdapter.ViewHolder> {
    /**
     * May be replaced with null by the constructor or refreshDate; getItemCount then reports 0
     * rows.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private Activity context;


    public PersonnelArrivalManageAdapter(Activity context,  List<InterviewResultBean.DataBean.RowsBean> list) {
        super();
        this.context= context;
        this.list = list;
    }

    /**
     * Must be set before a row is tapped, because the click handler calls it with no null check.
     */
    private CallbackDate callbackDate;

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply.
        View view= LayoutInflater.from(context).inflate(R.layout.item_personnel_arrival_cell_layout,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return (list==null||list.size()==0)?0:list.size();
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        //item 点击
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the resume id and the bean at the position captured at bind time.
                callbackDate.OnclickListener(list.get(position).getResumelibraryId(),list.get(position));
            }
        });
       //赋值..............................................................................
        if(!TextUtils.isEmpty(list.get(position).getInterviewDate())) {
            holder.tv_joinTime.setText(list.get(position).getInterviewDate());
        }
        holder.tv_positionName.setText(list.get(position).getResumeJobTitle());
        String state = null;
        // Only the HR model sets the type label and cost icon; other models leave both as the
        // layout or an earlier bind left them.
        if (SharePrefManager.isHrModel()) {
            holder.tv_type.setText("项目方");
            holder.iv_type.setImageResource(R.drawable.icon_cost_icon);
        }
        //注意：初始化赋值status=-1 如果有这个数据 再从新赋值
        int status = -1;
        // The audit type is a boxed Integer. When it is null, status stays -1, and neither
        // audit-type check in the customer-review branches matches.
        if (list.get(position).getAuditType() != null) {
            status = list.get(position).getAuditType();
        }
        // The audit content names the current approval step, and this string drives the status
        // mapping below.
        String mOperatingState = list.get(position).getAuditContent();
        //标签和基本信息：按登录身份和审批环节显示状态
        if (SharePrefManager.isProjectModel()) {
            // The company name is passed through StringUtils.replaceCompany, then joined with the
            // creator as "company_name.HR". An empty company clears the text.
            String Company = list.get(position).getSecondPartyComapny();
            if (!TextUtils.isEmpty(Company)) {
                String Company2 = StringUtils.replaceCompany(Company);
                String hr = list.get(position).getCreatedByName();
                holder.tv_baseInfo.setText(Company2 + "_" + hr + "" + ".HR");
            } else {
                holder.tv_baseInfo.setText("");
            }
            // Project mapping: the submit-pending and first sales review steps show "审核中", a
            // data-adjustment step shows "未通过" in red, and customer review shows "已通过" for type 2
            // or "待确认" for type 1. Any other step leaves state null.
            if (TextUtils.equals(mOperatingState, "待提交")) {
                state="审核中";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
            } else if (TextUtils.equals(mOperatingState, "销售一审")) {
                //待审核
                state="审核中";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
            } else if (TextUtils.equals(mOperatingState, "调整资料")) {
                //被驳回
                state ="未通过";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
            } else if (TextUtils.equals(mOperatingState, "客户审核")) {
                // For example, the customer review step with a null audit type gives status -1, so
                // state stays null and the status text is cleared below.
                if (status == 2) {
                    //已通过
                    state="已通过";
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                } else if (status == 1) {
                    //待客户确认
                    state="待确认";
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                }
            }
        } else if (SharePrefManager.isHrModel()) {
            // The HR view shows only the company. When the company is empty the text is not set,
            // so a recycled row keeps its old value.
            String Company = list.get(position).getSecondPartyComapny();
            if (!TextUtils.isEmpty(Company)) {
                String Company2 = StringUtils.replaceCompany(Company);
                holder.tv_baseInfo.setText(Company2);
            }

            // HR mapping: submit pending shows "待确认", data adjustment shows "被驳回" in red, and
            // first sales review shows the sales-review pending text. Customer review shows "审核中"
            // for type 1 or "已通过" for type 2.
            if (TextUtils.equals(mOperatingState, "待提交")) {
                //待确认
                state = "待确认";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
            } else if (TextUtils.equals(mOperatingState, "调整资料")) {
                //被驳回
                state = "被驳回";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red));
            } else if (TextUtils.equals(mOperatingState, "销售一审")) {
                //待审核
                state = "销售一审待审核";
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
            } else if (TextUtils.equals(mOperatingState, "客户审核")) {
                if (status == 1) {
                    state = "审核中";
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                } else if (status == 2) {
                    state = "已通过";
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                }
            }
        }
        //状态赋值
        if(!TextUtils.isEmpty(state)){
            // A null state clears the status text.
            holder.tv_status.setText(state);
        } else {
            // Only the text is cleared; the text color stays as the last branch or an earlier bind
            // set it.
            holder.tv_status.setText("");
        }
        //简历信息
        holder.tv_name.setText(list.get(position).getFullName());
        // The post replaces the job title set earlier in this bind.
        holder.tv_positionName.setText(list.get(position).getPost());
        holder.tv_projectName.setText(list.get(position).getProjectTeam());
        // The arrival time is formatted by DateUtil.getCurrentDateTimes and replaces the interview
        // date set near the top.
        holder.tv_joinTime.setText(DateUtil.getCurrentDateTimes(list.get(position).getArrivalTime()));
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    /**
     * Looks up the row's views once per inflated row for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private LinearLayout ll_item;
        public ImageView iv_type;
        public TextView tv_type;
        public TextView tv_baseInfo;
        public TextView tv_status;
        public TextView tv_name;
        public TextView tv_positionName;
        public TextView tv_joinTime;
        public TextView tv_projectName;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView=rootView;
            this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
            this.iv_type = (ImageView) rootView.findViewById(R.id.iv_type);
            this.tv_type = (TextView) rootView.findViewById(R.id.tv_type);
            this.tv_baseInfo = (TextView) rootView.findViewById(R.id.tv_baseInfo);
            this.tv_status = (TextView) rootView.findViewById(R.id.tv_status);
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_positionName= (TextView) rootView.findViewById(R.id.tv_positionName);
            this.tv_joinTime = (TextView) rootView.findViewById(R.id.tv_joinTime);
            this.tv_projectName = (TextView) rootView.findViewById(R.id.tv_projectName);

        }
    }

    /**
     * Implemented by the screen to receive the tapped record's resume id and bean.
     */
    public interface CallbackDate {


        void OnclickListener(String resumelibraryId, InterviewResultBean.DataBean.RowsBean bean);
    }

}
