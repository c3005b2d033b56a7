/*
 * Sends two backend requests for the expense screen, an expense list query and a quotation update,
 * and passes each outcome to the attached ExpenseManageView. Each method hands an API observable
 * and an anonymous ApiCallback to addSubscription, which is inherited from BasePresenter. Every
 * callback branch hides the loading indicator before it reports success or failure to the view.
 */
package com.dorvolio.video_interview.mvp.ExpenseManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.UpdateQuotationParameter;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class ExpenseManagePresenter extends BasePresenter<ExpenseManageView> {
    /**
     * The view must be attached here because every callback below calls mvpView directly.
     */
    public ExpenseManagePresenter(ExpenseManageView v) {
        attachView(v);
    }

    public void doExpenseManageList(ResumeManageParameter parameter) {
        // The list request issues no showLoading, so only updateQuotation turns the indicator on.
        // hideLoading appears in all three branches, so if onFinish follows onSuccess or
        // onFailure, the view receives it twice.
        addSubscription(apiStores.expenseManageList(parameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {
                mvpView.hideLoading();
                mvpView.getExpenseListWaitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // The list failure carries both the numeric code and the message, whereas
                // updateDetailsFailure below gets only the message.
                mvpView.getExpenseListWaitFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void updateQuotation(UpdateQuotationParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.updateQuotation(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.updateDetailsSuccess(model);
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


}
