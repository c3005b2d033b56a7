/*
 * Fetches the company list through apiStores.queryCompanyList, shows loading before the request,
 * and passes the ScreenCompanyResult or the failure message to the attached ScreenCompanyView.
 */
package com.dorvolio.video_interview.mvp.ScreenCompany;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.costManage.ScreenCompanyActivity;

public class ScreenCompanyPresenter extends BasePresenter<ScreenCompanyView> {
    private ScreenCompanyActivity mActivity;


    public ScreenCompanyPresenter(ScreenCompanyView mView) {
        this.attachView(mView);
        // Because of this cast, only a ScreenCompanyActivity can be passed; any other
        // ScreenCompanyView implementation fails here with ClassCastException.
        mActivity = (ScreenCompanyActivity) mView;
    }

    public void queryCompanyName(ScreenCompanyParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.queryCompanyList(parameter), new ApiCallback<ScreenCompanyResult>() {
            @Override
            public void onSuccess(ScreenCompanyResult model) {
                mvpView.hideLoading();
                mvpView.queryListSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only msg reaches the view; the numeric code is dropped here.
                mvpView.queryListFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
