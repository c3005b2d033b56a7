/*
 * Drives the work-experience editing screen: adding, updating and deleting an entry, and loading
 * the list of position categories. Each method shows the loading indicator and calls one apiStores
 * request. It then routes the typed result (InsertResult, CommentResult or IndustryResult) or the
 * failure message to the matching WorkInfoView method. The four requests are independent and share
 * no state beyond the attached view.
 */
package com.dorvolio.video_interview.mvp.WorkInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.entity.json.InsertResult;
import com.dorvolio.video_interview.mvp.MineInfo.DeleteWorkParameter;
import com.dorvolio.video_interview.mvp.ResumeInfo.IndustryResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.SetWorkExperienceActivity;

public class WorkInfoPresenter extends BasePresenter<WorkInfoView> {

    private SetWorkExperienceActivity mActivity;

    /**
     * The view must be a SetWorkExperienceActivity, or the cast throws ClassCastException.
     */
    public WorkInfoPresenter(WorkInfoView view) {
        attachView(view);
        mActivity = (SetWorkExperienceActivity) view;
    }

    /**
     * 添加工作经历信息
     * @param parameter
     */
    public void insertWorkInfo(WorkInfoParameter parameter) {
        mvpView.showLoading();
        // Insert answers with an InsertResult rather than the CommentResult used by modify and
        // delete, and the view receives that object as is.
        addSubscription(apiStores.insertWorkInfo(parameter), new ApiCallback<InsertResult>() {
            @Override
            public void onSuccess(InsertResult result) {
                mvpView.hideLoading();
                mvpView.insertWorkInfoSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertWorkInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新工作经历信息
     * @param parameter
     */
    public void modifyWorkInfo(WorkInfoParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.modifyWorkInfo(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult result) {
                mvpView.hideLoading();
                mvpView.modifyWorkInfoSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only msg reaches the view; the numeric failure code is dropped.
                mvpView.modifyWorkInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 删除工作经历信息
     * @param parameter
     */
    public void deleteWorkInfo(DeleteWorkParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.deleteWorkInfo(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult result) {
                // Here the view callback runs before hideLoading, the reverse of the other
                // methods, so the view handles the deletion result while the indicator is still
                // showing.
                mvpView.deleteWorkInfoSuccess(result);
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.deleteWorkInfoFailure(msg);
                mvpView.hideLoading();
            }

            @Override
            public void onFinish() {
                // hideLoading also runs from onSuccess and onFailure, so it can be called twice
                // for one deletion.
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 获取所有职位类别
     */
    public void getCategory() {
        mvpView.showLoading();
        // positionCategory takes no arguments, so the category list does not depend on the user or
        // token.
        addSubscription(apiStores.positionCategory(), new ApiCallback<IndustryResult>() {
            @Override
            public void onSuccess(IndustryResult commentResult) {
                mvpView.hideLoading();
                mvpView.positionCategorySuccess(commentResult);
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
