/*
 * Callbacks for the workbench query: a loading toggle, the result, and a failure with the message
 * before the code.
 */
package com.dorvolio.video_interview.mvp.HomeWorkbench;

public interface HomeWorkbenchView {
    void showLoading();

    void hideLoading();

    void getWorkbenchInfoSuccess(WorkbenchResult result);

    void getWorkbenchInfoFailure(String msg, int code);

}
