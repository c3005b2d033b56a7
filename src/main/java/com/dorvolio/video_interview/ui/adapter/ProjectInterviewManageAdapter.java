/*
 * Binds interview records (InterviewResultBean.DataBean.RowsBean) into cards showing time, job,
 * interview mode, candidate name and summary, company or project details, and a result label. The
 * label's text and color depend on the app mode read from SharePrefManager (project or HR),
 * together with the record's audit type and audit content. While binding, the adapter writes a
 * cur_status code back into each bean. A later tap on the card passes that code, the resume
 * library id and the bean to CallbackDate, so the value reflects the most recent bind. The dial
 * button calls back with the record's phone number.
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
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectInterviewManageAdapter extends RecyclerView.Adapter<ProjectInterviewManageAdapter.ViewHolder> {

    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private Activity context;
    /**
     * Both card and dial clicks call this without a null check, so setCallbackDate must run before
     * rows can be tapped.
     */
    private CallbackDate callbackDate;

    public ProjectInterviewManageAdapter(Activity context, List<InterviewResultBean.DataBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interview_cell_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * @param list
     * @Desc 刷新数据
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> list) {
        // Every row is rebound, which also recomputes each bean's cur_status.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time using the position captured at bind, and cur_status
                // is the value the result logic further down in this method set.
                callbackDate.OnclickListener(list.get(position).getResumelibraryId(), list.get(position), list.get(position).getCur_status());
            }
        });

        holder.iv_telephoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickDialPhoneListener(list.get(position).getResumeCellPhoneNumber());
            }
        });
        holder.tv_interviewTime.setText(list.get(position).getInterviewDate());

        //面试职位
        holder.tv_interviewJob.setText(list.get(position).getResumeJobTitle());
        // 是否视频面试
        if (list.get(position).isInterviewType()) {
            holder.tv_interviewMethods.setText("视频面试");
            // The video mark is set in both branches, since the row view may be recycled from the
            // other interview mode.
            holder.iv_interview.setVisibility(View.VISIBLE);
        } else {
            holder.tv_interviewMethods.setText("线下面试");
            holder.iv_interview.setVisibility(View.GONE);
        }
        // The avatar is hidden and the summary shown on each bind, so a recycled row cannot keep
        // another layout.
        holder.iv_userHead.setVisibility(View.GONE);
        holder.tv_userInfo.setVisibility(View.VISIBLE);
        holder.tv_companyName.setText(list.get(position).getResumeName() + "  |");
        // 用户基本信息

        StringBuffer buffer = new StringBuffer();

        String resumeWorkingAge = list.get(position).getResumeWorkingAge();
        if (!TextUtils.isEmpty(resumeWorkingAge)) {
            // The text is cut just after the first 岁, or failing that the first 年; for "3年以上" the
            // part is "3年  ". A value with neither character adds nothing.
            if (resumeWorkingAge.contains("岁")) {
                buffer.append(resumeWorkingAge.substring(0, resumeWorkingAge.indexOf("岁") + 1) + "  ");
            } else if (resumeWorkingAge.contains("年")) {
                buffer.append(resumeWorkingAge.substring(0, resumeWorkingAge.indexOf("年") + 1) + "  ");
            }
        }
        if (!TextUtils.isEmpty(list.get(position).getResumeEducation())) {
            buffer.append(list.get(position).getResumeEducation() + "  ");
        }
        if (!TextUtils.isEmpty(list.get(position).getResumeCurrentStatus())) {
            buffer.append(list.get(position).getResumeCurrentStatus() + "  ");
        }

        // When all parts are empty the text is not set, and the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(buffer.toString())) {
            holder.tv_userInfo.setText(buffer.toString());
        }

        // Project mode shows the company name as returned by StringUtils.replaceCompany, then an
        // underscore, the applying user's name and ".HR".
        if (SharePrefManager.isProjectModel()) {
            holder.tv_hr.setText(StringUtils.replaceCompany(list.get(position).getCompanyName()) + "_" + list.get(position).getApplyUserName() + ".HR");
        } else {
            // In HR mode the project row is shown and each text is set only when its value is
            // non-empty; in neither mode is the project row's visibility changed.
            if (SharePrefManager.isHrModel()) {
                holder.ll_projectName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(list.get(position).getProjectName())) {

                    holder.tv_projectName.setText(list.get(position).getProjectName());
                }
                if (!TextUtils.isEmpty(list.get(position).getCompanyName())) {

                    holder.tv_hr.setText(list.get(position).getCompanyName());
                }
            }
        }

        // 面试结果
        String result = null;
        // A null audit type stays -1 and matches none of the branches below. In that case result
        // stays null and the label is cleared.
        int auditType = -1;
        String auditContent = list.get(position).getAuditContent();

        if (list.get(position).getAuditType() != null) {
            auditType = list.get(position).getAuditType();
        }
        // The label is shown and the dial button hidden up front, so the branches below only need
        // to re-show the button when the phone rule holds.
        holder.tv_interviewResult.setVisibility(View.VISIBLE);
        holder.iv_telephoneNumber.setVisibility(View.GONE);
        // Project mode decides by audit type first, and the content only refines types 1 and 2.
        if (SharePrefManager.isProjectModel()) {

            // Same test as auditType == 1. Content 面试中 or empty content gives status 0, 业务一审 gives
            // status 1, and 业务二审 gives status 2. Any other content sets neither status nor result.
            if (TextUtils.equals(auditType + "", "1")) {
                if (!TextUtils.isEmpty(auditContent)) {

                    if (TextUtils.equals(auditContent, "面试中")) {
                        list.get(position).setCur_status(0);
                        result = "待面试";
                    } else if (TextUtils.equals(auditContent, "业务一审")) {
                        list.get(position).setCur_status(1);

                        result = "待确认";
                    } else if (TextUtils.equals(auditContent, "业务二审")) {
                        list.get(position).setCur_status(2);
                        result = "已通过";

                    }

                } else {
                    list.get(position).setCur_status(0);
                    result = "待面试";
                }

                // In project mode the dial button appears only for audit type 1 with a non-empty
                // phone number.
                if (!TextUtils.isEmpty(list.get(position).getResumeCellPhoneNumber())) {

                    holder.iv_telephoneNumber.setVisibility(View.VISIBLE);
                }

                holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color));
            } else if (TextUtils.equals(auditType + "", "2")) {

                // Type 2 always gives status 2; content 业务一审 yields 已通过, and anything else,
                // including empty content, yields 面试通过.
                list.get(position).setCur_status(2);
                if (TextUtils.equals(auditContent, "业务一审")) {
                    list.get(position).setCur_status(2);
                    result = "已通过";
                } else {
                    result = "面试通过";

                }
                holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color));
            } else if (TextUtils.equals(auditType + "", "3")) {

                // Type 3 uses the second theme color and status 4 regardless of content.
                holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color2));
                list.get(position).setCur_status(4);
                result = "擦肩而过";
            }
        } else if (SharePrefManager.isHrModel()) {
            // In HR mode the dial button depends only on the phone number, whatever the audit
            // type.
            if (!TextUtils.isEmpty(list.get(position).getResumeCellPhoneNumber())) {

                holder.iv_telephoneNumber.setVisibility(View.VISIBLE);
            }
            // Here a missing type (-1) falls into the content branches. Those branches then set no
            // status or result, because each one requires type 1 or 2.
            if (auditType == 3) {
                holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color2));
                list.get(position).setCur_status(4);
                result = "擦肩而过";

            } else {
                // Matched content sets the theme color even when the type check fails. For
                // example, type 2 with 业务一审 gets the color but no status, so the label is cleared.
                // Content matching none of the three leaves the text color as it was.
                if (TextUtils.equals(auditContent, "面试中")) {
                    if (auditType == 1) {
                        list.get(position).setCur_status(0);
                        result = "待面试";
                    }
                    holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color));
                } else if (TextUtils.equals(auditContent, "业务一审")) {
                    if (auditType == 1) {
                        list.get(position).setCur_status(1);
                        result = "待项目方确认";
                    }
                    holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color));
                } else if (TextUtils.equals(auditContent, "业务二审")) {

                    // Only this content accepts type 2 as well as type 1, and both give status 2.
                    if (auditType == 1 || auditType == 2) {
                        list.get(position).setCur_status(2);
                        result = "面试通过";
                    }
                    holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.them_color));
                }
            }
        }
        // An empty result clears the label, which may still hold a recycled row's result.
        if (!TextUtils.isEmpty(result)) {
            holder.tv_interviewResult.setText(result);
        } else {
            holder.tv_interviewResult.setText("");
        }

    }

    /**
     * Ids are positions, not record ids.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * @Desc item点击监听
     */
    public interface CallbackDate {
        /**
         * @Desc item点击跳转 回调
         */
        void OnclickListener(String id, InterviewResultBean.DataBean.RowsBean bean, int cur_status);

        /**
         * @Desc 点击拨打电话 回调
         */
        void OnclickDialPhoneListener(String phone);
    }

    /**
     * Views are looked up once when the row is inflated and reused for every later bind of that
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        /**
         * 整个面试item条目
         */
        private LinearLayout ll_item;
        /**
         * 视频面试左上角标识
         */
        public ImageView iv_interview;
        /**
         * 有本次视频面试联系电话 button
         */
        public ImageView iv_telephoneNumber;
        /**
         * 面试人姓名
         */
        public TextView tv_companyName;
        /**
         * 面试人的基本信息
         */
        public TextView tv_userInfo;
        /**
         * 面试结果
         */
        public TextView tv_interviewResult;
        /**
         * 面试时间
         */
        public TextView tv_interviewTime;
        /**
         * 面试岗位
         */
        public TextView tv_interviewJob;
        /**
         * 面试方式
         */
        public TextView tv_interviewMethods;
        /**
         * 面试人头像
         */
        public ImageView iv_userHead;
        /**
         * 公司及HR信息
         */
        public TextView tv_hr;
        /**
         * 项目名称layout
         */
        public LinearLayout ll_projectName;
        /**
         * 项目名称text
         */
        public TextView tv_projectName;


        public ViewHolder(View view) {
            super(view);
            this.rootView = view;

            this.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            this.iv_interview = (ImageView) view.findViewById(R.id.iv_interview);
            this.iv_telephoneNumber = (ImageView) view.findViewById(R.id.iv_telephoneNumber);

            this.tv_companyName = (TextView) view.findViewById(R.id.tv_companyName);
            this.tv_userInfo = (TextView) view.findViewById(R.id.tv_userInfo);
            this.tv_interviewResult = (TextView) view.findViewById(R.id.tv_interviewResult);
            this.tv_interviewTime = (TextView) view.findViewById(R.id.tv_interviewTime);
            this.tv_interviewJob = (TextView) view.findViewById(R.id.tv_interviewJob);
            this.tv_interviewMethods = (TextView) view.findViewById(R.id.tv_interviewMethods);
            this.iv_userHead = (ImageView) view.findViewById(R.id.iv_userHead);
            this.tv_hr = (TextView) view.findViewById(R.id.tv_hr);
            this.ll_projectName = (LinearLayout) view.findViewById(R.id.ll_projectName);
            this.tv_projectName = (TextView) view.findViewById(R.id.tv_projectName);
        }
    }
}
