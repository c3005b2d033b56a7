/*
 * Loads quotation details and sends two kinds of updates for the quotation details screen. Each
 * method shows the loading indicator and passes an apiStores request and an ApiCallback to
 * addSubscription. Every callback hides the indicator before calling the matching
 * QuotationDetailsView method. The constructor must receive the QuotationDetailsActivity itself,
 * because it casts the view to that type.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.costManage.QuotationDetailsActivity;

public class QuotationDetailsPresenter extends BasePresenter<QuotationDetailsView> {
    private QuotationDetailsActivity mActivity;


    public QuotationDetailsPresenter(QuotationDetailsView view) {
        attachView(view);
        // Throws ClassCastException for any other QuotationDetailsView implementation.
        this.mActivity = (QuotationDetailsActivity) view;
    }

    /**
     * 获取报价详情
     */
    public void queryDetails(QuotationDetailsParameter regeisterParameter) {
        mvpView.showLoading();
        addSubscription(apiStores.queryQuotationDetailsList(regeisterParameter), new ApiCallback<QuotationDetailsResult>() {
            @Override
            public void onSuccess(QuotationDetailsResult t) {
                mvpView.hideLoading();
                mvpView.getQuotationDetailsSuccess(t);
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

    /**
     * 更新报价
     */
    public void updateQuotation(UpdateQuotationParameter updateQuotationParameter, final int type) {
        mvpView.showLoading();
        addSubscription(apiStores.updateQuotation(updateQuotationParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult t) {
                mvpView.hideLoading();
                mvpView.updateDetailsSuccess(t, type);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // The failure path drops both type and code, so from this call alone the view
                // cannot tell which update failed.
                mvpView.updateDetailsFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新费用状态
     */
    public void cancelCostState(InventInterviewParameter1 reviewParameter) {
        mvpView.showLoading();
        addSubscription(apiStores.inventInterviewReview(reviewParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult t) {
                mvpView.hideLoading();
                mvpView.updateCostStatueSuccess(t);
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
