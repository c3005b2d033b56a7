/*
 * Sends an edited expense statement. doSubmitDate shows loading, posts the whole DataBean through
 * editExpenseState, and reports the CommentResult or the failure to ExpenseEditView.
 */
package com.dorvolio.video_interview.mvp.ExpenseEditDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ExpenseDetails.ExpenseDetailsResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.expenseStatement.EditExpenseDetailsActivity;

public class ExpenseEditPresenter extends BasePresenter<ExpenseEditView> {


    private EditExpenseDetailsActivity mActivity;

    public ExpenseEditPresenter(ExpenseEditView view){
        attachView(view);
        // The cast means only an EditExpenseDetailsActivity can be passed, and any other
        // ExpenseEditView implementation throws ClassCastException here.
        mActivity = (EditExpenseDetailsActivity) view;
    }

    public void doSubmitDate(ExpenseDetailsResult.DataBean mEditData){
        mvpView.showLoading();
        addSubscription(apiStores.editExpenseState(mEditData), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.submitDateSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Unlike the details presenter, failures here pass the numeric code along with the
                // message, so the view can tell error kinds apart.
                mvpView.submitDateFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
