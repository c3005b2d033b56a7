/*
 * Callbacks for SendMailPresenter: a dialog shown and hidden around each request, and a
 * success/failure pair for sending the code and another for checking it.
 */
package com.dorvolio.video_interview.mvp.SendMailCode;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface SendMailView {

    void showDialog();

    void hideDialog();

    void sendEmailSuccess(CommentResult commentResult);

    void sendEmailFailure(String msg);

    void checkEmailSuccess(CommentResult commentResult);

    void checkEmailFailure(String msg);
}
