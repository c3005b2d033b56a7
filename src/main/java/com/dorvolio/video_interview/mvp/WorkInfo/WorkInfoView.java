/*
 * Callbacks for WorkInfoPresenter: loading shown and hidden and, for each of insert, modify,
 * delete and the position-category query, one success method taking the response and one failure
 * method taking the error message.
 */
package com.dorvolio.video_interview.mvp.WorkInfo;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;

public interface WorkInfoView {

    void showLoading();
    void hideLoading();

    /**
     * Insert is the only operation whose success carries an InsertResult.
     */
    void insertWorkInfoSuccess(InsertResult commentResult);

    void insertWorkInfoFailure(String msg);

    void modifyWorkInfoSuccess(CommentResult commentResult);

    void modifyWorkInfoFailure(String msg);

    void deleteWorkInfoSuccess(CommentResult commentResult);

    void deleteWorkInfoFailure(String msg);

    void positionCategorySuccess(IndustryResult commentResult);

    void positionCategoryFailure(String msg);
}
