/*
 * Binds the views of InputEnterpriseCreditCodeActivity's layout to its fields by id and routes
 * taps on header_left through a debounced listener to the activity's onClick. The two-argument
 * constructor does all lookups against a given root, and the one-argument form uses the window's
 * decor view. unbind reverses this work and may run only once.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class InputEnterpriseCreditCodeActivity_ViewBinding implements Unbinder {
    private InputEnterpriseCreditCodeActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the same view.
     */
    private View viewHeaderLeft;

    public InputEnterpriseCreditCodeActivity_ViewBinding(InputEnterpriseCreditCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputEnterpriseCreditCodeActivity_ViewBinding(final InputEnterpriseCreditCodeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws an exception naming the field and method when the layout
        // lacks this id, so a missing view shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        viewHeaderLeft = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // current one, so a quick double tap does not run onClick twice.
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
        target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_inputCode, "field 'etInputCode'", EditText.class);
        target.tvSwitchType = Utils.findRequiredViewAsType(source, R.id.tv_switchType, "field 'tvSwitchType'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_mainTitle, "field 'tvMainTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InputEnterpriseCreditCodeActivity target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this point the activity's view fields are null, so any code touching them
        // afterwards fails; clearing them and the listener lets the views be released.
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
        target.etInputCode = null;
        target.tvSwitchType = null;
        target.tvSubmit = null;
        target.tvMainTitle = null;
        target.tvSubTitle = null;

        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
