/*
 * Callbacks through which ResumeInfoPresenter reports profile insert, query and modify results,
 * plus the industry category and province lists.
 */
package com.dorvolio.video_interview.mvp.ResumeInfo;

import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

public interface ResumeInfoView {
    void showLoading();
    void hideLoading();

    void perfectInfoSuccess(LoginResult model);
    void perfectInfoFailure(String msg);

    /**
     * The query returns the same LoginResult type as insert and modify.
     */
    void getUserInfoSuccess(LoginResult model);
    void getUserInfoFailure(String msg);

    void modifyPerfectInfoSuccess(LoginResult model);
    void modifyPerfectInfoFailure(String msg);

    void positionCategorySuccess(IndustryResult model);
    void positionCategoryFailure(String msg);

    void getProvinceListSuccess(ProvinceResult model);
    void getProvinceListFailure(String msg);
}
