/*
 * Sends three profile requests for the company base-info screen and routes each result back to the
 * attached view. Each public method shows the loading indicator, then passes an apiStores request
 * and an ApiCallback to addSubscription. The callback hides the indicator and calls the matching
 * success or failure method of ProjectBaseInfoView. The requests do not depend on each other.
 * Nothing is kept between them except the attached view, which the constructor sets up before any
 * method can run.
 */
package com.dorvolio.video_interview.mvp.ProjectBaseInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.BaseUserInfoParameter;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.company.SetCompanyBaseInfoActivity;

public class ProjectBaseInfoPresenter extends BasePresenter<ProjectBaseInfoView> {
    /**
     * Holds the same object as the view, cast to the concrete activity type; the methods below
     * report only through mvpView.
     */
    private SetCompanyBaseInfoActivity mActivity;

    public ProjectBaseInfoPresenter(ProjectBaseInfoView view) {
        attachView(view);
        // The cast throws ClassCastException if the view is any other ProjectBaseInfoView
        // implementation, so this presenter can only be built from that activity.
        this.mActivity = (SetCompanyBaseInfoActivity) view;
    }

    /**
     * 完善项目信息
     */
    public void insertPerfectInfo(BaseUserInfoParameter regeisterParameter) {
        // Loading is shown before the request is queued. onSuccess, onFailure and onFinish each
        // hide it, so hideLoading can run more than once per request and the view must tolerate
        // repeated calls.
        mvpView.showLoading();
        addSubscription(apiStores.perfectInfo(regeisterParameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult t) {
                mvpView.hideLoading();
                mvpView.insertProjectInfoSuccess(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only the message reaches the view; the numeric code is dropped here.
                mvpView.insertProjectInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void userInfo(String userId,String interviewType) {
        mvpView.showLoading();
        // userId and interviewType are passed through unchanged, with no check for null or empty
        // values.
        addSubscription(apiStores.getInterviewUserInfo(userId,interviewType), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult t) {
                mvpView.hideLoading();
                mvpView.getUserInfoSuccess(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getUserInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }


    /**
     * 修改个人信息
     */
    public void modifyUserInfo(ModifyUserInfoParameter regeisterParameter) {
        mvpView.showLoading();
        addSubscription(apiStores.modifyUserInfo(regeisterParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult t) {
                mvpView.hideLoading();
                mvpView.modifyUserInfoSuccess(t);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.modifyUserInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
