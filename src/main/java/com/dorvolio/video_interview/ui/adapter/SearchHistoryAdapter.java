/*
 * Backs a list of stored search records and shows each record's keywords in a reusable row.
 * setList toggles an empty-state view, and row taps go to a ListenerCallback by position. Each
 * view keeps its holder in its tag, and every bind replaces the row's click listener so it reports
 * the current position.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.db.entity.ResumeLocalRecords;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    Context context;
    private List<ResumeLocalRecords> list;
    private final LayoutInflater mInflater;
    public ListenerCallback callback;
    private View empty;

    public SearchHistoryAdapter(Context context, List<ResumeLocalRecords> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }


    public void setEmpty(View empty) {
        this.empty = empty;
    }

    public View getEmpty() {
        return empty;
    }


    public ListenerCallback getCallback() {
        return callback;
    }

    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }

    /**
     * Requires setEmpty to have been called with a view, and a non-null list. An empty list shows
     * the empty view and still redraws the rows.
     */
    public void setList(List<ResumeLocalRecords> list) {
        this.list = list;
        if (list.size() > 0) {
            getEmpty().setVisibility(View.GONE);
        } else {
            getEmpty().setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is never null-checked, so it must be non-null from construction onward.
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Reassigned on each getView; only the tag holds the per-row holder.
     */
    private ImageItemHolder viewHolder;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_history_cell_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ImageItemHolder) view.getTag();
        }


        viewHolder.tv_content.setText(list.get(position).getKeyWords());


        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind; the receiver can fetch the record
                // through getItem, and callback must be set before the first tap.
                callback.OnItemClickListener(position);
            }
        });


        return view;
    }

    class ImageItemHolder {

        public TextView tv_content;
        public LinearLayout llItem;
    }


    public interface ListenerCallback {
        void OnItemClickListener(int position);
    }


}
