/*
 * Backs a ListView of locally stored search history entries (ProjectInterviewLocalRecords),
 * showing each entry's keywords in a row. setList replaces the data, toggles a separate
 * empty-result view and redraws. getView recycles rows through a holder kept in the view's tag,
 * and tapping a row reports its position through ListenerCallback.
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
import com.dorvolio.video_interview.db.entity.ProjectInterviewLocalRecords;

import java.util.List;

public class ProjectSearchHistoryAdapter extends BaseAdapter {
    private List<ProjectInterviewLocalRecords> list;
    /**
     * Holds only the holder of the row being built in the current getView call, and is overwritten
     * each time.
     */
    private ImageItemHolder viewHolder;
    private final LayoutInflater mInflater;
    Context context;
    public ListenerCallback callback;

    private View empty;// 搜索无结果提示布局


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
     * setEmpty must be called before this, because the empty view is used with no null check, as
     * is the new list.
     */
    public void setList(List<ProjectInterviewLocalRecords> list) {
        this.list = list;
        if (list.size() > 0) {
            getEmpty().setVisibility(View.GONE);
        } else {

            getEmpty().setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    public ProjectSearchHistoryAdapter(Context mContext, List<ProjectInterviewLocalRecords> list) {
        this.context = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(final int position, View view, ViewGroup parent) {

        // A new row is inflated only when the ListView has none to recycle. The holder stored in
        // its tag lets reused rows skip findViewById.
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
        // The listener is replaced on every call so a recycled row reports its current position;
        // callback must be set before the first tap.
        viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
