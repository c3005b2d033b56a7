/*
 * Callbacks for the user-info request: the loaded LoginResult on success, or only the error
 * message on failure.
 */
package com.dorvolio.video_interview.mvp.CompanyUserInfo;

import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface CompanyUserInfoView {

    void getUserInfoSuccess(LoginResult model);

    void getUserInfoFailure(String msg);

}
