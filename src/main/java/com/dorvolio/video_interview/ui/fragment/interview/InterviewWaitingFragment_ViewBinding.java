/*
 * Connects the four view fields of InterviewWaitingFragment to views found by resource id in a
 * given source view, and clears them again. The constructor looks up the empty-state image, the
 * empty-state layout, the list and the refresh layout, each one required and cast to its field's
 * type. unbind() works once: it nulls the same fields, and a second call throws.
 */
package com.dorvolio.video_interview.ui.fragment.interview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterviewWaitingFragment_ViewBinding implements Unbinder {
    private InterviewWaitingFragment target;

    public InterviewWaitingFragment_ViewBinding(InterviewWaitingFragment target, View source) {
        this.target = target;

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InterviewWaitingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before nulling the fields is what makes any later unbind()
        // fail at the check above.
        this.target = null;

        target.ivEmpty = null;
        target.rlEmpty = null;
        target.recycleView = null;
        target.refresh = null;
    }
}
