/*
 * Loads the user's info state for the role-selection screen. userInfo wraps its four arguments in
 * a UserInfoStateParameter and sends it through apiStores.getUserInfoState. The LoginResult or the
 * failure message goes back to the attached SelectRoleStateView, with the loading indicator shown
 * while the request runs.
 */
package com.dorvolio.video_interview.mvp.SelectRoleState;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.mvp.MsgLogin.UserInfoStateParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.splash.SelectRoleActivity;

public class SelectRoleStatePresenter extends BasePresenter<SelectRoleStateView> {

    private SelectRoleActivity mActivity;

    /**
     * The view must be a SelectRoleActivity, or the cast below throws ClassCastException;
     * attachView runs first so the base presenter holds the view before any request starts.
     */
    public SelectRoleStatePresenter(SelectRoleStateView view) {
        attachView(view);
        mActivity = (SelectRoleActivity) view;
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
                mvpView.hideLoading();
                mvpView.getUserInfoStateFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

            }
        });
    }
}
