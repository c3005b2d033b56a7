/*
 * Callbacks for the arrival edit screen: the result of saving an edited arrival, the loaded
 * position categories, and loading indicator control.
 */
package com.dorvolio.video_interview.mvp.EditPersonnelArrival;

import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;

public interface EditPersonnelInfoView {

    void updateEditSuccess(CommentResult model);

    void updateEditFailure(String msg);

    void positionCategorySuccess(IndustryResult model);

    void positionCategoryFailure(String msg);

    void showLoading();

    void hideLoading();
}
