/*
 * Submits a feedback record to the backend and reports the result to a FeebackView. It shows the
 * loading indicator before the request and hides it in every callback branch.
 */
package com.dorvolio.video_interview.mvp.Feedback;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.FeedBackActivity;

public class FeeBackPresenter extends BasePresenter<FeebackView> {
    private FeedBackActivity mActivity;

    public FeeBackPresenter(FeebackView v) {
        attachView(v);
        // The view is also cast to FeedBackActivity, so passing any other FeebackView
        // implementation throws ClassCastException here, after attachView has already run.
        mActivity = (FeedBackActivity) v;
    }

    public void insertFeedbackInfo(FeedbackParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.insertFeedbackInfo(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.feedbackInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.feedbackInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
