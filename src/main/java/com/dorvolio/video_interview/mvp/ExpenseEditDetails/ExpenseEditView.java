/*
 * Callbacks ExpenseEditPresenter drives: the loading state plus the edit submission's outcome,
 * with the failure code.
 */
package com.dorvolio.video_interview.mvp.ExpenseEditDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface ExpenseEditView {

    void showLoading();

    void hideLoading();

    void submitDateSuccess(CommentResult mResult);

    void submitDateFailure(int code,String msg);
}
