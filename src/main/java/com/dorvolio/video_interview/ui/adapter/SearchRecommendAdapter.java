/*
 * Backs a list of company-name search results. Each row shows a company name passed through
 * StringFormatUtil with the current keyword, and a tap on the row's text reports its position to a
 * ListenerCallback. Data comes from the constructor or from setList, which also toggles a
 * caller-supplied empty view. Call setEmpty before setList, and setCallback before any row is
 * tapped.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.mvp.CompamyName.CompanyNameListResult;
import com.dorvolio.video_interview.utils.StringFormatUtil;

import java.util.ArrayList;

public class SearchRecommendAdapter extends BaseAdapter {
    Context context;
    private final LayoutInflater mInflater;
    /**
     * Holds the holder of the row being bound right now. It is reassigned on every getView call,
     * so it carries no state from one row to the next.
     */
    private ImageItemHolder viewHolder;
    private ArrayList<CompanyNameListResult.DataBean> list;
    private View empty;
    private String keyWord;
    public ListenerCallback callback;

    public void setEmpty(View empty) {
        this.empty = empty;
    }

    public View getEmpty() {
        return this.empty;
    }

    public ListenerCallback getCallback() {
        return callback;
    }

    public void setCallback(ListenerCallback callback) {
        this.callback = callback;
    }

    public SearchRecommendAdapter(Context context, ArrayList<CompanyNameListResult.DataBean> list) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setList(ArrayList<CompanyNameListResult.DataBean> list, String keyWord) {
        this.list = list;
        this.keyWord = keyWord;
        // The empty view is toggled unconditionally, so setList requires setEmpty to have been
        // called first. An empty list shows the empty view and a non-empty list hides it.
        if (list.size() > 0) {
            getEmpty().setVisibility(View.GONE);
        } else {
            getEmpty().setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_search_records_layout, null);
            viewHolder = new ImageItemHolder();
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            viewHolder.llItem = (LinearLayout) view.findViewById(R.id.ll_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ImageItemHolder) view.getTag();
        }
        // Text is set only when the formatter returns a non-empty result. Otherwise a recycled row
        // keeps the name it showed for an earlier item.
        StringFormatUtil stringFormatUtil = new StringFormatUtil(context, list.get(position).getCompanyName(), keyWord, R.color.them_color3).fillColor();
        if (stringFormatUtil != null && !TextUtils.isEmpty(stringFormatUtil.getResult())) {
            viewHolder.tv_content.setText(stringFormatUtil.getResult());
        }
        // A new listener is attached on every bind. This way a recycled row reports the position
        // it is showing now, not the position it was created for.
        viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.OnClickListener(position);
            }
        });
        return view;
    }

    class ImageItemHolder {
        public LinearLayout llItem;
        public ImageView iv_delete;
        public TextView tv_content;
    }

    public interface ListenerCallback {
        void OnClickListener(int position);
    }
}
