/*
 * Callbacks a screen implements so InterviewManagePresenter can hide its loading state and pass in
 * the waiting or completed interview list, or an error message for either.
 */
package com.dorvolio.video_interview.mvp.InterviewManage;

import com.dorvolio.video_interview.mvp.Interview.InterviewListResultParameter;

public interface InterviewManageView {
    void showLoading();

    void hideLoading();

    void getInterViewListWaitSuccess(InterviewListResultParameter model);

    void getInterViewListWaitFailure(String msg);

    void getInterViewListCompleteSuccess(InterviewListResultParameter model);

    void getInterViewListCompleteFailure(String msg);
}
