/*
 * Looks up the views of an InputMsgCodeActivity by resource id, stores them in its fields, and
 * sends clicks on the header-left image to the activity's onClick(View). The constructor does
 * every lookup at once and throws if any required view is missing or has the wrong type. unbind()
 * undoes this by nulling each field and removing the click listener, and it may run only once per
 * binding.
 */
package com.dorvolio.video_interview.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class InputMsgCodeActivity_ViewBinding implements Unbinder {
    private InputMsgCodeActivity target;

    /**
     * Kept only so unbind() can remove the click listener that the constructor attaches.
     */
    private View headerLeftView;

    public InputMsgCodeActivity_ViewBinding(InputMsgCodeActivity target) {
        // The window's decor view is the search root, so views anywhere in the activity's layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public InputMsgCodeActivity_ViewBinding(final InputMsgCodeActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first because the same instance gets both the field cast and the
        // click listener; the description string appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        headerLeftView = view;
        // The debouncing listener drops clicks that follow each other too quickly, so one rapid
        // double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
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
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.etInputMsg = Utils.findRequiredViewAsType(source, R.id.et_inputMsg, "field 'etInputMsg'", EditText.class);
        target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_sendCode, "field 'tvSendMsg'", TextView.class);
        target.etInputNewPsd = Utils.findRequiredViewAsType(source, R.id.et_inputNewPsd, "field 'etInputNewPsd'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        InputMsgCodeActivity target = this.target;
        // A second call throws instead of silently doing nothing.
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
        target.tvPhoneNumber = null;
        target.etInputMsg = null;
        target.tvSendMsg = null;
        target.etInputNewPsd = null;
        target.tvSubmit = null;

        // The anonymous listener holds the activity as target, so removing it drops that reference
        // along with the fields.
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
    }
}
