/*
 * Callbacks for the home statistics screen: the company list result, the statistics result, a
 * failure message for each, and a loading toggle.
 */
package com.dorvolio.video_interview.mvp.HomeStatic;

import com.dorvolio.video_interview.mvp.ScreenCompany.ScreenCompanyResult;

public interface HomeStaticView {
    void queryListSuccess(ScreenCompanyResult result);

    void queryListFailure(String msg);

    void queryStaticInfoSuccess(HomeStaticResult result);

    void queryStaticInfoFailure(String msg);

    void showLoading();

    void hideLoading();
}
