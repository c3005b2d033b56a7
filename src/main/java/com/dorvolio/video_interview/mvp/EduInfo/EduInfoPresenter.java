/*
 * Adds, modifies and deletes a user's education entries, one API call each, and reports every
 * outcome to EduInfoView. Every method shows the loading indicator before its request. It hides
 * the indicator in the success or failure callback and again in onFinish. Insert returns an
 * InsertResult, while modify and delete return a CommentResult.
 */
package com.dorvolio.video_interview.mvp.EduInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteEduParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.SetEducationalExperienceActivity;

public class EduInfoPresenter extends BasePresenter<EduInfoView> {

    private SetEducationalExperienceActivity mActivity;

    public EduInfoPresenter(EduInfoView view) {
        this.attachView(view);
        // The view must be a SetEducationalExperienceActivity, or this cast throws
        // ClassCastException and the presenter is never built.
        mActivity = (SetEducationalExperienceActivity) view;
    }

    /**
     * 新增教育经历
     *
     * @param eduParameter
     */
    public void insertEduInfo(ModifyEduInfoParameter eduParameter) {

        mvpView.showLoading();

        // Insert and modify take the same ModifyEduInfoParameter type, so the only difference
        // between them is the endpoint called and the result type.
        addSubscription(apiStores.insertEduInfo(eduParameter), new ApiCallback<InsertResult>() {
            @Override
            public void onSuccess(InsertResult model) {
                mvpView.hideLoading();

                mvpView.insertEduInfoSuccess(model);

            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();

                mvpView.insertEduInfoFailure(msg);

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 修改教育经历
     *
     * @param updateWorkInfoParameter
     */
    public void modifyEduInfo(ModifyEduInfoParameter updateWorkInfoParameter) {

        mvpView.showLoading();

        addSubscription(apiStores.modifyEduInfo(updateWorkInfoParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                // The indicator is hidden first here, so the success handler runs with it already
                // gone.
                mvpView.hideLoading();

                mvpView.modifyEduInfoSuccess(model);

            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();

                mvpView.modifyEduInfoFailure(msg);

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }


    /**
     * 删除教育经历
     *
     * @param deleteEduParameter
     */
    public void deleteEduInfo(DeleteEduParameter deleteEduParameter) {

        mvpView.showLoading();

        addSubscription(apiStores.deleteEduInfo(deleteEduParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {

                // Unlike insert and modify, delete reports to the view before hiding the
                // indicator, so the view's success handler runs while loading is still shown.
                mvpView.deleteEduInfoSuccess(model);
                mvpView.hideLoading();

            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure follows the same order: the message is delivered first, then the
                // indicator is hidden.
                mvpView.deleteEduInfoFailure(msg);
                mvpView.hideLoading();
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
