/*
 * Screen-side contract for ResumeDetailsPresenter. It has a loading pair plus one success/failure
 * pair per request; each success receives the parsed response and each failure only an error
 * message.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;

public interface ResumeDetailsView {
    void showLoading();
    void hideLoading();

    void getInterUserInfoSuccess(MineUserInfoResult model);
    void getInterUserInfoFailure(String msg);

    /**
     * sendType echoes the value passed to inventInterview, which lets one handler distinguish
     * between send actions.
     */
    void insertInventInterviewSuccess(CommentResult model,int sendType);
    void insertInventInterviewFailure(String msg);

    void queryInventInterviewDetailsSuccess(InventInterviewDetailsResult model);
    void queryInventInterviewDetailsFailure(String msg);

    void getInterviewDetailsInfoSuccess(InterviewDetailsResult model);
    void getInterviewDetailsInfoFailure(String msg);

    void createInterviewSuccess(CommentResult model);
    void createInterviewFailure(String msg);
}
