/*
 * Drives the company-side resume screen: fetching a candidate's personal info, sending an
 * interview invitation, querying invitation details, querying interview details and creating an
 * interview. Each public method follows the same path. It shows the view's loading indicator,
 * registers the API call through addSubscription, then on success or failure hides loading and
 * passes the model or error message to a matching view callback. hideLoading is also called in
 * onFinish, so the view may receive it more than once per request and must tolerate that. The
 * numeric failure code is dropped, and only the message reaches the view.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.company.CompanyResumeInfoActivity;

public class ResumeDetailsPresenter extends BasePresenter<ResumeDetailsView> {
    private CompanyResumeInfoActivity mActivity;
    public ResumeDetailsPresenter(ResumeDetailsView view) {
        super();
        attachView(view);
        // Precondition: the view is a CompanyResumeInfoActivity. Any other ResumeDetailsView makes
        // this cast throw ClassCastException.
        mActivity=((CompanyResumeInfoActivity) view);
    }
    /**
     * 获取简历个人信息
     */
    public void getMineUserInfo( MineInfoParameter parameter) {
        mvpView.showLoading();
        // Uses the resumeUserInfo endpoint with a MineInfoParameter, but reports through the
        // getInterUserInfo success and failure callbacks.
        addSubscription(apiStores.resumeUserInfo(parameter), new ApiCallback<MineUserInfoResult>() {
            @Override
            public void onSuccess(MineUserInfoResult model) {
                mvpView.hideLoading();
                mvpView.getInterUserInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getInterUserInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 发出面试邀请
     */
    public void inventInterview(InventInterviewParameter1 inventInterviewParameter, int sendType) {
        // sendType is not sent to the server. The callback holds it and hands it back unchanged
        // with the success model, so the view can tell which send action finished. The failure
        // callback does not receive it.
        mvpView.showLoading();
        addSubscription(apiStores.inventInterview(inventInterviewParameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.insertInventInterviewSuccess(model,sendType);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertInventInterviewFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查询面试邀请详情
     */
    public void queryResumeInventInterviewDetails(InventInterviewDetailsParameter1 parameter) {
        // Calls the invitation-details endpoint and reports through
        // queryInventInterviewDetailsSuccess/Failure. This is not the callback pair that the
        // method named queryInventInterviewDetails below uses.
        mvpView.showLoading();
        addSubscription(apiStores.inventInterviewDetails(parameter), new ApiCallback<InventInterviewDetailsResult>() {
            @Override
            public void onSuccess(InventInterviewDetailsResult model) {
                mvpView.hideLoading();
                mvpView.queryInventInterviewDetailsSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryInventInterviewDetailsFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Despite its name, this method calls queryInterviewInfo and reports through
     * getInterviewDetailsInfoSuccess/Failure. It yields an InterviewDetailsResult rather than an
     * InventInterviewDetailsResult.
     */
    public void queryInventInterviewDetails(InterviewDetailsParameter parameter){
        mvpView.showLoading();
        addSubscription(apiStores.queryInterviewInfo(parameter), new ApiCallback<InterviewDetailsResult>() {
            @Override
            public void onSuccess(InterviewDetailsResult model) {
                mvpView.hideLoading();
                mvpView.getInterviewDetailsInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getInterviewDetailsInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }
    /**
     * Creates an interview record from the given parameter. The server's CommentResult goes to
     * createInterviewSuccess.
     */
    public void createInterviewDetails(CreateInterviewParameter parameter){
        mvpView.showLoading();
        addSubscription(apiStores.createInterviewInfo(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.createInterviewSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.createInterviewFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
