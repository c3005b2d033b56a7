/*
 * Lists candidate resumes, each with a job title, project, name, work age and education, a status
 * label, and a company or HR line. onBindViewHolder fills each row from the shared list. In the
 * same pass it writes a cur_status value back onto the row object, based on the login mode, the
 * audit content and the audit type, so the data changes as rows are bound. Tapping a row hands its
 * resumelibraryId and row object to the CallbackDate given through setCallbackDate, which must be
 * set before any tap. refreshDate replaces the list and rebinds all rows.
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
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeManageAdapter extends RecyclerView.Adapter<ResumeManageAdapter.ViewHolder> {

    /**
     * The initial empty list is replaced by whatever the constructor receives, which may be null;
     * getItemCount turns null into zero rows.
     */
    private List<InterviewResultBean.DataBean.RowsBean> list = new ArrayList<>();
    private Activity context;

    private CallbackDate callbackDate;

    public ResumeManageAdapter(Activity context, List<InterviewResultBean.DataBean.RowsBean> list){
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_resume_manage_cell_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Null gives 0; the size test changes nothing, since an empty list also gives 0.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * Takes the new list by reference, with no null or empty check, and rebinds every row.
     */
    public void refreshDate(List<InterviewResultBean.DataBean.RowsBean> date){
        list = date;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A new listener is attached on each bind. It captures the position from bind time and
        // reads the list only when tapped, so it passes whatever row sits at that index at that
        // moment.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickListener(list.get(position).getResumelibraryId(),list.get(position));
            }
        });

        //职位名称
        holder.tv_interviewJob.setText(list.get(position).getResumeJobTitle());

        //项目名称
        if(list.get(position).getProjectName()!=null){
            holder.tv_interviewProject.setText(list.get(position).getProjectName());
        } else {
            holder.tv_interviewProject.setText("");
        }

        //姓名
        holder.tv_resumeName.setText(list.get(position).getResumeName() + "  |");

        //学历和工作年限
        StringBuffer buffer = new StringBuffer();
        // Keeps the text up to and including the first 年, so "3年以上" becomes "3年" plus two spaces.
        // With no 年, indexOf gives -1, substring(0, 0) is empty, and only the two spaces are
        // appended, which leaves the buffer non-empty.
        String year = list.get(position).getResumeWorkingAge();
        if (!TextUtils.isEmpty(year)) {
            buffer.append(year.substring(0, year.indexOf("年") + 1) + "  ");
        }
        if (!TextUtils.isEmpty(list.get(position).getResumeEducation())) {
            buffer.append(list.get(position).getResumeEducation() + "  ");
        }
        // tv_userInfo is cleared when neither age nor education was present.
        if (!TextUtils.isEmpty(buffer.toString())) {
            holder.tv_userInfo.setText(buffer.toString());
        } else {
            holder.tv_userInfo.setText("");
        }


        // Cleared first so a recycled row does not keep the previous row's label when no case
        // below matches.
        holder.tv_resumeStatue.setText("");
        // A null audit type becomes -1. That value matches no case below, so the status text stays
        // empty and cur_status is left untouched.
        int type = -1;
        if(list.get(position).getAuditType()!=null){
            type = list.get(position).getAuditType();
        }

        String content = list.get(position).getAuditContent();

        // Project mode maps audit types 1, 2 and 3 to cur_status 0, 1 and 2, and sets no text
        // color.
        if(SharePrefManager.isProjectModel()){
            switch (type) {
                case 1:
                    holder.tv_resumeStatue.setText("待筛选");
                    list.get(position).setCur_status(0);
                    break;
                case 2:
                    holder.tv_resumeStatue.setText("已通过");
                    list.get(position).setCur_status(1);
                    break;
                case 3:
                    holder.tv_resumeStatue.setText("驳回");
                    list.get(position).setCur_status(2);
                    break;
            }
        }else if(SharePrefManager.isHrModel()){
            if (TextUtils.equals(content, "客户需求一审")) {
                switch (type) {
                    case 1:
                        holder.tv_resumeStatue.setText("待筛选");
                        holder.tv_resumeStatue.setTextColor(context.getResources().getColor(R.color.Grey));
                        list.get(position).setCur_status(0);
                        break;
                    case 3:
                        holder.tv_resumeStatue.setText("不合适");
                        holder.tv_resumeStatue.setTextColor(context.getResources().getColor(R.color.red));
                        list.get(position).setCur_status(0);

                        break;
                }
            } else if (TextUtils.equals(content, "待面试")) {
                switch (type) {
                    case 1:
                        holder.tv_resumeStatue.setText("待约面试");
                        holder.tv_resumeStatue.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                        list.get(position).setCur_status(1);

                        break;
                    case 2:
                        holder.tv_resumeStatue.setText("已约面试");
                        holder.tv_resumeStatue.setTextColor(context.getResources().getColor(R.color.interview_copy_color));
                        list.get(position).setCur_status(2);
                        break;
                    case 3:
                        holder.tv_resumeStatue.setText("取消面试");
                        holder.tv_resumeStatue.setTextColor(context.getResources().getColor(R.color.red));
                        list.get(position).setCur_status(0);
                        break;
                }
            }
        }

        // This line checks getLoginModel, not the isProjectModel and isHrModel calls above. In
        // project mode the text is the company name after StringUtils.replaceCompany, an
        // underscore, the applicant name and ".HR". In HR mode it is the company name alone. Any
        // other mode leaves tv_hr unchanged.
        if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {

            holder.tv_hr.setText(StringUtils.replaceCompany(list.get(position).getCompanyName())+"_"+list.get(position).getApplyUserName() + ".HR");


        } else if (SharePrefManager.getLoginModel() == ConstantValue.HR_MODEL) {

            holder.tv_hr.setText(list.get(position).getCompanyName());
        }
    }

    /**
     * Looks up each row view once by id, so binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private LinearLayout ll_item;
        public TextView tv_resumeName;
        public TextView tv_userInfo;
        public TextView tv_interviewJob;
        public TextView tv_interviewProject;
        public TextView tv_hr;
        public TextView tv_resumeStatue;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
            this.tv_resumeName = (TextView) rootView.findViewById(R.id.tv_resumeName);
            this.tv_userInfo = (TextView) rootView.findViewById(R.id.tv_userInfo);
            this.tv_interviewJob = (TextView) rootView.findViewById(R.id.tv_interviewJob);
            this.tv_interviewProject = (TextView) rootView.findViewById(R.id.tv_interviewProject);
            this.tv_hr = (TextView) rootView.findViewById(R.id.tv_hr);
            this.tv_resumeStatue = (TextView) rootView.findViewById(R.id.tv_resumeStatue);
        }

    }

    /**
     * Receives the row's resumelibraryId together with the row itself, whose cur_status holds what
     * its last bind wrote.
     */
    public interface CallbackDate {
        void OnclickListener(String resumelibraryId, InterviewResultBean.DataBean.RowsBean rowsBean);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}
