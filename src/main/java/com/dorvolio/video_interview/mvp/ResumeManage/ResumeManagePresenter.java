/*
 * Requests the resume-management list through apiStores.resumeManageList and routes the outcome to
 * the attached ResumeManageView: the InterviewResultBean on success, or the failure code and
 * message on failure.
 */
package com.dorvolio.video_interview.mvp.ResumeManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class ResumeManagePresenter extends BasePresenter<ResumeManageView> {


    public ResumeManagePresenter(ResumeManageView mView) {
        attachView(mView);
    }


    /**
     * It never calls showLoading, so the caller must start any loading indicator. hideLoading runs
     * in onSuccess or onFailure and again in onFinish, so the view must tolerate repeated hides.
     */
    public void doInterviewWaitList(ResumeManageParameter parameter) {
        addSubscription(apiStores.resumeManageList(parameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {
                mvpView.hideLoading();
                mvpView.getInterViewListWaitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getInterViewListWaitFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
