/*
 * Callbacks ArrivalManagePresenter uses to report loading state and either the arrival list or its
 * error code and message.
 */
package com.dorvolio.video_interview.mvp.ArrivalManage;

import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;

public interface ArrivalManageView {

    void showLoading();

    void hideLoading();

    void getArrivalListWaitSuccess(InterviewResultBean result);

    void getArrivalListWaitFailure(int errorCode, String message);


}
