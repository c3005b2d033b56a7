/*
 * Shows a list of text lines in a RecyclerView, one TextView row per string. Each row is numbered
 * by its 1-based position unless StringUtils.isNumeric accepts the line's first character, in
 * which case the line is shown as given. refreshData swaps in a new list and redraws every row.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.utils.StringUtils;

import java.util.List;

public class PositionDescribeAdapter extends RecyclerView.Adapter<PositionDescribeAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    private int state;

    public PositionDescribeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_position_describe_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first character is tested, so each string must have at least one character or
        // substring(0, 1) throws.
        String subStrings = list.get(position).substring(0, 1);
        if (StringUtils.isNumeric(subStrings)) {
            holder.tv_describe.setText(list.get(position));
        } else {
            // For position 2 and the line "Good teamwork", the row reads "3: Good teamwork".
            String describe = (position + 1) + ": " + list.get(position);
            holder.tv_describe.setText(describe);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * @Desc 刷新数据
     */
    public void refreshData(List<String> list) {
        // The adapter holds the passed list reference itself, so later edits to that list show
        // only after another notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Ids are plain positions, so an item's id changes whenever lines are inserted or removed
     * before it.
     */
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;

        private TextView tv_describe;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            this.tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        }
    }
}
