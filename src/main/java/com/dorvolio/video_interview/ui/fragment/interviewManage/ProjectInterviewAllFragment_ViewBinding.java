/*
 * Wires ProjectInterviewAllFragment's bound fields to the views in its inflated layout and later
 * releases them. Each of the four lookups is required, so a missing id or a wrong view type fails
 * in the constructor. unbind() nulls the same four fields and works only once, throwing
 * IllegalStateException if it is called again.
 */
package com.dorvolio.video_interview.ui.fragment.interviewManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.view.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectInterviewAllFragment_ViewBinding implements Unbinder {
    private ProjectInterviewAllFragment target;

    public ProjectInterviewAllFragment_ViewBinding(ProjectInterviewAllFragment target, View source) {
        this.target = target;

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectInterviewAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target first is what makes a repeated call fail at the check above.
        this.target = null;

        target.ivEmpty = null;
        target.rlEmpty = null;
        target.recycleView = null;
        target.refresh = null;
    }
}
