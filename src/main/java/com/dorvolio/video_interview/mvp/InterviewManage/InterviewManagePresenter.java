/*
 * Requests interview lists from the API and sends each result to a view callback chosen by the
 * method that started the request. Both methods send the same interviewList call, so whether
 * waiting or completed interviews come back rests entirely on the InterviewParameter the caller
 * fills in; the method picked only decides which pair of view callbacks gets the answer. The
 * constructor attaches the view through BasePresenter, and the callbacks reach it as mvpView.
 * Neither method calls showLoading, so the caller must show the loading state first, and
 * hideLoading can run more than once for one request.
 */
package com.dorvolio.video_interview.mvp.InterviewManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;
import com.dorvolio.video_interview.mvp.Interview.InterviewParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class InterviewManagePresenter extends BasePresenter<InterviewManageView> {
    public InterviewManagePresenter(InterviewManageView view) {
        attachView(view);
    }

    public void doInterviewWaitList(InterviewParameter parameter) {
        addSubscription(apiStores.interviewList(parameter),
                new ApiCallback<InterviewListResultParameter>() {
                    @Override
                    public void onSuccess(InterviewListResultParameter model) {
                        mvpView.hideLoading();
                        mvpView.getInterViewListWaitSuccess(model);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        mvpView.hideLoading();
                        mvpView.getInterViewListWaitFailure(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    public void doInterviewCompleteList(InterviewParameter parameter) {
        addSubscription(apiStores.interviewList(parameter),
                new ApiCallback<InterviewListResultParameter>() {
                    @Override
                    public void onSuccess(InterviewListResultParameter model) {
                        mvpView.hideLoading();
                        mvpView.getInterViewListCompleteSuccess(model);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        mvpView.hideLoading();
                        mvpView.getInterViewListCompleteFailure(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
}
