/*
 * Declares the callbacks that EnterManagePresenter uses to drive the loading indicator and to
 * report list loads and interview state updates.
 */
package com.dorvolio.video_interview.mvp.enterManage;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeManage.InterviewResultBean;

public interface EnterManageView {

    void showLoading();

    void hideLoading();
    //  进出场管理列表
    void getInterViewListWaitSuccess(InterviewResultBean model);

    void getInterViewListWaitFailure(int code, String msg);



    /**
     * i carries the resultState that was passed to updateEnterState.
     */
    void updateDetailsSuccess(CommentResult model, int i);

    void updateDetailsFailure(String msg);


}
