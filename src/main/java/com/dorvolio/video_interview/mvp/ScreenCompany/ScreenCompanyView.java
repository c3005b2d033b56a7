/*
 * Callbacks that ScreenCompanyPresenter uses to toggle loading and to report the company list or
 * its failure message.
 */
package com.dorvolio.video_interview.mvp.ScreenCompany;

public interface ScreenCompanyView {
    void showLoading();

    void hideLoading();

    /**
     * 获取企业列表
     *
     * @param model
     */
    void queryListSuccess(ScreenCompanyResult model);


    /**
     * 获取企业列表失败
     *
     * @param msg
     */
    void queryListFailure(String msg);
}
