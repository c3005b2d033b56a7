package com.dorvolio.video_interview.mvp.InputMsgCode;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.MsgResult;

/**
 * Sending a code and resetting a password report through separate success and failure methods, so
 * one screen can handle both flows.
 */
public interface InputCodeView {
    /**
     * show loading
     */
    void showLoading();

    /**
     * hide loading
     */
    void hideLoading();

    /**
     * the method of send msgCode success
     */
    void sendMsgSuccess(MsgResult model);

    /**
     * the method of send msgCode failure
     */
    void sendMsgFailure(String msg);


    /*reset password*/

    /**
     * the method of reset password success
     *
     * @param model Object
     */
    void resetPasswordSuccess(CommentResult model);

    /**
     * the method of reset password failure
     *
     * @param msg message
     */
    void resetPasswordFailure(String msg);


}
