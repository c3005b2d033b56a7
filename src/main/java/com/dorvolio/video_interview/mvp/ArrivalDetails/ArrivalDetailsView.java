/*
 * Callback contract the presenter drives: showLoading before each request, hideLoading afterwards,
 * then one success or failure method for each request kind. Failure methods receive only a message
 * string.
 */
package com.dorvolio.video_interview.mvp.ArrivalDetails;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface ArrivalDetailsView {
    //显示弹窗
    void showLoading();

    //隐藏弹窗
    void hideLoading();

    void getArrivalDetailsSuccess(ArrivalDetailsResult result);
    void getArrivalDetailsFailure(String ms);
    void updateDetailsSuccess(CommentResult result,int index);
    void updateDetailsFailure(String ms);
    void updateExamineSuccess(CommentResult result,int index);
    void updateExamineFailure(String ms);
    void updateExamineStatusSuccess(CommentResult resultBean);
    void updateExamineStatusFailure(String ms);

}
