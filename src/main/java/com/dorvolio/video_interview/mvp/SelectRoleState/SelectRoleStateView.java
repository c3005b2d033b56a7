/*
 * Callbacks that SelectRoleStatePresenter drives: loading shown and hidden around the request,
 * then one success or one failure result.
 */
package com.dorvolio.video_interview.mvp.SelectRoleState;

import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface SelectRoleStateView {

    void showLoading();

    void hideLoading();

    void getUserInfoStateSuccess(LoginResult loginResult);

    void getUserInfoStateFailure(String msg);
}
