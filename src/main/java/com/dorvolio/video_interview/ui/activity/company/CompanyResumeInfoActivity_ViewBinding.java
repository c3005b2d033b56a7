/*
 * Binds the views of CompanyResumeInfoActivity's layout into the activity's fields, wires the back
 * button to its onClick, and undoes all of this in unbind. The two-argument constructor finds each
 * id under a source view and casts it to the widget type the field expects. A missing view or a
 * wrong type makes ButterKnife's Utils throw an error whose message uses the quoted field
 * description. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set. unbind may run only once: it nulls every bound field and
 * removes the single click listener this class registered.
 */
package com.dorvolio.video_interview.ui.activity.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.video_interview.R;

public class CompanyResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CompanyResumeInfoActivity target;

  /**
   * Holds the back-button view so that unbind can still reach it and detach its listener after the
   * activity's fields have been cleared.
   */
  private View view2131230893;

  public CompanyResumeInfoActivity_ViewBinding(CompanyResumeInfoActivity target) {
    // Using the decor view as the root makes the lookup cover the whole window, including the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyResumeInfoActivity_ViewBinding(final CompanyResumeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userInfo, "field 'tvUserInfo'", TextView.class);
    target.llSetUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_setUserInfo, "field 'llSetUserInfo'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_positionType, "field 'tvPositionType'", TextView.class);
    target.llSetTargetPosition = Utils.findRequiredViewAsType(source, R.id.ll_setTargetPosition, "field 'llSetTargetPosition'", LinearLayout.class);
    target.tvAddWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_addWorkExperience, "field 'tvAddWorkExperience'", TextView.class);
    target.rvWorkDes = Utils.findRequiredViewAsType(source, R.id.rv_workDes, "field 'rvWorkDes'", RecyclerView.class);
    target.tvAddEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_addEducationalExperience, "field 'tvAddEducationalExperience'", TextView.class);
    target.rvEducationalDes = Utils.findRequiredViewAsType(source, R.id.rv_educationalDes, "field 'rvEducationalDes'", RecyclerView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The lookup and the cast are done in two steps because the untyped view is needed again
    // below, both to store it and to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230893 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before doClick runs, so a
    // double tap on back does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.rlWorkExperience = Utils.findRequiredViewAsType(source, R.id.rl_workExperience, "field 'rlWorkExperience'", RelativeLayout.class);
    target.rlEducationalExperience = Utils.findRequiredViewAsType(source, R.id.rl_educationalExperience, "field 'rlEducationalExperience'", RelativeLayout.class);
    target.tvJobRequire = Utils.findRequiredViewAsType(source, R.id.tv_jobRequire, "field 'tvJobRequire'", TextView.class);
    target.tvUnSuit = Utils.findRequiredViewAsType(source, R.id.tv_unSuit, "field 'tvUnSuit'", TextView.class);
    target.tvCreateInterview = Utils.findRequiredViewAsType(source, R.id.tv_createInterview, "field 'tvCreateInterview'", TextView.class);
    // The field name differs from the layout id tv_inventInterview; the quoted description names
    // the field, so an error message for this line will not match the id.
    target.tvResummeInventInterviewDetails = Utils.findRequiredViewAsType(source, R.id.tv_inventInterview, "field 'tvResummeInventInterviewDetails'", TextView.class);
    target.tvInterviewInventDetails = Utils.findRequiredViewAsType(source, R.id.tv_inventDetails, "field 'tvInterviewInventDetails'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvInterviewRefuse = Utils.findRequiredViewAsType(source, R.id.tv_interviewRefuse, "field 'tvInterviewRefuse'", TextView.class);
    target.tvInterviewPass = Utils.findRequiredViewAsType(source, R.id.tv_interviewPass, "field 'tvInterviewPass'", TextView.class);
    target.llInterviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_interviewContainer, "field 'llInterviewContainer'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEnterInterview = Utils.findRequiredViewAsType(source, R.id.tv_enterInterview, "field 'tvEnterInterview'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyResumeInfoActivity target = this.target;
    // A repeated unbind fails loudly here instead of nulling fields on an activity that may
    // already be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the guard above also trips if an
    // exception stops the clearing part way through.
    this.target = null;

    target.ivTop = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.llSetUserInfo = null;
    target.tvPosition = null;
    target.tvPositionType = null;
    target.llSetTargetPosition = null;
    target.tvAddWorkExperience = null;
    target.rvWorkDes = null;
    target.tvAddEducationalExperience = null;
    target.rvEducationalDes = null;
    target.rlContainer = null;
    target.rlItem = null;
    target.scrollView = null;
    target.ivBack = null;
    target.rlWorkExperience = null;
    target.rlEducationalExperience = null;
    target.tvJobRequire = null;
    target.tvUnSuit = null;
    target.tvCreateInterview = null;
    target.tvResummeInventInterviewDetails = null;
    target.tvInterviewInventDetails = null;
    target.llContainer = null;
    target.tvInterviewRefuse = null;
    target.tvInterviewPass = null;
    target.llInterviewContainer = null;
    target.llBottom = null;
    target.tvEnterInterview = null;

    // Detaches the anonymous listener, which captures the activity, so the back view no longer
    // keeps the activity reachable.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
