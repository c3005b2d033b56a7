/*
 * Lists the sub-categories (IndustryResult.DataBean.ListIndustryBean) of one industry, reusing the
 * main category list's item layout. As there, each bean's isChecked flag decides the look: checked
 * rows are white with bold theme-colored text, and unchecked rows use the myBgWhite background
 * with normal text. A tap reports the row position through OnSubClickListener and changes no
 * state. The listener owner updates the flags and passes the list to refreshDate, which rebinds
 * all rows.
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

public class PositionSubClassificationAdapter extends RecyclerView.Adapter<PositionSubClassificationAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty list is overwritten by the constructor argument, so getItemCount needs callers to
     * pass a non-null list.
     */
    private List<IndustryResult.DataBean.ListIndustryBean> list = new ArrayList<>();
    private OnSubClickListener onSubClickListener;

    public PositionSubClassificationAdapter(Context context, List<IndustryResult.DataBean.ListIndustryBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnSubClickListener getOnSubClickListener() {
        return onSubClickListener;
    }

    public void setOnSubClickListener(OnSubClickListener onSubClickListener) {
        this.onSubClickListener = onSubClickListener;
    }

    @Override
    public PositionSubClassificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classification_layout, parent, false);
        PositionSubClassificationAdapter.ViewHolder viewHolder = new PositionSubClassificationAdapter.ViewHolder(view);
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
    public void refreshDate(List<IndustryResult.DataBean.ListIndustryBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PositionSubClassificationAdapter.ViewHolder holder, final int position) {

        // Every style property is set in both branches, so a recycled view never keeps the
        // previous row's highlight.
        if (list.get(position).isChecked()) {
            holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.them_color));
        } else {
            holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.myBgWhite));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.edit));
        }
        holder.tvName.setText(list.get(position).getIndustryName());
        // The click passes the position captured at bind time and calls onSubClickListener
        // unchecked, so setOnSubClickListener must run before rows can be tapped.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubClickListener.onClickSubClassificationListener(position);
            }
        });
    }

    /**
     * Ids equal positions, so an item's id changes when the list is reordered or replaced.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * @Desc 子分类条目点击监听
     */
    public interface OnSubClickListener {
        /**
         * The position indexes the list last given to the constructor or refreshDate.
         */
        void onClickSubClassificationListener(int position);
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
