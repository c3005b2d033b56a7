/*
 * Callbacks for the feedback submission: a loading toggle, the success result and the failure
 * message.
 */
package com.dorvolio.video_interview.mvp.Feedback;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface FeebackView {
    void showLoading();

    void hideLoading();

    void feedbackInfoSuccess(CommentResult result);

    void feedbackInfoFailure(String msg);
}
