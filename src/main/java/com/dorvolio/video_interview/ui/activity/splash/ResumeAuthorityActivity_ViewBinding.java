/*
 * Assigns ResumeAuthorityActivity's header, result, info, submit and container views from a root
 * view and clears them again in unbind. The one-argument constructor takes the activity window's
 * decor view as the root, so setContentView must have run first. Every lookup is required: a
 * missing id or a view of the wrong class throws, with the field name in the message. The
 * assignments here mirror the activity's @BindView fields, so a field added or removed there needs
 * a matching line here and in unbind.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class ResumeAuthorityActivity_ViewBinding implements Unbinder {
	private ResumeAuthorityActivity target;

	/**
	 * Convenience constructor that binds against the whole window.
	 */
	public ResumeAuthorityActivity_ViewBinding(ResumeAuthorityActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * No listeners are set here, so binding only fills fields; the activity wires its clicks with
	 * RxView in loadDate.
	 */
	public ResumeAuthorityActivity_ViewBinding(ResumeAuthorityActivity target, View source) {
		this.target = target;

		target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
		target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
		target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
		target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
		target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
		target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
		target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
		target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
		target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
		target.ivResultShow = Utils.findRequiredViewAsType(source, R.id.iv_resultShow, "field 'ivResultShow'", ImageView.class);
		target.tvAuthenticationResult = Utils.findRequiredViewAsType(source, R.id.tv_authenticationResult, "field 'tvAuthenticationResult'", TextView.class);
		target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_baseInfo, "field 'tvBaseInfo'", TextView.class);
		target.tvWorkInfo = Utils.findRequiredViewAsType(source, R.id.tv_workInfo, "field 'tvWorkInfo'", TextView.class);
		target.tvEducationInfo = Utils.findRequiredViewAsType(source, R.id.tv_educationInfo, "field 'tvEducationInfo'", TextView.class);
		target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
		target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ResumeAuthorityActivity target = this.target;
		// Each instance unbinds only once. ResumeAuthorityActivity's onDestroy calls
		// ButterKnife.bind again, so it unbinds a fresh instance rather than the one made in
		// onCreate.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any later unbind throw.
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
		target.ivResultShow = null;
		target.tvAuthenticationResult = null;
		target.tvBaseInfo = null;
		target.tvWorkInfo = null;
		target.tvEducationInfo = null;
		target.tvSubmit = null;
		target.rlContainer = null;
	}
}
