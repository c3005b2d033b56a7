/*
 * Loads and saves a user's profile details for the career-intention screen, and fetches the
 * position category and province lists that screen needs. Each method registers an API call
 * through addSubscription and routes the response model, or only the error message, to a matching
 * ResumeInfoView callback. Insert, query and modify all return a LoginResult and share one
 * pattern: show loading, then hide it on success, on failure and again in onFinish. The two list
 * requests depart from that pattern, as noted on them.
 */
package com.dorvolio.video_interview.mvp.ResumeInfo;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.mine.SelectCareerIntentionActivity;

public class ResumeInfoPresenter extends BasePresenter<ResumeInfoView> {
    private SelectCareerIntentionActivity mActivity;
    public ResumeInfoPresenter(ResumeInfoView view) {
        super();
        attachView(view);
        // Precondition: the view must be a SelectCareerIntentionActivity, otherwise the cast
        // throws ClassCastException.
        mActivity=((SelectCareerIntentionActivity) view);
    }
    /**
     * 插入个人完善信息
     */
    public void insertPerfectInfo(BaseUserInfoParameter parameter) {
        mvpView.showLoading();
        addSubscription(apiStores.perfectInfo(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.perfectInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.perfectInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void queryUserInfo(String userInfoId,String userId) {
        mvpView.showLoading();
        // Both ids go to getInterviewUserInfo as separate arguments, and the success model is
        // forwarded to getUserInfoSuccess.
        addSubscription(apiStores.getInterviewUserInfo(userInfoId,userId), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.getUserInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getUserInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 修改个人完善信息
     */
    public void modifyPerfectInfo(BaseUserInfoParameter parameter) {
        mvpView.showLoading();
        // Takes the same parameter type as insertPerfectInfo but calls a different endpoint, and
        // results come back through the modifyPerfectInfo callbacks instead.
        addSubscription(apiStores.modifyPerfectInfo(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.modifyPerfectInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.modifyPerfectInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
    /**
     * 获取岗位行业信息
     */
    public void getCategory( ) {
        mvpView.showLoading();
        addSubscription(apiStores.positionCategory(), new ApiCallback<IndustryResult>() {
            @Override
            public void onSuccess(IndustryResult model) {
                // Unlike the other success handlers, this one does not call hideLoading. Only
                // onFinish and the failure path hide the indicator opened above.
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

    /**
     * Never calls showLoading, yet hides loading on every outcome. It can therefore close an
     * indicator opened by another request on the same view, such as getCategory.
     */
    public void getProvinceList( ) {
        addSubscription(apiStores.provinceList(), new ApiCallback<ProvinceResult>() {
            @Override
            public void onSuccess(ProvinceResult model) {
                mvpView.hideLoading();
                mvpView.getProvinceListSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getProvinceListFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
