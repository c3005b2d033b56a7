/*
 * Connects an InputMailCodeActivity to its layout: the constructor looks up each header and
 * mail-code view under the root view and stores it in the activity's fields, and gives the
 * header-left view a click listener that forwards to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as that root, so the layout must already be
 * set when it runs. unbind reverses the work, nulling every field and detaching the listener, and
 * it may run only once per instance.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;
import com.tuo.customview.VerificationCodeView;

public class InputMailCodeActivity_ViewBinding implements Unbinder {
	private InputMailCodeActivity target;

	/**
	 * Keeps the header-left view so that unbind can remove the click listener set on it.
	 */
	private View view2131230874;

	public InputMailCodeActivity_ViewBinding(InputMailCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public InputMailCodeActivity_ViewBinding(final InputMailCodeActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if header_left is absent, naming both the field and the method
		// in the message; castView then checks that the view is an ImageView.
		view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
		target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
		view2131230874 = view;
		// The debouncing wrapper drops rapid repeat taps before passing the view on to the
		// activity's onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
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
		target.tvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mailAddress, "field 'tvMailAddress'", TextView.class);
		target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
		target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_sendMsg, "field 'tvSendMsg'", TextView.class);
		target.llInputMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_inputMsgCode, "field 'llInputMsgCode'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		InputMailCodeActivity target = this.target;
		// A second call finds target already null and throws.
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
		target.tvMailAddress = null;
		target.icv = null;
		target.tvSendMsg = null;
		target.llInputMsgCode = null;

		// Clearing the listener drops the anonymous class's reference to the activity.
		view2131230874.setOnClickListener(null);
		view2131230874 = null;
	}
}
