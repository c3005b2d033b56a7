/*
 * Lists a user's work-experience entries in a RecyclerView, one row per WorkexperiencesBean, and
 * reports a row tap to the CallBackData listener with its position. The list is set in the
 * constructor and replaced by refreshData, which redraws all rows. Each bind fills in the company,
 * the period, the position title and, when present, a description parsed as HTML. Call
 * setCallBackData before any row is tapped.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;

import java.util.List;

public class ShowWorkExperienceAdapter extends RecyclerView.Adapter<ShowWorkExperienceAdapter.ViewHolder> {
    private Context context;
    private List<MineUserInfoResult.DataBean.WorkexperiencesBean> list;
    private int state;
    private CallBackData callBackData;

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }

    public ShowWorkExperienceAdapter(Activity context, List<MineUserInfoResult.DataBean.WorkexperiencesBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound until refreshData supplies data.
        return list == null ? 0 : list.size();
    }

    public void refreshData(List<MineUserInfoResult.DataBean.WorkexperiencesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_work_experience_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rebinding replaces the listener, so a reused holder reports the position from its latest
        // bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackData.clickWorkItemListener(position);
            }
        });
        holder.tv_companyName.setText(list.get(position).getWorkeCompany());
        // The period is start and end joined by a hyphen: "2018.03" and "2020.07" give
        // "2018.03-2020.07".
        holder.tv_workPeriod.setText(list.get(position).getWorkeStartTime() + "-" + list.get(position).getWorkeEndTime());
        holder.tv_position.setText(list.get(position).getWorkePosition());
        String p = list.get(position).getWorkeDescribe();
        // Visibility is set in both branches because holders are reused: a row without a
        // description must hide a view that an earlier entry may have shown. Html.fromHtml turns
        // tags in the description into styled text instead of showing them literally.
        if (!TextUtils.isEmpty(p)) {
            holder.tv_positionDes.setVisibility(View.VISIBLE);
            holder.tv_positionDes.setText(Html.fromHtml(list.get(position).getWorkeDescribe()));
        } else {
            holder.tv_positionDes.setVisibility(View.GONE);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface CallBackData {
        void clickWorkItemListener(int position);
    }


    /**
     * Looks up the row's child views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private LinearLayout ll_item;
        private TextView tv_companyName;
        private TextView tv_workPeriod;
        private TextView tv_position;
        private TextView tv_positionDes;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_companyName = (TextView) view.findViewById(R.id.tv_companyName);
            tv_workPeriod = (TextView) view.findViewById(R.id.tv_workPeriod);
            tv_position = (TextView) view.findViewById(R.id.tv_position);
            tv_positionDes = (TextView) view.findViewById(R.id.tv_positionDes);
        }
    }
}
