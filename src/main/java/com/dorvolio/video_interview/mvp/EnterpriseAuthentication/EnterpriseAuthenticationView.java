package com.dorvolio.video_interview.mvp.EnterpriseAuthentication;

import com.dorvolio.video_interview.entity.json.CommentResult;

/**
 * Callbacks the authentication presenter drives: loading is shown before the update request and
 * hidden on each outcome, then the success or failure callback reports the result; failure
 * receives only the message, not the error code.
 */
public interface EnterpriseAuthenticationView {

    /**
     * 显示进度条
     */
    void showLoading();

    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 修改用户信息成功回调
     */
    void modifyUserInfoSuccess(CommentResult commentResult);

    /**
     * 修改用户信息失败回调
     */
    void modifyUserInfoFailure(String message);

}
