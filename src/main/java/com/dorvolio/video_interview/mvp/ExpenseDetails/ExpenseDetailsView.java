/*
 * Lists the callbacks ExpenseDetailsPresenter drives: a loading pair wrapped around every request,
 * then a success and failure method for each of its four requests, where failures carry only the
 * message.
 */
package com.dorvolio.video_interview.mvp.ExpenseDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface ExpenseDetailsView {

    void showLoading();

    void hideLoading();

    void getExpenseDetailsSuccess(ExpenseDetailsResult mResult);

    void getExpenseDetailsFailure(String msg);

    void updateDetailsSuccess(CommentResult mResult);

    void updateDetailsFailure(String msg);

    void submitStateSuccess(CommentResult mResult);

    void submitStateFailure(String msg);

    void deleteStateSuccess(CommentResult mResult);

    void deleteStateFailure(String msg);
}
