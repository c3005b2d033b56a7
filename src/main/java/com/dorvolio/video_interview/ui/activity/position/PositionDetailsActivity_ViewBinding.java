/*
 * Generated ButterKnife binding for PositionDetailsActivity. The constructor looks up each
 * required id in the given view tree and writes the result into the activity's package-private
 * view field. unbind drops the activity reference and sets all nine of those fields back to null.
 * ButterKnife.bind(activity) uses the one-argument constructor, which searches the whole window.
 */
package com.dorvolio.video_interview.ui.activity.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class PositionDetailsActivity_ViewBinding implements Unbinder {
  private PositionDetailsActivity target;

  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'tvPositionName'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAffiliatedCompany = Utils.findRequiredViewAsType(source, R.id.tv_AffiliatedCompany, "field 'tvAffiliatedCompany'", TextView.class);
    target.ivDialPhone = Utils.findRequiredViewAsType(source, R.id.iv_dialPhone, "field 'ivDialPhone'", ImageView.class);
    target.rvPositionDes = Utils.findRequiredViewAsType(source, R.id.rv_positionDes, "field 'rvPositionDes'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailsActivity target = this.target;
    // A second unbind on the same instance throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.ivTop = null;
    target.tvBack = null;
    target.tvPositionName = null;
    target.ivUserHead = null;
    target.tvName = null;
    target.tvAffiliatedCompany = null;
    target.ivDialPhone = null;
    target.rvPositionDes = null;
    target.tvCompanyName = null;
  }
}
