/*
 * Fetches and updates a job seeker's personal and resume info for the user-info settings screen.
 * userInfo queries by userId and token and returns a LoginResult. modifyUserInfo sends a
 * caller-built ModifyUserInfoParameter unchanged and returns a CommentResult. Each method toggles
 * the loading indicator around its request and routes the outcome to a matching success or failure
 * method on UserInfoView.
 */
package com.dorvolio.video_interview.mvp.UserInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.SetUserInfoActivity;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    private SetUserInfoActivity mActivity;

    /**
     * The view must be a SetUserInfoActivity, or the cast throws ClassCastException.
     */
    public UserInfoPresenter(UserInfoView view) {
        attachView(view);
        mActivity= (SetUserInfoActivity) view;
    }

    /**
     * 获取求职者个人信息
     * @param userId
     * @param token
     */
    public void userInfo(String userId, String token) {
        mvpView.showLoading();
        addSubscription(apiStores.getInterviewUserInfo(userId,token), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mvpView.hideLoading();
                mvpView.getUserInfoSuccess(loginResult);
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
     * 更新用户简历信息
     * @param parameter
     */
    public void modifyUserInfo(ModifyUserInfoParameter parameter) {
        mvpView.showLoading();
        // The parameter object is sent exactly as given, so the caller must fill every field the
        // server needs before calling.
        addSubscription(apiStores.modifyUserInfo(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                mvpView.hideLoading();
                mvpView.modifyUserInfoSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.modifyUserInfoFailure(msg);

            }

            // hideLoading also runs in onSuccess and onFailure, so it can be called twice for one
            // request.
            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }
}
