/*
 * Drives the expense statement details screen. Each public method shows the view's loading state,
 * sends one request through the inherited apiStores and addSubscription, and hands the reply to a
 * matching success or failure method on ExpenseDetailsView. The four requests read no state beyond
 * the attached view, so they can be issued in any order. Failures reach the view as the message
 * only, and the numeric code is dropped.
 */
package com.dorvolio.video_interview.mvp.ExpenseDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.expenseStatement.ExpenseDetailsActivity;

public class ExpenseDetailsPresenter extends BasePresenter<ExpenseDetailsView>{

    private ExpenseDetailsActivity mActivity;

    public ExpenseDetailsPresenter(ExpenseDetailsView view) {
        // The request methods report through mvpView, so the view is attached here before any of
        // them can run.
        attachView(view);
        // The cast ties this presenter to ExpenseDetailsActivity, so constructing it with any
        // other ExpenseDetailsView implementation throws ClassCastException.
        mActivity = (ExpenseDetailsActivity) view;
    }

    /**
     * Fetches one statement's details and passes the reply object to the view unchanged, so an
     * empty or partial data field is left for the view to handle.
     */
    public void queryDetails(QuotationDetailsParameter parameter) {
        mvpView.showLoading();

        addSubscription(apiStores.queryExpenseDetailsList(parameter), new ApiCallback<ExpenseDetailsResult>() {
            @Override
            public void onSuccess(ExpenseDetailsResult model) {
                mvpView.hideLoading();
                mvpView.getExpenseDetailsSuccess(model);

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getExpenseDetailsFailure(msg);
            }

            // hideLoading is called here as well as in onSuccess and onFailure, so a view must
            // tolerate it being called more than once for one request; the same holds in every
            // method below.
            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 保存销账单
     * @param parameter
     */
    public void updateQuotation(UpdateExpenseParameter parameter) {
        // Takes UpdateExpenseParameter, unlike submit and delete below, which share
        // ExpenseSubmitParameter.
        mvpView.showLoading();
        addSubscription(apiStores.updateExpenseDetails(parameter),  new ApiCallback<CommentResult>() {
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


    /**
     * 销账单审核提交
     * @param parameter
     */
    public void updateExpenseState(ExpenseSubmitParameter parameter) {
        // Submission and deletion take the same ExpenseSubmitParameter type and differ only in the
        // endpoint and the view methods they report to.
        mvpView.showLoading();
        addSubscription(apiStores.submitExpenseState(parameter),  new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.submitStateSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.submitStateFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 销账单审核删除
     * @param parameter
     */
    public void deleteExpenseState(ExpenseSubmitParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.deleteExpenseState(parameter),  new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.deleteStateSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.deleteStateFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
