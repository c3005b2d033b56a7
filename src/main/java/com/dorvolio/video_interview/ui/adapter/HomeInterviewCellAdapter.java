/*
 * Binds interview list entries into RecyclerView cells. Every position reports ITEM_LAYOUT, so
 * only the item layout is inflated and bound here. What a cell shows depends on the login model
 * read from SharePrefManager at bind time: interviewer mode shows an avatar chosen by gender and
 * the company the resume was pushed to, and project mode shows a resume summary line. Three kinds
 * of tap go through CallbackDate: the whole cell, the interview icon and the phone icon. All three
 * listeners call it directly, so it must be set before the user taps. refreshDate swaps in a new
 * list and rebinds everything.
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
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.utils.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class HomeInterviewCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<InterviewListResultParameter.ListBean> list = new ArrayList<>();
    private CallbackDate callbackDate;
    private String currentUserId;

    public HomeInterviewCellAdapter(Activity context , List<InterviewListResultParameter.ListBean> list) {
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
     * View-type codes used by onCreateViewHolder and onBindViewHolder to choose between the header
     * and item layouts.
     */
    final private int HEAD_LAYOUT = 0;
    final private int ITEM_LAYOUT = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD_LAYOUT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_interview_head_layout, parent, false);
            return new HeadViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_interview_cell_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item type for every position, so the HEAD_LAYOUT branches are reached only
        // if this method changes.
        return ITEM_LAYOUT;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero cells, so binding never reads from it.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the caller's list reference and rebinds all visible cells.
     */
    public void refreshDate(List<InterviewListResultParameter.ListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The switch uses the holder's own view type. The header case only casts and binds
        // nothing.
        switch (holder.getItemViewType()){
            case HEAD_LAYOUT:
                HeadViewHolder headViewHolder = (HeadViewHolder)holder;
                break;
            case ITEM_LAYOUT:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured at bind time, so this check skips the callback
                        // if the list has since become shorter. The other two listeners make no
                        // such check.
                        if (position < list.size()) {
                            callbackDate.OnclickListener(list.get(position).getResumelibraryId(), list.get(position));
                        }
                    }
                });
                itemViewHolder.iv_interview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the position is passed, so the receiver must look up the entry
                        // itself.
                        callbackDate.OnclickInterViewListener(position);
                    }
                });

                itemViewHolder.iv_telephoneNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackDate.OnclickDialPhoneListener(list.get(position).getPhoneNo());
                    }
                });
                itemViewHolder.tv_interviewTime.setText(list.get(position).getInterviewDate());
                itemViewHolder.tv_interviewJob.setText(list.get(position).getResumeJobTitle());
                // The boolean interview type picks the label: true gives "视频面试" and false gives
                // "线下安排面试".
                if (list.get(position).isInterviewType()) {
                    itemViewHolder.tv_interviewMethods.setText("视频面试");
                } else {
                    itemViewHolder.tv_interviewMethods.setText("线下安排面试");
                }

                // The login model is read on every bind. Any model other than these two leaves the
                // avatar, company, user-info and HR views as the last bound row left them.
                if (SharePrefManager.getLoginModel() == ConstantValue.INTERVIEWERS_MODEL) {
                    itemViewHolder.iv_userHead.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_userInfo.setVisibility(View.GONE);
                    itemViewHolder.tv_companyName.setText(list.get(position).getPushedCompanyName());
                    // Only an exact "男" selects the male icon. Any other gender value, null
                    // included, shows the female icon.
                    if (TextUtils.equals(list.get(position).getGender(), "男")) {
                        itemViewHolder.iv_userHead.setImageResource(R.drawable.icon_men_default);
                    } else {
                        itemViewHolder.iv_userHead.setImageResource(R.drawable.icon_femel_default);
                    }
                    // For an apply-user name A the text reads "A.HR". A null name appears as the
                    // literal text null.
                    itemViewHolder.tv_hr.setText(list.get(position).getApplyUserName() + ".HR");
                } else if (SharePrefManager.getLoginModel() == ConstantValue.PROJECT_MODEL) {
                    itemViewHolder.iv_userHead.setVisibility(View.GONE);
                    itemViewHolder.tv_userInfo.setVisibility(View.VISIBLE);
                    // The trailing "  |" separates the resume name from the summary line next to
                    // it.
                    itemViewHolder.tv_companyName.setText(list.get(position).getResumeName() + "  |");
                    // Each part that is present is followed by two spaces, and age counts only
                    // when it is above zero. Example: age 28, education present and status empty
                    // give "28岁  " followed by the education and two spaces.
                    StringBuffer stringBuffer = new StringBuffer();
                    if(list.get(position).getResumeAge() > 0) {
                        stringBuffer.append(list.get(position).getResumeAge() + "岁  ");
                    }
                    if(!TextUtils.isEmpty(list.get(position).getResumeEducation())) {
                        stringBuffer.append(list.get(position).getResumeEducation() + "  ");
                    }
                    if(!TextUtils.isEmpty(list.get(position).getResumeCurrentStatus())) {
                        stringBuffer.append(list.get(position).getResumeCurrentStatus() + "  ");
                    }

                    // Set only when at least one part was present. Otherwise the view is
                    // cleared.
                    if(!TextUtils.isEmpty(stringBuffer.toString())) {
                        itemViewHolder.tv_userInfo.setText(stringBuffer.toString());
                    } else {
                        itemViewHolder.tv_userInfo.setText("");
                    }

                    // Joins the company name and the apply-user name with "_" and ends with ".HR".
                    itemViewHolder.tv_hr.setText(list.get(position).getCompanyName() + "_" + list.get(position).getApplyUserName() + ".HR");
                }
                break;
        }
    }
    /**
     * Caches the item cell's views once per inflated layout so binding does not search the tree
     * again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public LinearLayout ll_item;
        public ImageView iv_interview;
        public ImageView iv_telephoneNumber;
        public TextView tv_companyName;
        public TextView tv_userInfo;
        public TextView tv_interviewTime;
        public TextView tv_interviewJob;
        public TextView tv_interviewMethods;
        public ImageView iv_userHead;
        public TextView tv_hr;

        public ItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
            this.iv_interview = (ImageView) rootView.findViewById(R.id.iv_interview);
            this.iv_telephoneNumber = (ImageView) rootView.findViewById(R.id.iv_telephoneNumber);
            this.tv_companyName = (TextView) rootView.findViewById(R.id.tv_companyName);
            this.tv_userInfo = (TextView) rootView.findViewById(R.id.tv_userInfo);
            this.tv_interviewTime = (TextView) rootView.findViewById(R.id.tv_interviewTime);
            this.tv_interviewJob = (TextView) rootView.findViewById(R.id.tv_interviewJob);
            this.tv_interviewMethods = (TextView) rootView.findViewById(R.id.tv_interviewMethods);
            this.iv_userHead = (ImageView) rootView.findViewById(R.id.iv_userHead);
            this.tv_hr = (TextView) rootView.findViewById(R.id.tv_hr);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        /**
         * Despite the tv_ prefix, this field holds the LinearLayout with id ll_enterRoom.
         */
        public LinearLayout tv_enterRoom;

        public HeadViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.tv_enterRoom = (LinearLayout) rootView.findViewById(R.id.ll_enterRoom);
        }
    }
    /**
     * Carries the three tap kinds: a cell tap with the resume-library id and entry, an
     * interview-icon tap with the position only, and a phone tap with the entry's phone number.
     */
    public interface CallbackDate {
        public void OnclickListener(String listId, InterviewListResultParameter.ListBean listBean);
        public void OnclickInterViewListener(int position);

        void OnclickDialPhoneListener(String phoneNo);
    }

}
