/*
 * Loads quotation details for the entry-details screen and updates an entry's state, passing each
 * result to EnterDetailsView. Both methods show the loading indicator before the request, hide it
 * in the result callback before reporting, and hide it again in onFinish. The state update uses
 * the interview-review endpoint and echoes the caller's type back on success.
 */
package com.dorvolio.video_interview.mvp.EnterDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.entryManage.EnterDetailsActivity;

public class EnterDetailsPresenter extends BasePresenter<EnterDetailsView> {

    private EnterDetailsActivity mActivity;

    public EnterDetailsPresenter(EnterDetailsView view) {
        this.attachView(view);
        // The view must be an EnterDetailsActivity; otherwise this cast throws ClassCastException
        // in the constructor.
        mActivity = (EnterDetailsActivity) view;
    }

    public void queryDetails(QuotationDetailsParameter quotationDetailsParameter) {
        mvpView.showLoading();

        // On failure the error code is dropped and only the message is forwarded.
        addSubscription(apiStores.queryQuotationDetailsList(quotationDetailsParameter), new ApiCallback<QuotationDetailsResult>() {
            @Override
            public void onSuccess(QuotationDetailsResult model) {

                mvpView.hideLoading();
                mvpView.getQuotationDetailsSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();
                mvpView.getQuotationDetailsFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void updateEnterState(InventInterviewParameter1 inventInterviewParameter, int type) {

        mvpView.showLoading();

        addSubscription(apiStores.inventInterviewReview(inventInterviewParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {

                mvpView.hideLoading();

                // type never reaches the server. The callback captures it and returns it so the
                // view can tell which state change succeeded; failures do not carry it.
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
}
