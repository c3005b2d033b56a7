/*
 * Asks the API for the app's update information and hands the result to the InitView. On success
 * the view gets the whole UpdateVersionModel; on failure it gets only the message string, and the
 * numeric failure code is dropped.
 */
package com.dorvolio.video_interview.mvp.InitInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.main.MainActivity;

public class InitPresenter extends BasePresenter<InitView> {

    private MainActivity mActivity;

    /**
     * The view has to be a MainActivity. Any other InitView makes this cast throw
     * ClassCastException, after attachView has already run.
     */
    public InitPresenter(InitView mvpView) {
        attachView(mvpView);
        this.mActivity = (MainActivity) mvpView;
    }

    /*app升级*/
    public void checkUpdate() {
        addSubscription(apiStores.check_update(), new ApiCallback<UpdateVersionModel>() {
            @Override
            public void onSuccess(UpdateVersionModel model) {
                mvpView.hideLoading();
                mvpView.getUpdateInfoSuccess(model);
            }

            @Override
            public void onFailure(int i, String msg) {
                mvpView.hideLoading();
                mvpView.getUpdateInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
