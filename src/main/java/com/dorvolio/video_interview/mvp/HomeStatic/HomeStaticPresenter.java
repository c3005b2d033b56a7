/*
 * Runs two independent queries for a home statistics screen, a company list lookup and a
 * statistics fetch, and routes each result to the matching HomeStaticView callback. Both go
 * through addSubscription with an anonymous ApiCallback. Neither calls showLoading, yet every
 * branch calls hideLoading.
 */
package com.dorvolio.video_interview.mvp.HomeStatic;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyParameter;
import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;

public class HomeStaticPresenter extends BasePresenter<HomeStaticView> {
    public HomeStaticPresenter(HomeStaticView v) {
        attachView(v);
    }

    public void queryCompanyName(ScreenCompanyParameter parameter) {
        // The company list reuses the ScreenCompany parameter and result types, so any change to
        // that request shape affects this screen too.
        addSubscription(apiStores.queryCompanyList(parameter), new ApiCallback<ScreenCompanyResult>() {
            @Override
            public void onSuccess(ScreenCompanyResult model) {
                mvpView.hideLoading();
                mvpView.queryListSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryListFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * If both queries are in flight at once, the first to finish hides the shared indicator while
     * the other is still pending.
     */
    public void queryStaticInfo(HoeStaticParameter parameter) {
        addSubscription(apiStores.queryHomeStaticInfo(parameter), new ApiCallback<HomeStaticResult>() {
            @Override
            public void onSuccess(HomeStaticResult model) {
                mvpView.hideLoading();
                mvpView.queryStaticInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryStaticInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
