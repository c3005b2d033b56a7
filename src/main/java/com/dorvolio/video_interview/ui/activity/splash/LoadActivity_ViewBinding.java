/*
 * Assigns LoadActivity's tvTimeCount from the layout root, by default the window's decor view, and
 * nulls it in unbind; a second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class LoadActivity_ViewBinding implements Unbinder {
	private LoadActivity target;

	public LoadActivity_ViewBinding(LoadActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public LoadActivity_ViewBinding(LoadActivity target, View source) {
		this.target = target;

		// Throws if tv_timeCount is missing or is not a TextView.
		target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_timeCount, "field 'tvTimeCount'", TextView.class);
	}

	@Override
	public void unbind() {
		LoadActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTimeCount = null;
	}
}
