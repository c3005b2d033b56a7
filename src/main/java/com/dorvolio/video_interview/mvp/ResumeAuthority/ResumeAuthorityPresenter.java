/*
 * Sends a resume-permission request for one user and reports the outcome to the attached view. The
 * presenter forwards the server's LoginResult on success and only the error message on failure. No
 * loading indicator is shown or hidden for this call.
 */
package com.dorvolio.video_interview.mvp.ResumeAuthority;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.gloable.ConstantValue;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.splash.ResumeAuthorityActivity;

public class ResumeAuthorityPresenter extends BasePresenter<ResumeAuthorityView> {
    private ResumeAuthorityActivity mActivity;
    public ResumeAuthorityPresenter(ResumeAuthorityView view) {
        super();
        attachView(view);
        // Precondition: the view must be a ResumeAuthorityActivity, otherwise this cast throws
        // ClassCastException.
        mActivity=((ResumeAuthorityActivity) view);
    }

    /**
     * 设置简历权限
     * @param userInfoId 用户信息ID
     */
    public void resumeAuthority(String userInfoId){
        // The mode constant is turned into a string by concatenating it with an empty string, and
        // that string is sent alongside the user id.
        ResumeAuthorityParameter parameter=new ResumeAuthorityParameter(userInfoId,""+ ConstantValue.INTERVIEWERS_MODEL);
        addSubscription(apiStores.resumeAuthority(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.resumeAuthoritySuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.resumeAuthorityFailure(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
