/*
 * Submits an edited arrival state and loads position categories for the personnel-arrival edit
 * screen, reporting each outcome to EditPersonnelInfoView. Both requests show the loading
 * indicator first. On failure the indicator is hidden before the error is reported, but on success
 * only onFinish hides it.
 */
package com.dorvolio.video_interview.mvp.EditPersonnelArrival;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.personnelArrivalManage.EditPersonnelArrivalActivity;

public class EditPersonnelInfoPresenter extends BasePresenter<EditPersonnelInfoView> {

    private EditPersonnelArrivalActivity mActivity;

    public EditPersonnelInfoPresenter(EditPersonnelInfoView view) {
        this.attachView(view);
        // The view must be an EditPersonnelArrivalActivity; any other implementation makes this
        // cast throw ClassCastException during construction.
        mActivity = (EditPersonnelArrivalActivity) view;
    }

    public void submit(EditArrivalParameter parameter) {

        mvpView.showLoading();

        addSubscription(apiStores.updateArrivalState(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {

                // Loading is not hidden here, so the indicator stays up until onFinish runs.
                mvpView.updateEditSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();

                mvpView.updateEditFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    public void getCategory() {

        mvpView.showLoading();

        addSubscription(apiStores.positionCategory(), new ApiCallback<IndustryResult>() {
            @Override
            public void onSuccess(IndustryResult model) {

                // As in submit, success relies on onFinish to hide the indicator.
                mvpView.positionCategorySuccess(model);

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.positionCategoryFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
