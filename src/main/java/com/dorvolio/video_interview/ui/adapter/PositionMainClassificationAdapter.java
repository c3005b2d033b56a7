/*
 * Lists top-level industry categories from IndustryResult.DataBean items, one styled TextView row
 * each. The selected look comes from each bean's isChecked flag: checked rows get a white
 * background with bold theme-colored text, and the others get a gray background with normal text.
 * Tapping a row only reports its position through OnClickListener. The adapter never changes a
 * flag itself, so whoever handles the tap must update the beans and call refreshDate for the
 * highlight to move.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;

import java.util.ArrayList;
import java.util.List;

public class PositionMainClassificationAdapter extends RecyclerView.Adapter<PositionMainClassificationAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, so getItemCount relies on callers
     * passing a non-null list.
     */
    private List<IndustryResult.DataBean> list = new ArrayList<>();
    private PositionMainClassificationAdapter.OnClickListener onClickListener;

    public PositionMainClassificationAdapter(Context context, List<IndustryResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classification_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * @param list
     * @Desc 刷新数据
     */
    public void refreshDate(List<IndustryResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both branches set background, typeface and text color together, since a recycled row may
        // still carry the other state's styling.
        if (list.get(position).isChecked()) {
            holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.them_color));
        } else {
            holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.myGray));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.edit));
        }
        holder.tvName.setText(list.get(position).getIndustryName());
        // The position is captured at bind time; refreshDate rebinds every row, so it stays
        // correct after a full refresh. setOnClickListener must be called before the first tap,
        // because the click uses the listener with no null check.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickMainClassificationListener(position);
            }
        });
    }

    /**
     * Ids are just positions, so they do not follow an item when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * @Desc 主分类条目点击监听
     */
    public interface OnClickListener {
        /**
         * The position indexes the list most recently given to the constructor or refreshDate.
         */
        void onClickMainClassificationListener(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private TextView tvName;
        private LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.tvName = (TextView) view.findViewById(R.id.tv_name);
            this.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
