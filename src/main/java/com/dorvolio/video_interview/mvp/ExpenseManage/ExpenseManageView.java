/*
 * Callbacks that ExpenseManagePresenter drives: a loading toggle plus success and failure results
 * for the expense list and the quotation update.
 */
package com.dorvolio.video_interview.mvp.ExpenseManage;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;

public interface ExpenseManageView {
    void showLoading();

    void hideLoading();

    void getExpenseListWaitSuccess(InterviewResultBean resultBean);

    void getExpenseListWaitFailure(int code, String msg);

    void updateDetailsSuccess(CommentResult model);

    void updateDetailsFailure(String msg);
}
