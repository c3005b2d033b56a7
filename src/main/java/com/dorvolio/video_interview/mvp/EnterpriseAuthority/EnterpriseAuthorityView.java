package com.dorvolio.video_interview.mvp.EnterpriseAuthority;

import com.dorvolio.video_interview.entity.json.CommentResult;

/**
 * Callbacks EnterpriseAuthorityPresenter drives: showDialog precedes each request and hideDialog
 * follows it, possibly more than once. The mailbox authority success receives the full
 * EnterpriseAuthorityResult, whereas the other two successes get a CommentResult.
 */
public interface EnterpriseAuthorityView {

    /**
     * 显示进度条
     */
    void showDialog();

    /**
     * 隐藏进度条
     */
    void hideDialog();

    /**
     * 邮箱授权成功回调
     */
    void enterpriseMailboxAuthoritySuccess(EnterpriseAuthorityResult enterpriseAuhthorityResult);

    /**
     * 邮箱授权失败回调
     */
    void enterpriseMailboxFailure(int code, String msg);

    /**
     * 提交企业邮箱信息成功回调
     */
    void sendEmailSuccess(CommentResult commentResult);

    /**
     * 提交企业邮箱信息失败回调
     */
    void sendEmailFailure(String msg);


    /**
     * 邮箱授权验证码登陆回调
     */
    void authorityIdSuccess(CommentResult commentResult);

    /**
     * 邮箱授权验证码登陆失败回调
     */
    void authorityIdFailure(int code, String msg);
}
