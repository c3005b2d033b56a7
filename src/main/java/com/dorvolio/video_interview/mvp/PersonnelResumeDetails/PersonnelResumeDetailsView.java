/*
 * Callback contract for PersonnelResumeDetailsPresenter: a loading toggle plus one success and one
 * failure method per request. Failures carry only a message string, and hideLoading may arrive
 * from both the outcome callback and onFinish of a single request.
 */
package com.dorvolio.video_interview.mvp.PersonnelResumeDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsResult;

public interface PersonnelResumeDetailsView {
    void showLoading();

    void hideLoading();

    void getInterUserInfoSuccess(MineUserInfoResult result);

    void getInterUserInfoFailure(String msg);

    /**
     * inviteStatus is the value the caller gave to inventInterview.
     */
    void insertInventInterviewSuccess(CommentResult result, int inviteStatus);

    void insertInventInterviewFailure(String msg);

    /**
     * The String receives, unchanged, the show_interview value passed to
     * queryResumeInventInterviewDetails.
     */
    void queryInventInterviewDetailsSuccess(InventInterviewDetailsResult result, String inviteStatus);

    void queryInventInterviewDetailsFailure(String msg);

    void getInterviewDetailsInfoSuccess(InterviewDetailsResult detailsResult);

    void getInterviewDetailsInfoFailure(String msg);

    void createInterviewSuccess(CommentResult result);

    void createInterviewFailure(String msg);

}
