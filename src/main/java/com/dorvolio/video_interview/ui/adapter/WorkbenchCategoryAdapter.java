/*
 * Drives a grid of workbench categories. Each cell shows an icon, a name and a new-item marker
 * taken from a WorkBenchBean, and a tap is forwarded as a position to a CallbackDate listener. The
 * list comes from the constructor or setList and may be null, which shows no cells. getView
 * recycles cells through a holder kept in the view tag, and on every bind resizes the icon to a
 * square based on the screen width. Call setCallbackDate before any cell is tapped.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.entity.json.WorkBenchBean;
import com.dorvolio.video_interview.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<WorkBenchBean> list = new ArrayList<>();
    public CallbackDate callbackDate;
    public CallbackDate getCallbackDate() {
        return callbackDate;
    }

    public void setCallbackDate(CallbackDate callbackDate) {
        this.callbackDate = callbackDate;
    }

    public WorkbenchCategoryAdapter(Context mContext, List<WorkBenchBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<WorkBenchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_workbench_category_layout, parent, false);
            holder = new ViewHolder();
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            holder.iv_newTips = (ImageView) convertView.findViewById(R.id.iv_newTips);
            holder.iv_category = (ImageView) convertView.findViewById(R.id.iv_category);
            holder.tv_categoryName = (TextView) convertView.findViewById(R.id.tv_categoryName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Square icon size: screen width minus fixed spacing, shared by five columns
        int w = (UIUtil.getScreenWidth() - 240 - 16 * 4) / 5;
        // On a 1080-pixel-wide screen, w is (1080 - 240 - 64) / 5 = 776 / 5, which integer
        // division truncates to 155. The icon becomes 155 by 155 with a 40-pixel margin on every
        // side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
        layoutParams.setMargins(40, 40, 40, 40);
        holder.iv_category.setLayoutParams(layoutParams);
        // Both branches set visibility because a recycled cell may still carry the marker from an
        // earlier item. INVISIBLE keeps the marker's space in the layout, unlike GONE.
        if (list.get(position).isNew()) {
            holder.iv_newTips.setVisibility(View.VISIBLE);
        } else {
            holder.iv_newTips.setVisibility(View.INVISIBLE);
        }

        holder.iv_category.setImageResource(list.get(position).getDrawableId());
        holder.tv_categoryName.setText(list.get(position).getCategoryName());
        // The listener is replaced on every bind, so the captured position matches the item now in
        // the cell.
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackDate.OnClickListener(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_newTips;
        ImageView iv_category;
        TextView tv_categoryName;
        LinearLayout ll_container;
    }

    public interface CallbackDate {
        void OnClickListener(int position);
    }
}
