package com.dorvolio.video_interview.mvp.Interview;

/**
 * Failure passes only the message string. The numeric code from the callback is not forwarded.
 */
public interface InterViewView {
    /**
     * show loading
     */
    void showLoading();

    /**
     * hide loading
     */
    void hideLoading();


    /**
     * interview list info success
     */
    void getInterViewListSuccess(InterviewListResultParameter model);

    /**
     * interview list info failure
     */
    void getInterViewListFailure(String msg);
}
