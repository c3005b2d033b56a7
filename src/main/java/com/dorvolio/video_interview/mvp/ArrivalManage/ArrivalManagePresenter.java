/*
 * Requests the arrival list from the API with the given parameters and passes the outcome to an
 * ArrivalManageView. The view receives either the result bean or the error code and message.
 */
package com.dorvolio.video_interview.mvp.ArrivalManage;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;
import com.dorvolio.video_interview.mvp.ResumeManage.ResumeManageParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class ArrivalManagePresenter extends BasePresenter<ArrivalManageView> {

    public ArrivalManagePresenter(ArrivalManageView view) {

        attachView(view);
    }
    /**
     * Does not show loading itself, so any loading indicator must be shown by the caller. Every
     * callback path hides it, and a failure passes the numeric code through unchanged.
     */
    public void doArrivalManageList(ResumeManageParameter arrivalManageParameter) {

        addSubscription(apiStores.arrivalManageList(arrivalManageParameter), new ApiCallback<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean model) {

                mvpView.hideLoading();
                mvpView.getArrivalListWaitSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getArrivalListWaitFailure(code, msg);
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();
            }
        });
    }

}
