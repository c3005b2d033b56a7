/*
 * Runs the network requests behind the personnel resume details screen: loading a user's resume
 * info, sending an interview invitation, reading invitation and interview details, and creating an
 * interview. Every method follows one pattern: showLoading on the view, pass an apiStores call and
 * an ApiCallback to addSubscription, then map success and failure to a matching pair of
 * PersonnelResumeDetailsView callbacks, with hideLoading in every callback. Two methods carry an
 * extra caller value unchanged into their success callback. The view given to the constructor is
 * also kept as its concrete activity type.
 */
package com.dorvolio.video_interview.mvp.PersonnelResumeDetails;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MineInfo.MineInfoParameter;
import com.dorvolio.video_interview.mvp.MineInfo.MineUserInfoResult;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsParameter;
import com.dorvolio.video_interview.mvp.QuotationDetails.InterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.CreateInterviewParameter;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsParameter1;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewDetailsResult;
import com.dorvolio.video_interview.mvp.ResumeDetails.InventInterviewParameter1;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.personnel.PersonnelResumeDetailsActivity;

public class PersonnelResumeDetailsPresenter extends BasePresenter<PersonnelResumeDetailsView> {

    /**
     * The same object as mvpView, held with its concrete activity type.
     */
    private PersonnelResumeDetailsActivity mActivity;

    public PersonnelResumeDetailsPresenter(PersonnelResumeDetailsView vp) {
        attachView(vp);
        // The cast requires vp to be a PersonnelResumeDetailsActivity; any other
        // PersonnelResumeDetailsView makes the constructor throw ClassCastException, after the
        // view has already been attached.
        mActivity = (PersonnelResumeDetailsActivity) vp;
    }


    /**
     * 获取用户信息
     *
     * @param parameter
     */
    public void getMineUserInfo(final MineInfoParameter parameter) {
        mvpView.showLoading();
        // Despite the MineInfoParameter and MineUserInfoResult types, the request goes to
        // resumeUserInfo and reports through the getInterUserInfo callbacks.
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
     * 邀请面试
     *
     * @param parameter
     * @param inviteStatus
     */
    public void inventInterview(InventInterviewParameter1 parameter, final int inviteStatus) {
        // inviteStatus is captured by the callback and returned unchanged with a successful
        // result; for example, a call with 2 yields insertInventInterviewSuccess(model, 2). A
        // failure reports only the message.
        mvpView.showLoading();
        addSubscription(apiStores.inventInterview(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.insertInventInterviewSuccess(model, inviteStatus);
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
     * Fetches invitation details through inventInterviewDetails. show_interview is not passed to
     * the request; it is handed back unchanged to queryInventInterviewDetailsSuccess, whose
     * matching parameter is named inviteStatus in the view.
     */
    public void queryResumeInventInterviewDetails(InventInterviewDetailsParameter1 parameter, final String show_interview) {
        mvpView.showLoading();
        addSubscription(apiStores.inventInterviewDetails(parameter), new ApiCallback<InventInterviewDetailsResult>() {
            @Override
            public void onSuccess(InventInterviewDetailsResult model) {
                mvpView.hideLoading();
                mvpView.queryInventInterviewDetailsSuccess(model, show_interview);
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
     * 查询面试详情
     *
     * @param parameter
     */
    public void queryInventInterviewDetails(InterviewDetailsParameter parameter) {
        // Separate from queryResumeInventInterviewDetails: this calls queryInterviewInfo with an
        // InterviewDetailsParameter and answers through the getInterviewDetailsInfo callbacks,
        // with no extra value echoed.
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
     * 创建面试
     *
     * @param parameter
     */
    public void createInterviewDetails(CreateInterviewParameter parameter) {
        mvpView.showLoading();
        // Returns a CommentResult like inventInterview, but through createInterviewSuccess and
        // createInterviewFailure, so the view can tell the two results apart.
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
