/*
 * Callbacks for the interview management list: loading state plus one success and one failure
 * method.
 */
package com.dorvolio.video_interview.mvp.ProjectInterviewManage;

import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;

public interface ProjectInterviewManageView {
    /**
     * 显示dialog
     */
    void showLoading();

    /**
     * 隐藏dialog
     */
    void hideLoading();

    void getInterViewListWaitSuccess(InterviewResultBean interviewResultBean);

    /**
     * status receives the error code from the presenter's onFailure.
     */
    void getInterViewListWaitFailure(int status,String message);
}
