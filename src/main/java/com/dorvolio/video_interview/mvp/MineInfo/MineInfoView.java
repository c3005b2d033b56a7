/*
 * Callbacks a screen implements for MineInfoPresenter: the profile result or its error, showing
 * and dismissing progress, and the outcome of deleting an education or work entry.
 */
package com.dorvolio.video_interview.mvp.MineInfo;

import com.dorvolio.video_interview.entity.json.CommentResult;

public interface MineInfoView {
    void getInterUserInfoSuccess(MineUserInfoResult model);

    void getInterUserInfoFailure(String msg);

    void showProgress();

    void dismissProgress();

    void deleteEduInfoSuccess(CommentResult model);

    void deleteEduInfoFailure(String msg);

    void deleteWorkInfoSuccess(CommentResult model);

    void deleteWorkInfoFailure(String msg);
}
