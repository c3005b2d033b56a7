/*
 * Searches company names by keyword through the API. It shows a loading indicator first, then
 * hands the resulting list or the error message to a CompanyNameView. The view must be an
 * InputCompanyNameActivity, because the constructor casts it.
 */
package com.dorvolio.video_interview.mvp.CompamyName;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.InputCompanyNameActivity;

public class CompanyNamePresenter extends BasePresenter<CompanyNameView> {

    private InputCompanyNameActivity mActivity;

    public CompanyNamePresenter(CompanyNameView view) {

        attachView(view);

        // The cast throws ClassCastException for any other CompanyNameView implementation.
        mActivity = (InputCompanyNameActivity) view;
    }

    public void queryCompanyName(String keyword) {

        mvpView.showLoading();

        addSubscription(apiStores.queryCompanyNameList(keyword), new ApiCallback<CompanyNameListResult>() {
            @Override
            public void onSuccess(CompanyNameListResult model) {

                mvpView.hideLoading();

                mvpView.queryListSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only the message reaches the view; the numeric error code is dropped.
                mvpView.queryListFailure(msg);
            }

            @Override
            public void onFinish() {
                // hideLoading is also called from the result callbacks, so it should tolerate
                // running more than once.
                mvpView.hideLoading();
            }
        });

    }
}
