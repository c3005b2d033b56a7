/*
 * Looks up thirty-one views of a PersonnelResumeDetailsActivity by id and stores them in the
 * activity's fields. Only the iv_back view gets a click listener, which forwards to the activity's
 * onClick. The one-argument constructor searches the window's decor view. unbind nulls every
 * field, detaches the iv_back listener, and throws if the bindings were already cleared. Any id
 * added to or removed from the activity's fields has to change in three places: the lookup in the
 * constructor, the nulling in unbind, and the layout.
 */
package com.dorvolio.video_interview.ui.activity.personnel;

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

public class PersonnelResumeDetailsActivity_ViewBinding implements Unbinder {
  private PersonnelResumeDetailsActivity target;

  /**
   * Stores the iv_back view for listener removal. By the time unbind needs it, the ivBack field
   * has already been set to null.
   */
  private View view2131230893;

  public PersonnelResumeDetailsActivity_ViewBinding(PersonnelResumeDetailsActivity target) {
    // Starting from the decor view lets the lookups reach any view in the window, including the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelResumeDetailsActivity_ViewBinding(final PersonnelResumeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is missing or the view has a different
    // class. The quoted text names the field, so the error says which binding failed.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_userHead, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userInfo, "field 'tvUserInfo'", TextView.class);
    target.llSetUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_setUserInfo, "field 'llSetUserInfo'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_positionType, "field 'tvPositionType'", TextView.class);
    target.llSetTargetPosition = Utils.findRequiredViewAsType(source, R.id.ll_setTargetPosition, "field 'llSetTargetPosition'", LinearLayout.class);
    target.tvAddWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_addWorkExperience, "field 'tvAddWorkExperience'", TextView.class);
    // The two lists are bound as support-library RecyclerViews. The layout must declare that same
    // class, or the type check in the lookup fails.
    target.rvWorkDes = Utils.findRequiredViewAsType(source, R.id.rv_workDes, "field 'rvWorkDes'", RecyclerView.class);
    target.tvAddEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_addEducationalExperience, "field 'tvAddEducationalExperience'", TextView.class);
    target.rvEducationalDes = Utils.findRequiredViewAsType(source, R.id.rv_educationalDes, "field 'rvEducationalDes'", RecyclerView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // iv_back is looked up as a plain View first, so the one instance serves as the ivBack field,
    // the stored listener view and the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230893 = view;
    // The anonymous listener captures the final target. Each accepted click passes the clicked
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWorkExperience = Utils.findRequiredViewAsType(source, R.id.rl_workExperience, "field 'rlWorkExperience'", RelativeLayout.class);
    target.rlEducationalExperience = Utils.findRequiredViewAsType(source, R.id.rl_educationalExperience, "field 'rlEducationalExperience'", RelativeLayout.class);
    target.tvJobRequire = Utils.findRequiredViewAsType(source, R.id.tv_jobRequire, "field 'tvJobRequire'", TextView.class);
    target.tvUnSuit = Utils.findRequiredViewAsType(source, R.id.tv_unSuit, "field 'tvUnSuit'", TextView.class);
    // These three fields are named differently from their ids. tvSubmitInterview binds
    // tv_createInterview, tvResummeInventInterviewDetails binds tv_inventInterview, and
    // tvInterviewInventDetails binds tv_inventDetails. Search by id when tracing them in the
    // layout.
    target.tvSubmitInterview = Utils.findRequiredViewAsType(source, R.id.tv_createInterview, "field 'tvSubmitInterview'", TextView.class);
    target.tvResummeInventInterviewDetails = Utils.findRequiredViewAsType(source, R.id.tv_inventInterview, "field 'tvResummeInventInterviewDetails'", TextView.class);
    target.tvInterviewInventDetails = Utils.findRequiredViewAsType(source, R.id.tv_inventDetails, "field 'tvInterviewInventDetails'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvInterviewRefuse = Utils.findRequiredViewAsType(source, R.id.tv_interviewRefuse, "field 'tvInterviewRefuse'", TextView.class);
    target.tvInterviewPass = Utils.findRequiredViewAsType(source, R.id.tv_interviewPass, "field 'tvInterviewPass'", TextView.class);
    target.tvHaveInterviewed = Utils.findRequiredViewAsType(source, R.id.tv_haveInterviewed, "field 'tvHaveInterviewed'", TextView.class);
    target.llInterviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_interviewContainer, "field 'llInterviewContainer'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEnterInterview = Utils.findRequiredViewAsType(source, R.id.tv_enterInterview, "field 'tvEnterInterview'", TextView.class);
    // tv_createRoom and tv_enterInterview are bound as fields only. Any click handling for them
    // would have to be set up outside this binding.
    target.tvCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_createRoom, "field 'tvCreateRoom'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonnelResumeDetailsActivity target = this.target;
    // target is swapped to null before any field is cleared, so a second unbind stops at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled in the same order it was bound, so adding a binding means adding one
    // line to each list.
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
    target.tvSubmitInterview = null;
    target.tvResummeInventInterviewDetails = null;
    target.tvInterviewInventDetails = null;
    target.llContainer = null;
    target.tvInterviewRefuse = null;
    target.tvInterviewPass = null;
    target.tvHaveInterviewed = null;
    target.llInterviewContainer = null;
    target.llBottom = null;
    target.tvEnterInterview = null;
    target.tvCreateRoom = null;

    // Detaching the listener removes the last reference this binding's view holds to the activity.
    // Afterwards the stored view is dropped too.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
