/*
 * Callbacks through which ResumeAuthorityPresenter reports a permission request's result or its
 * error message.
 */
package com.dorvolio.video_interview.mvp.ResumeAuthority;

import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface ResumeAuthorityView {
    void resumeAuthoritySuccess(LoginResult data);
    void resumeAuthorityFailure(String msg);
}
