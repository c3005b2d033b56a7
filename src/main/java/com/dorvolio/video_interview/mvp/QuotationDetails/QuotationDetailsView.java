/*
 * Callbacks the quotation details presenter uses: loading state, then a success and failure pair
 * each for loading details, updating the quotation and updating cost state.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface QuotationDetailsView {
    /**
     * 显示dialog
     */
    void showLoading();

    /**
     * 隐藏dialog
     */
    void hideLoading();

    void getQuotationDetailsSuccess(QuotationDetailsResult quotationDetailsResult);

    void getQuotationDetailsFailure(String message);

    /**
     * type is the value the caller passed to updateQuotation, returned unchanged.
     */
    void updateDetailsSuccess(CommentResult commentResult, int type);

    void updateDetailsFailure(String message);


    void updateCostStatueSuccess(CommentResult commentResult);

    void updateCostStatueFailure(String message);
}
