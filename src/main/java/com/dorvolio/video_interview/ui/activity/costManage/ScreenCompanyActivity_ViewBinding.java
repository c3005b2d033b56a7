/*
 * Binds the company filter screen's views to ScreenCompanyActivity: the header views, the list,
 * the reload button, the empty-state layout and the tips text. Clicks on header_left are sent to
 * the activity's onClick through a debouncing listener. unbind nulls all of these fields and
 * detaches that listener, and a second call throws IllegalStateException.
 */
package com.dorvolio.video_interview.ui.activity.costManage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class ScreenCompanyActivity_ViewBinding implements Unbinder {
    private ScreenCompanyActivity target;

    /**
     * Keeps the header_left view so its listener can be removed in unbind even after the activity
     * field is null.
     */
    private View view2131230874;

    /**
     * Looks up the views under the window's decor view, so the activity's content view must
     * already be set.
     */
    public ScreenCompanyActivity_ViewBinding(ScreenCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScreenCompanyActivity_ViewBinding(final ScreenCompanyActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with a message naming both the headerLeft field and the onClick method
        // that depend on this id.
        target.headerLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'"), R.id.header_left, "field 'headerLeft'", ImageView.class);
        view2131230874 = view;
        // Filters rapid repeat taps, so a double tap calls onClick, and so finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
        target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
        // The list, reload button, empty layout and tips text are found and type-checked only; no
        // click handling is bound to them here.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        ScreenCompanyActivity target = this.target;
        // unbind may run only once; the target reference is cleared first, so a repeat call lands
        // on this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLeft = null;
        target.headerCenterLeft = null;
        target.headerRightTv = null;
        target.headerRightIv = null;
        target.headAddressAdd = null;
        target.headerRight = null;
        target.headerCenter = null;
        target.titleTag = null;
        target.layoutHeader = null;
        target.listView = null;
        target.btnReload = null;
        target.rlEmpty = null;
        target.tvTips = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
    }
}
