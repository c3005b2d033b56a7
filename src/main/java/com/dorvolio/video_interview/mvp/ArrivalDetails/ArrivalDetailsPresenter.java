/*
 * Runs the arrival-details network calls for one view. Each public method shows the loading
 * indicator, registers an apiStores request through addSubscription, and maps the outcome onto a
 * matching success/failure pair of ArrivalDetailsView callbacks. Four request kinds are handled:
 * loading the details, updating a record's status, updating an examine state and submitting an
 * examine state. The constructor attaches the view first, and the request methods then call back
 * through mvpView.
 */
package com.dorvolio.video_interview.mvp.ArrivalDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.EditPersonnelArrival.EditArrivalParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.QuotationDetailsParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.personnelArrivalManage.PersonnelArrivalDetailsActivity;

public class ArrivalDetailsPresenter extends BasePresenter<ArrivalDetailsView> {
    /**
     * The constructor casts the view to PersonnelArrivalDetailsActivity, so passing any other
     * ArrivalDetailsView implementation throws ClassCastException.
     */
    private PersonnelArrivalDetailsActivity mActivity;

    public ArrivalDetailsPresenter(ArrivalDetailsView mvpView) {
        attachView(mvpView);
        mActivity = (PersonnelArrivalDetailsActivity) mvpView;

    }

    public void queryArrivalDetails(QuotationDetailsParameter parameter){
        mvpView.showLoading();
        // The failure code is dropped and only the message reaches the view. hideLoading is also
        // called again in onFinish, so the view's hideLoading must tolerate repeat calls.
        addSubscription(apiStores.queryArrivalDetailsList(parameter),new ApiCallback<ArrivalDetailsResult>(){
            @Override
            public void onSuccess(ArrivalDetailsResult result) {
                mvpView.hideLoading();
                mvpView.getArrivalDetailsSuccess(result);
            }

            @Override
            public void onFailure(int code, String ms) {
                mvpView.hideLoading();
                mvpView.getArrivalDetailsFailure(ms);
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();

            }
        });
    }
    /**
     * index is not sent to the server. It is handed back unchanged to updateDetailsSuccess, while
     * the failure callback gets only the message.
     */
    public void updateStatus(UpdateArrivalParameter parameter,int index){
        mvpView.showLoading();
        addSubscription(apiStores.updateArrivalDetails(parameter),new ApiCallback<CommentResult>(){
            @Override
            public void onSuccess(CommentResult result) {
                mvpView.hideLoading();
                mvpView.updateDetailsSuccess(result,index);
            }

            @Override
            public void onFailure(int code, String ms) {
                mvpView.hideLoading();
                mvpView.updateDetailsFailure(ms);
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();

            }
        });
    }
    /**
     * Same pattern as updateStatus: index comes back only on success, through
     * updateExamineSuccess.
     */
    public void updateExamineState(UpdateExamineStateParameter parameter,int index){
        mvpView.showLoading();
        addSubscription(apiStores.updateExamineState(parameter),new ApiCallback<CommentResult>(){
            @Override
            public void onSuccess(CommentResult result) {
                mvpView.hideLoading();
                mvpView.updateExamineSuccess(result,index);
            }

            @Override
            public void onFailure(int code, String ms) {
                mvpView.hideLoading();
                mvpView.updateExamineFailure(ms);
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();

            }
        });
    }
    /**
     * Unlike the two update methods, this takes no index, and its callbacks report through the
     * ExamineStatus pair.
     */
    public void submitExamineState(EditArrivalParameter parameter){
        mvpView.showLoading();
        addSubscription(apiStores.submitExamineState(parameter),new ApiCallback<CommentResult>(){
            @Override
            public void onSuccess(CommentResult result) {
                mvpView.hideLoading();
                mvpView.updateExamineStatusSuccess(result);
            }

            @Override
            public void onFailure(int code, String ms) {
                mvpView.hideLoading();
                mvpView.updateExamineStatusFailure(ms);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
