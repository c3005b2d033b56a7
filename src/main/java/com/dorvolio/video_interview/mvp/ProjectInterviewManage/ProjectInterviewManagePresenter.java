/*
 * Requests the interview management list and reports the result or failure to the view through the
 * list callbacks.
 */
package com.dorvolio.video_interview.mvp.ProjectInterviewManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class ProjectInterviewManagePresenter extends BasePresenter<ProjectInterviewManageView> {
    public ProjectInterviewManagePresenter(ProjectInterviewManageView view) {
        attachView(view);
    }

    /**
     * Sends the list query with the caller's parameters. The result arrives later through the
     * callback, so the caller cannot read the list when this method returns.
     */
    public void doInterviewManageList(ResumeManageParameter resumeManageParameter) {
        addSubscription(apiStores.interviewManageList(resumeManageParameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {
                mvpView.hideLoading();
                mvpView.getInterViewListWaitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Unlike the failure handlers in the other presenters, this one forwards the
                // numeric code as well as the message, so the view can branch on it.
                mvpView.getInterViewListWaitFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
