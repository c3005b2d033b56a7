/*
 * Callbacks for CostManagePresenter: the list load, quotation update and cost-state cancel each
 * have a success and a failure method, plus loading control.
 */
package com.dorvolio.video_interview.mvp.CostManage;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;

public interface CostManageView {

    void getInterViewListWaitSuccess(InterviewResultBean bean);

    void getInterViewListWaitFailure(int code, String msg);

    /**
     * type is the value the caller passed to updateQuotation, returned unchanged.
     */
    void updateDetailsSuccess(CommentResult model, int type);

    void updateDetailsFailure(String msg);

    void updateCostStatueSuccess(CommentResult model);

    void updateCostStatueFailure(String msg);

    void showLoading();

    void hideLoading();
}
