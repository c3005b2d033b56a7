/*
 * Binds a list of interview records into a RecyclerView, one item_interview_cell_layout row each,
 * and passes row taps and phone-icon taps back to a CallbackDate listener. The constructor and
 * refreshDate both replace the whole list, and refreshDate then redraws every row. On each bind,
 * onBindViewHolder reads the login model from SharePrefManager and builds the row in one of two
 * ways. The interviewer model shows a gender avatar, the pushed company and the HR name. The
 * project model shows the resume name and a joined age, education and status line. The audit
 * result label is filled only for the interviewer model when currentType matches the
 * completed-interview type.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.utils.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 面试管理Adapter
 */

public class InterviewManageAdapter extends RecyclerView.Adapter<InterviewManageAdapter.ViewHolder> {
    /**
     * Starts as an empty list, but the constructor and refreshDate can replace it with null.
     * getItemCount treats null as zero rows.
     */
    private List<InterviewListResultParameter.ListBean> list = new ArrayList<>();
    /**
     * Used to inflate rows and to look up result colors, so it must stay valid while the adapter
     * is attached.
     */
    private Activity context;


    /**
     * currentType is compared in onBindViewHolder to decide whether the audit result label is
     * shown.
     */
    public InterviewManageAdapter(Activity context,String currentType, List<InterviewListResultParameter.ListBean> list) {
        super();
        this.context= context;
        this.currentType = currentType;
        this.list = list;
    }

    /**
     * Receives row and phone taps. It must be set before any row is tapped, because the click
     * handlers call it with no null check.
     */
    private CallbackDate callbackDate;

    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    //是否是待安排面试还是面试完成
    private String currentType;



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view=LayoutInflater.from(context).inflate(R.layout.item_interview_cell_layout,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows; otherwise the count is the list size.
        return (list==null||list.size()==0)?0:list.size();
    }

    /**
     * Swaps in the new list reference and redraws every row through notifyDataSetChanged, with no
     * per-item diffing.
     */
    public void refreshDate(List<InterviewListResultParameter.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Hidden on every bind, so no row ever shows this icon.
        holder.iv_interview.setVisibility(View.GONE);
        //item 点击
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the resume id together with the whole bean at the position captured when
                // this row was bound.
                callbackDate.OnclickListener(list.get(position).getResumelibraryId(),list.get(position));
            }
        });
        //打电话
        holder.iv_telephoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnclickDialPhoneListener(list.get(position).getPhoneNo());
            }
        });

        holder.tv_interviewTime.setText(list.get(position).getInterviewDate());
        holder.tv_interviewJob.setText(list.get(position).getResumeJobTitle());
        // true gives the video interview label; false gives the offline arrangement label.
        if(list.get(position).isInterviewType()){
            holder.tv_interviewMethods.setText("视频面试");
        }else {
            holder.tv_interviewMethods.setText("线下安排面试");
        }
        // The login model is read on every bind. If it is neither model, none of these avatar,
        // company or HR views is set here.
        if(SharePrefManager.getLoginModel()==ConstantValue.INTERVIEWERS_MODEL) {
            holder.iv_userHead.setVisibility(View.VISIBLE);
            holder.tv_userInfo.setVisibility(View.GONE);
            holder.tv_companyName.setText(list.get(position).getPushedCompanyName());
            // Only the exact male literal picks the male icon; any other value, null included,
            // gets the female default.
            if(TextUtils.equals(list.get(position).getGender(),"男")) {
                holder.iv_userHead.setImageResource(R.drawable.icon_men_default);
            }else {
                holder.iv_userHead.setImageResource(R.drawable.icon_femel_default);
            }
            // The apply user's name with a ".HR" suffix, e.g. a name X shows as "X.HR".
            holder.tv_hr.setText(list.get(position).getApplyUserName()+".HR");
        }else if(SharePrefManager.getLoginModel()==ConstantValue.PROJECT_MODEL){
            holder.iv_userHead.setVisibility(View.GONE);
            holder.tv_userInfo.setVisibility(View.VISIBLE);
            //姓名
            holder.tv_companyName.setText(list.get(position).getResumeName()+"  |");
            // Each present part is followed by two spaces. Age is added only when it is above 0.
            // For example, age 28 with education E and an empty status gives "28岁  E  ".
            StringBuffer sb = new StringBuffer();
            if(list.get(position).getResumeAge()>0){
                sb.append(list.get(position).getResumeAge()+"岁"+"  ");
            }
            if(!TextUtils.isEmpty(list.get(position).getResumeEducation())){
                sb.append(list.get(position).getResumeEducation()+"  ");
            }
            if(!TextUtils.isEmpty(list.get(position).getResumeCurrentStatus())){
                sb.append(list.get(position).getResumeCurrentStatus()+"  ");
            }

            // When all three parts are missing, the text is not set, so a recycled row keeps its
            // previous text.
            if(!TextUtils.isEmpty(sb.toString())){
                holder.tv_userInfo.setText(sb.toString());
            }
            // Company name, an underscore, then the applicant name plus ".HR".
            holder.tv_hr.setText(list.get(position).getCompanyName()+"_"+list.get(position).getApplyUserName()+".HR");
        }
        //面试状态（0：待审核 1：面试通过 2：擦肩而过）
        int auditType = list.get(position).getAuditType();
        // Logs each bound row's audit type at error level.
        Log.e("auditType",auditType+"");
        if(SharePrefManager.getLoginModel()==ConstantValue.INTERVIEWERS_MODEL) {
            // The result label is touched only for the completed list. On other lists it keeps its
            // layout or previous visibility.
            if(currentType==ConstantValue.INTERVIEW_COMPLETE){
                holder.tv_interviewResult.setVisibility(View.VISIBLE);
                String state = null;
                if(auditType==0){
                    // Restores the color the layout had, captured in the ViewHolder, so a recycled
                    // row drops the blue or failure color of an earlier bind.
                    holder.tv_interviewResult.setTextColor(holder.defaultResultColors);
                    state = "待审核";
                }else if(auditType==1){
                    holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.pop_blue));
                    state ="面试通过";
                }else if(auditType==2){
                    holder.tv_interviewResult.setTextColor(context.getResources().getColor(R.color.color_failure));

                    state ="擦肩而过";
                }
                // Any auditType other than 0, 1 or 2 leaves state null, so neither the text nor
                // the color is changed.
                if(!TextUtils.isEmpty(state)){

                    holder.tv_interviewResult.setText(state);
                }
            }

        }

    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    /**
     * Caches the row's views once per inflated row, so binding doesn't search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private LinearLayout ll_item;
        public ImageView iv_interview;
        public ImageView iv_telephoneNumber;
        public TextView tv_companyName;
        public TextView tv_userInfo;
        public TextView tv_interviewResult;
        private ColorStateList defaultResultColors;
        public TextView tv_interviewTime;
        public TextView tv_interviewJob;
        public TextView tv_interviewMethods;
        public ImageView iv_userHead;
        public TextView tv_hr;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView=rootView;
            this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
            this.iv_interview = (ImageView) rootView.findViewById(R.id.iv_interview);
            this.iv_telephoneNumber = (ImageView) rootView.findViewById(R.id.iv_telephoneNumber);
            this.tv_companyName = (TextView) rootView.findViewById(R.id.tv_companyName);
            this.tv_userInfo = (TextView) rootView.findViewById(R.id.tv_userInfo);
            this.tv_interviewResult = (TextView) rootView.findViewById(R.id.tv_interviewResult);
            // Read right after lookup, before any bind recolors it, so it holds the layout's own
            // result color for auditType 0.
            this.defaultResultColors = this.tv_interviewResult.getTextColors();
            this.tv_interviewTime = (TextView) rootView.findViewById(R.id.tv_interviewTime);
            this.tv_interviewJob = (TextView) rootView.findViewById(R.id.tv_interviewJob);
            this.tv_interviewMethods = (TextView) rootView.findViewById(R.id.tv_interviewMethods);
            this.iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            this.tv_hr = (TextView) rootView.findViewById(R.id.tv_hr);

        }
    }

    /**
     * Implemented by the screen. It gets the tapped record's resume id and bean, or the phone
     * number to dial.
     */
    public interface CallbackDate {
        void OnclickListener(String resumelibraryId, InterviewListResultParameter.ListBean bean);

        void OnclickDialPhoneListener(String telePhone);
    }

}
