/*
 * Fetches the profile described by MineUserInfoResult and deletes education or work entries
 * through the API, passing each outcome to a MineInfoView. Each public method starts one request
 * with addSubscription and answers through a pair of view callbacks: a success method with the
 * parsed model, or a failure method with the error message. The two delete methods show a progress
 * indicator before sending and dismiss it after reporting the result and again in onFinish, so
 * dismissProgress can be called twice for one request. The profile fetch shows no progress at all.
 */
package com.dorvolio.video_interview.mvp.MineInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class MineInfoPresenter extends BasePresenter<MineInfoView> {
    public MineInfoPresenter(MineInfoView view) {
        attachView(view);
    }

    /**
     * No progress is shown here and onFinish is empty, so the view hears back only through the
     * success or failure callback.
     */
    public void getMineUserInfo(MineInfoParameter parameter) {
        addSubscription(apiStores.resumeUserInfo(parameter),
                new ApiCallback<MineUserInfoResult>() {
                    @Override
                    public void onSuccess(MineUserInfoResult model) {
                        mvpView.getInterUserInfoSuccess(model);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        mvpView.getInterUserInfoFailure(strMsg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    public void deleteEduInfo(DeleteEduParameter parameter) {
        mvpView.showProgress();
        addSubscription(apiStores.deleteEduInfo(parameter),
                new ApiCallback<CommentResult>() {
                    @Override
                    public void onSuccess(CommentResult model) {
                        // The result is reported before the indicator is dismissed, so the view's
                        // success handler runs while progress is still showing.
                        mvpView.deleteEduInfoSuccess(model);
                        mvpView.dismissProgress();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        mvpView.deleteEduInfoFailure(strMsg);
                        mvpView.dismissProgress();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.dismissProgress();
                    }
                });
    }

    public void deleteWorkInfo(DeleteWorkParameter parameter) {
        mvpView.showProgress();
        addSubscription(apiStores.deleteWorkInfo(parameter),
                new ApiCallback<CommentResult>() {
                    @Override
                    public void onSuccess(CommentResult model) {
                        mvpView.deleteWorkInfoSuccess(model);
                        mvpView.dismissProgress();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        mvpView.deleteWorkInfoFailure(strMsg);
                        mvpView.dismissProgress();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.dismissProgress();
                    }
                });
    }
}
