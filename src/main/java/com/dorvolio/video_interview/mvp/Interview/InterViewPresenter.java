/*
 * Fetches the interview list for the given parameters and passes the response to InterViewView. On
 * success the view gets the whole InterviewListResultParameter; on failure it gets just the
 * message.
 */
package com.dorvolio.video_interview.mvp.Interview;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class InterViewPresenter extends BasePresenter<InterViewView> {

    public InterViewPresenter(InterViewView mvpView) {
        attachView(mvpView);
    }

    /*interview list*/
    public void doInterviewList(InterviewParameter parameter) {
        // showLoading isn't called here, yet every callback calls hideLoading, so the view must
        // cope with a hide that has no matching show.
        addSubscription(apiStores.interviewList(parameter), new ApiCallback<InterviewListResultParameter>() {
            @Override
            public void onSuccess(InterviewListResultParameter model) {
                mvpView.hideLoading();
                mvpView.getInterViewListSuccess(model);
            }

            @Override
            public void onFailure(int i, String msg) {
                mvpView.hideLoading();
                mvpView.getInterViewListFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
