/*
 * Loads the enter/exit management list and submits interview state updates through the shared API
 * service, then reports each outcome to the attached view. Each request is registered with
 * addSubscription and handled by an ApiCallback. Its success and failure hooks hide the loading
 * indicator before forwarding the result, and onFinish hides it again, so the view must tolerate
 * repeated hideLoading calls. Unlike updateEnterState, doEnterManageList does not show the loading
 * indicator itself.
 */
package com.dorvolio.video_interview.mvp.enterManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class EnterManagePresenter extends BasePresenter<EnterManageView> {


    /**
     * The view is attached before any request is made, because every callback below reports
     * through mvpView.
     */
    public EnterManagePresenter(EnterManageView mvpView) {
        attachView(mvpView);
    }


    public void doEnterManageList(ResumeManageParameter parameter) {
        addSubscription(apiStores.enterManageList(parameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {
                mvpView.hideLoading();
                // The whole result bean goes to the view unchanged, and the view reads the list
                // from it.
                mvpView.getInterViewListWaitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Here code is either an HTTP status, a fixed code chosen by ApiCallback.onError,
                // or the server's rtnCode/code taken from onNext.
                mvpView.getInterViewListWaitFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /*更新面试状态*/
    public void updateEnterState(InventInterviewParameter1 parameter1, int resultState) {
        mvpView.showLoading();
        addSubscription(apiStores.inventInterviewReview(parameter1), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                // resultState is passed through untouched, so the view learns which state the
                // request set.
                mvpView.updateDetailsSuccess(model, resultState);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only the message reaches the view, and the failure code is dropped.
                mvpView.updateDetailsFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
