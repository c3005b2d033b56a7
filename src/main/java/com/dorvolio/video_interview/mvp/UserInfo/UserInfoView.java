/*
 * Callbacks for UserInfoPresenter: loading shown and hidden, the fetched LoginResult or fetch
 * error, and the CommentResult or error from saving the resume info.
 */
package com.dorvolio.video_interview.mvp.UserInfo;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface UserInfoView {

    void showLoading();
    void hideLoading();

    void getUserInfoSuccess(LoginResult loginResult);

    void getUserInfoFailure(String msg);

    void modifyUserInfoSuccess(CommentResult commentResult);

    void modifyUserInfoFailure(String s);
}
