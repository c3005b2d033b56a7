/*
 * Loading-state and result callbacks that CompanyNamePresenter drives during a company-name
 * search.
 */
package com.dorvolio.video_interview.mvp.CompamyName;

public interface CompanyNameView {

    void showLoading();

    void hideLoading();

    void queryListSuccess(CompanyNameListResult result);

    void queryListFailure(String message);
}
