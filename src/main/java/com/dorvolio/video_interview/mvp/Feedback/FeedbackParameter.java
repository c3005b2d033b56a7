/*
 * A mutable holder for one feedback submission. The token and userId identify the sender, while
 * feedbackType and feedbackContent carry what is sent; each is set through its setter and is null
 * until then.
 */
package com.dorvolio.video_interview.mvp.Feedback;

/**
 * 意见反馈的请求体。
 */
public class FeedbackParameter {

    private String token;
    private String userId;
    /**
     * This is kept as a string, so any category code is passed on as text with no range check.
     */
    private String feedbackType;
    private String feedbackContent;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
