/*
 * Requests a user's profile for a teacher id and user type, then forwards the LoginResult or the
 * failure message to the attached CompanyUserInfoView. No loading indicator is shown or hidden,
 * the failure code is dropped, and onFinish does nothing.
 */
package com.dorvolio.video_interview.mvp.CompanyUserInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class CompanyUserInfoPresenter extends BasePresenter<CompanyUserInfoView> {

    public CompanyUserInfoPresenter(CompanyUserInfoView view) {
        this.attachView(view);
    }

    /**
     * 获取用户信息
     * @param teacherid
     * @param user_type
     */
    public void userInfo(String teacherid, String user_type) {
        // Both strings go to the API unchanged and in this order, with no null or empty check made
        // here.
        addSubscription(apiStores.getInterviewUserInfo(teacherid,user_type), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.getUserInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getUserInfoFailure(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
