package com.dorvolio.video_interview.mvp.MsgLogin;

/**
 * Driven by LoginPresenter; SMS and password login both report through loginSuccess and
 * loginFailure.
 */
public interface LoginView {
    void showLoading();

    /**
     * Can be called more than once per request, sometimes without a preceding showLoading.
     */
    void hideLoading();

    /**
     * 发送验证码成功
     *
     * @param msgResult
     */
    void sendMsgSuccess(MsgResult msgResult);

    /**
     * 发送验证码失败
     *
     * @param msg
     */
    void sendMsgFailure(String msg);

    /**
     * 登录成功
     *
     * @param accLoginResult
     */
    void loginSuccess(LoginResult accLoginResult);

    /**
     * 登录失败
     *
     * @param msg
     */
    void loginFailure(String msg);

    /**
     * 获取用户注册状态 成功
     *
     * @param accLoginResult
     */
    void queryUserTypeSuccess(LoginResult accLoginResult);

    /**
     * 获取用户注册状态 失败
     *
     * @param msg
     */
    void queryUserTypeFailure(String msg);

    /**
     * 猎企登录 成功
     *
     * @param pwdLoginResult
     */
    void eopLoginSuccess(PwdLoginResult pwdLoginResult);

    /**
     * 猎企登录 失败
     *
     * @param msg
     */
    void eopLoginFailure(String msg);
}
