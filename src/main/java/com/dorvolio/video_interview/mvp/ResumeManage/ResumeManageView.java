/*
 * Screen callbacks that ResumeManagePresenter drives: loading toggles plus the list result, or the
 * failure code and message.
 */
package com.dorvolio.video_interview.mvp.ResumeManage;

public interface ResumeManageView {

    void showLoading();

    void hideLoading();

    void getInterViewListWaitSuccess(InterviewResultBean model);

    void getInterViewListWaitFailure(int code, String msg);
}
