/*
 * A RecyclerView that keeps a separately supplied empty view in step with the adapter's item
 * count. setAdapter moves one AdapterDataObserver from the old adapter to the new one. That
 * observer, setAdapter and setEmptyView all call checkIfEmpty, so the empty view ends up correct
 * whichever of the adapter and the empty view is set first.
 */
package com.dorvolio.video_interview.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支持空布局的RecyclerView：adapter没有数据时显示emptyView，有数据时隐藏。只切换emptyView，不改变自身的显示状态
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;

    /**
     * Only callbacks that can change the item count are overridden; range changes and moves leave
     * the count as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // The observer is removed from the previous adapter first, so a replaced adapter can no
        // longer toggle the empty view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            // Nothing happens until both an empty view and an adapter are present. After that, the
            // empty view is shown with zero items and set to GONE otherwise.
            emptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
