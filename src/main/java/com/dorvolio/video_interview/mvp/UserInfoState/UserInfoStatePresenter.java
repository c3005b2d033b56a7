/*
 * Reads a user's info state and sets the user's type during profile completion. userInfo sends a
 * UserInfoStateParameter built from its four arguments to getUserInfoState. updateUserType fills a
 * UserTypeParameter and calls the updateUserType API. Both show loading first and pass the result
 * or failure message to UserInfoStateView. Unlike the other presenters here, this one keeps no
 * activity reference, so any UserInfoStateView can be attached.
 */
package com.dorvolio.video_interview.mvp.UserInfoState;

import android.text.TextUtils;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.event.LoginEvent;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.MsgLogin.UserInfoStateParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class UserInfoStatePresenter extends BasePresenter<UserInfoStateView> {

    public UserInfoStatePresenter(UserInfoStateView view) {
        attachView(view);
    }

    /**
     * 获取求职者/招聘者用户信息
     * @param userId
     * @param token
     * @param userType
     * @param code
     */
    public void userInfo(String userId, String token,String userType, String code) {
        mvpView.showLoading();
        UserInfoStateParameter parameter=new UserInfoStateParameter(userId,token,userType,code);
        addSubscription(apiStores.getUserInfoState(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult commentResult) {
                mvpView.hideLoading();
                mvpView.getUserInfoStateSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg is forwarded; the numeric failure code is discarded.
                mvpView.hideLoading();
                mvpView.getUserInfoStateFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }

    /**
     * 完善信息，更新用户类型，接口调取
     * @param userId
     * @param token
     * @param userType
     */
    public void updateUserType(String userId, String token, String userType) {
        mvpView.showLoading();
        // The parameter is created before the check, but it is only filled and sent when all three
        // inputs are present.
        UserTypeParameter parameter = new UserTypeParameter();
        // TextUtils.isEmpty is true for null as well as "", so if any of the three values is
        // missing no request is made. Instead a LoginEvent goes out on the default EventBus, and
        // the view gets neither a success nor a failure callback.
        if (TextUtils.isEmpty(userId)||TextUtils.isEmpty(token)||TextUtils.isEmpty(userType)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        parameter.setUserId(userId);
        parameter.setToken(token);
        parameter.setUserType(userType);
        addSubscription(apiStores.updateUserType(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                mvpView.hideLoading();
                mvpView.updateUserTypeSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateUserTypeFailure(msg);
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
