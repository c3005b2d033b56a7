/*
 * Callbacks for UserInfoStatePresenter: loading shown and hidden, the LoginResult or error from
 * the info-state query, and the CommentResult or error from updating the user type.
 */
package com.dorvolio.video_interview.mvp.UserInfoState;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface UserInfoStateView {

    void showLoading();
    void hideLoading();

    void getUserInfoStateSuccess(LoginResult loginResult);

    void getUserInfoStateFailure(String msg);

    void updateUserTypeSuccess(CommentResult commentResult);

    void updateUserTypeFailure(String errorMsg);
}
