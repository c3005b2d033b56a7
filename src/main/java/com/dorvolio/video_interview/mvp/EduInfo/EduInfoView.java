/*
 * Callbacks for education-entry edits: success and failure for insert, modify and delete, plus
 * loading control. Failures carry only the message, not the error code.
 */
package com.dorvolio.video_interview.mvp.EduInfo;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;

public interface EduInfoView {
    void insertEduInfoSuccess(InsertResult model);

    void insertEduInfoFailure(String msg);

    void modifyEduInfoSuccess(CommentResult model);

    void modifyEduInfoFailure(String msg);

    void deleteEduInfoSuccess(CommentResult model);

    void deleteEduInfoFailure(String msg);

    void showLoading();

    void hideLoading();
}
