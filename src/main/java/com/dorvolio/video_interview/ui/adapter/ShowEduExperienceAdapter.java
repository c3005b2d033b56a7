/*
 * Lists a user's education entries in a RecyclerView, one row per EducationsBean, and reports a
 * row tap to the CallBackData listener with the row's position. The list comes from the
 * constructor and is replaced as a whole by refreshData, which redraws every row. Each bind fills
 * in the school name, a start-end period, and a line joining major, education level and an
 * enrollment label. Call setCallBackData before any row is tapped.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;

import java.util.List;

public class ShowEduExperienceAdapter extends RecyclerView.Adapter<ShowEduExperienceAdapter.ViewHolder> {
    private Context context;
    private List<MineUserInfoResult.DataBean.EducationsBean> list;
    private int state;
    private CallBackData callBackData;

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }


    public ShowEduExperienceAdapter(Activity context, List<MineUserInfoResult.DataBean.EducationsBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }

    public void refreshData(List<MineUserInfoResult.DataBean.EducationsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_edu_experience_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is captured at bind time. Because refreshData redraws all rows, it stays in
        // line with the list.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackData.clickEduItemListener(position);
            }
        });
        holder.tv_schoolName.setText(list.get(position).getEducationCollege());
        // Start and end are joined with a hyphen: 2015.09 and 2019.06 give "2015.09-2019.06". A
        // null value appears as the text "null".
        holder.tv_educationPeriod.setText(list.get(position).getEducationStartTime() + "-" + list.get(position).getEducationEndTime());
        String unifiedStrategy = "未知";
        // The enrollment flag is a string. Exactly "true" selects the second label and exactly
        // "false" selects the third. Anything else, including null, keeps the default first label.
        if (TextUtils.equals(list.get(position).getEducationUnifiedStrategy(), "true")){
            unifiedStrategy = "统招";
        }else if (TextUtils.equals(list.get(position).getEducationUnifiedStrategy(), "false")){
            unifiedStrategy = "非统招";
        }
        holder.tv_education.setText(list.get(position).getEducationMajor() + " | " + list.get(position).getEducationEducation() + " | " + unifiedStrategy);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface CallBackData {
        void clickEduItemListener(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private LinearLayout ll_item;
        private TextView tv_schoolName;
        private TextView tv_educationPeriod;
        private TextView tv_education;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_schoolName = (TextView) view.findViewById(R.id.tv_schoolName);
            tv_educationPeriod = (TextView) view.findViewById(R.id.tv_educationPeriod);
            tv_education = (TextView) view.findViewById(R.id.tv_education);
        }
    }
}
