package com.dorvolio.video_interview.mvp.InitInfo;

/**
 * Callbacks for the app update check. hideLoading may be called more than once per request.
 */
public interface InitView {
    /**
     * show loading
     */
    void showLoading();

    /**
     * hide loading
     */
    void hideLoading();

    /**
     * Update App success
     */
    void getUpdateInfoSuccess(UpdateVersionModel model);

    /**
     * Update App failure
     */
    void getUpdateInfoFailure(String msg);


}
