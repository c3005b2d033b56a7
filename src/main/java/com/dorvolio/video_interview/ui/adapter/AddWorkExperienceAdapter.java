/*
 * Shows a list of work-experience entries in swipeable rows and passes taps back to its owner
 * through CallBackData. The owner creates it with an Activity and a list, registers a callback
 * with setCallBackData, and can replace the data with refreshData, which redraws every row.
 * onBindViewHolder copies company, position and start and end times from the entry at that
 * position into item_swipe_work_layout. It wires the row body to clickItemListener and the swipe
 * delete button to OnclickDeleteWorkListener. Each handler closes the row's delete menu after the
 * callback returns.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.view.SwipeLayout;

import java.util.List;

public class AddWorkExperienceAdapter extends RecyclerView.Adapter<AddWorkExperienceAdapter.ViewHolder> {
    private Context context;
    private List<MineUserInfoResult.DataBean.WorkexperiencesBean>list;
    private CallBackData callBackData;
    private int state;
    /**
     * Must be set before the user taps a row, since both click handlers call this callback
     * directly.
     */
    public void setCallBackData(CallBackData callBackData){
        this.callBackData=callBackData;
    }
    public AddWorkExperienceAdapter(Activity context, List<MineUserInfoResult.DataBean.WorkexperiencesBean>list){
       this.context=context;
       this.list=list;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list==null?0:list.size();
    }

    /**
     * Keeps the given list reference instead of copying it, then rebinds all rows.
     */
    public void refreshData(List<MineUserInfoResult.DataBean.WorkexperiencesBean>list){
            this.list=list;
            notifyDataSetChanged();
    }
      public interface CallBackData{
        void clickItemListener(int position);
        void OnclickDeleteWorkListener(int position);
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
                callBackData.clickItemListener(position);
               vh.swipelayout.closeDeleteMenu();

           }
       });
        // Each field is read from the entry at the bound position and written as is; there is no
        // formatting or fallback text.
        vh.tv_endPeriod.setText(list.get(position).getWorkeEndTime());
        vh.tv_startPeriod.setText(list.get(position).getWorkeStartTime());
        vh.tv_companyName.setText(list.get(position).getWorkeCompany());
        vh.tv_position.setText(list.get(position).getWorkePosition());
       ((LinearLayout)(vh).swipelayout.getDeleteView()).getChildAt(0).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              // The delete button is the first child of the swipe layout's delete view, which the
              // cast requires to be a LinearLayout; the callback receives the bound position, and
              // then the menu closes.
              callBackData.OnclickDeleteWorkListener(position);
               vh.swipelayout.closeDeleteMenu();
           }
       });

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they follow the slot and not the entry when the list
        // changes.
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
        private TextView swipe_delete;
        private SwipeLayout swipelayout;

        /**
         * All row views are looked up once per holder, so binding does not repeat findViewById.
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
              swipe_delete = (TextView) view.findViewById(R.id.swipe_delete);
        }
    }
}
