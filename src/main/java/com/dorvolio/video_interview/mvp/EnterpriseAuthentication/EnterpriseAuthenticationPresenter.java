/*
 * Sends a user-info update for the enterprise authentication screen and reports the outcome back
 * to the view. The constructor attaches the view first, then casts it to
 * EnterpriseAuthenticationActivity. modifyUserInfo shows the loading indicator, subscribes to the
 * update request, and routes success or failure to the matching view callback.
 */
package com.dorvolio.video_interview.mvp.EnterpriseAuthentication;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.UserInfo.ModifyUserInfoParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.EnterpriseAuthenticationActivity;

public class EnterpriseAuthenticationPresenter extends BasePresenter<EnterpriseAuthenticationView> {
    private EnterpriseAuthenticationActivity mActivity;
    public EnterpriseAuthenticationPresenter(EnterpriseAuthenticationView mView) {
        attachView(mView);
        // Throws ClassCastException if the view is any other implementation of
        // EnterpriseAuthenticationView.
        mActivity = (EnterpriseAuthenticationActivity) mView;
    }


    /**
     * 用户信息修改接口
     */
    public void modifyUserInfo(final ModifyUserInfoParameter modifyUserInfoParameter) {
        mvpView.showLoading();
        addSubscription(apiStores.modifyUserInfo(modifyUserInfoParameter), new ApiCallback<CommentResult>() {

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

            @Override
            public void onFinish() {
                // Both handlers above already hide the indicator, so if onFinish also runs after
                // them, hideLoading is called twice and the view must tolerate that.
                mvpView.hideLoading();
            }
        });
    }
}
