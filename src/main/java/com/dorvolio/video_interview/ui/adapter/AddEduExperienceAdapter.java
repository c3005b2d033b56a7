/*
 * Shows a list of education entries in swipeable rows and passes taps back to its owner through
 * CallBackData. The owner builds the adapter with a list, registers a callback with
 * setCallBackData, and may later swap the list with refreshData, which redraws every row. Each row
 * reuses item_swipe_work_layout: onBindViewHolder fills the college, start and end times and a
 * line of major, degree and enrollment type. It also wires the row body to clickEduItemListener
 * and the swipe delete button to OnclickDeleteEduListener. Both handlers close the row's delete
 * menu after calling back.
 */
package com.dorvolio.video_interview.ui.adapter;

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
import com.dorvolio.video_interview.view.SwipeLayout;

import java.util.List;

public class AddEduExperienceAdapter extends RecyclerView.Adapter<AddEduExperienceAdapter.ViewHolder> {
    private Context context;
    private List<MineUserInfoResult.DataBean.EducationsBean>list;
    private CallBackData callBackData;
    private int state;
    /**
     * Must be set before any row is tapped, because both click handlers call this callback
     * directly.
     */
    public void setCallBackData(CallBackData callBackData){
        this.callBackData=callBackData;
    }
    public AddEduExperienceAdapter(Context context, List<MineUserInfoResult.DataBean.EducationsBean>list){
       this.context=context;
       this.list=list;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list==null?0:list.size();
    }

    /**
     * Keeps the given list reference instead of copying it, then rebinds all rows so the new
     * entries are shown.
     */
    public void refreshData(List<MineUserInfoResult.DataBean.EducationsBean>list){
            this.list=list;
            notifyDataSetChanged();
    }
      public interface CallBackData{
        void clickEduItemListener(int position);
        void OnclickDeleteEduListener(int position);
      }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_swipe_work_layout,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final  ViewHolder vh, final int position) {
       vh.ll_item.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                callBackData.clickEduItemListener(position);
               vh.swipelayout.closeDeleteMenu();

           }
       });
        // The shared work layout is filled with education data: the college goes in the company
        // field, and the degree details go in the position field below.
        vh.tv_endPeriod.setText(list.get(position).getEducationEndTime());
        vh.tv_startPeriod.setText(list.get(position).getEducationStartTime());
        vh.tv_companyName.setText(list.get(position).getEducationCollege());
       ((LinearLayout)(vh).swipelayout.getDeleteView()).getChildAt(0).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              // The delete button is the first child of the swipe layout's delete view, which the
              // cast requires to be a LinearLayout; the callback gets the bound position before
              // the menu closes.
              callBackData.OnclickDeleteEduListener(position);
               vh.swipelayout.closeDeleteMenu();
           }
       });

        // TextUtils.equals compares the raw field with the strings "true" and "false", and each
        // picks its own label; any other value, including null, keeps this default.
        String unifiedStrategy = "未知";
        if(TextUtils.equals(list.get(position).getEducationUnifiedStrategy(),"true")){
            unifiedStrategy = "统招";
        }else if(TextUtils.equals(list.get(position).getEducationUnifiedStrategy(),"false")){
            unifiedStrategy = "非统招";
        }
        // Example: major "Math", degree "Bachelor" and strategy "true" give "Math | Bachelor | "
        // followed by the label chosen for "true".
        vh.tv_position.setText(list.get(position).getEducationMajor()+" | " + list.get(position).getEducationEducation() +" | "+unifiedStrategy);

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id stays with a slot rather than with an entry when the
        // list changes.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private TextView tv_describe;
        private LinearLayout ll_item;
        private TextView tv_endPeriod;
        private TextView tv_startPeriod;
        private TextView tv_companyName;
        private TextView tv_position;
        private SwipeLayout swipelayout;

        /**
         * Every row view is looked up once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            this.view=view;
            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_endPeriod = (TextView) view.findViewById(R.id.tv_endPeriod);
            tv_startPeriod = (TextView) view.findViewById(R.id.tv_startPeriod);
            tv_companyName = (TextView) view.findViewById(R.id.tv_companyName);
            tv_position = (TextView) view.findViewById(R.id.tv_position);
            swipelayout = (SwipeLayout) view.findViewById(R.id.swipelayout);
        }
    }
}
