/*
 * Drives the cost-management screen by loading the cost list, updating a quotation and cancelling
 * a cost state. Each task is one API call whose result goes to a matching CostManageView callback.
 * Each result callback hides the loading indicator before reporting, and onFinish hides it again,
 * so the view's hideLoading must cope with repeated calls. The list load never shows the indicator
 * itself, while the two updates show it before sending.
 */
package com.dorvolio.video_interview.mvp.CostManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.UpdateQuotationParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class CostManagePresenter extends BasePresenter<CostManageView> {

    public CostManagePresenter(CostManageView view) {
        this.attachView(view);
    }

    /**
     * 获取费用管理列表
     */
    public void doCostManageList(ResumeManageParameter resumeManageParameter) {

        // Reuses the resume-manage query parameter and result bean. Failures pass both the code
        // and the message, so the view can tell error kinds apart.
        addSubscription(apiStores.costManageList(resumeManageParameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {

                mvpView.hideLoading();

                mvpView.getInterViewListWaitSuccess(model);

            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();

                mvpView.getInterViewListWaitFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新费用，type 原样回传给视图
     */
    public void updateQuotation(UpdateQuotationParameter updateQuotationParameter, int type) {

        // type is never sent to the server; the callback captures it and hands it back in
        // updateDetailsSuccess so the view knows which update finished.
        mvpView.showLoading();

        addSubscription(apiStores.updateQuotation(updateQuotationParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.updateDetailsSuccess(model, type);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateDetailsFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 取消费用状态
     */
    public void cancelCostState(InventInterviewParameter1 inventInterviewParameter) {

        mvpView.showLoading();

        // Cancelling uses the same interview-review endpoint and parameter type as
        // updateEnterState in EnterDetailsPresenter; only the view callbacks differ.
        addSubscription(apiStores.inventInterviewReview(inventInterviewParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.updateCostStatueSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateCostStatueFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
