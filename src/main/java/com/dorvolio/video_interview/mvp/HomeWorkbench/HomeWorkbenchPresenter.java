/*
 * Fetches workbench data for the attached HomeWorkbenchView and passes on either the
 * WorkbenchResult or the failure message and code. Every callback branch hides the loading
 * indicator, and no showLoading is issued here.
 */
package com.dorvolio.video_interview.mvp.HomeWorkbench;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class HomeWorkbenchPresenter extends BasePresenter<HomeWorkbenchView> {
    public HomeWorkbenchPresenter(HomeWorkbenchView v) {
        attachView(v);
    }

    public void queryWorkbenchInfo(WorkbenchParameter parameter) {
        addSubscription(apiStores.queryWorkbenchInfo(parameter), new ApiCallback<WorkbenchResult>() {
            @Override
            public void onSuccess(WorkbenchResult model) {
                mvpView.hideLoading();
                mvpView.getWorkbenchInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // The argument order is message first, then code, which is the reverse of
                // ExpenseManageView's list failure callback.
                mvpView.getWorkbenchInfoFailure(msg, code);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
