/*
 * Callbacks for the entry-details screen: quotation details loaded or failed, entry state updated
 * or failed, and loading control.
 */
package com.dorvolio.video_interview.mvp.EnterDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsResult;

public interface EnterDetailsView {

    void getQuotationDetailsSuccess(QuotationDetailsResult result);

    void getQuotationDetailsFailure(String msg);

    /**
     * type is the value given to updateEnterState, returned unchanged.
     */
    void updateDetailsSuccess(CommentResult model, int type);

    void updateDetailsFailure(String msg);

    void showLoading();

    void hideLoading();
}
