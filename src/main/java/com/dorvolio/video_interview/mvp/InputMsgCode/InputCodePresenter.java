/*
 * Runs the two network actions of the code-entry screen: sending a text-message code and resetting
 * a password. Each method calls showLoading, subscribes to the matching API request and forwards
 * the outcome to InputCodeView. Both work the same way: success passes the parsed result object,
 * and failure passes only the message, dropping the numeric code.
 */
package com.dorvolio.video_interview.mvp.InputMsgCode;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.MsgLogin.MsgResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.login.InputMsgCodeActivity;

public class InputCodePresenter extends BasePresenter<InputCodeView> {

    private InputMsgCodeActivity mActivity;

    /**
     * Only an InputMsgCodeActivity can be passed in. Any other InputCodeView makes the cast throw
     * ClassCastException.
     */
    public InputCodePresenter(InputCodeView mvpView) {
        attachView(mvpView);
        this.mActivity = (InputMsgCodeActivity) mvpView;
    }

    /**
     * send msg
     *
     * @param phone phone
     */
    public void doSendMsg(String phone) {
        mvpView.showLoading();
        // The second argument is a fixed literal sent with every request from this method, so
        // callers can't choose it.
        addSubscription(apiStores.sendMsg(phone, "2"), new ApiCallback<MsgResult>() {
            @Override
            public void onSuccess(MsgResult model) {
                mvpView.hideLoading();
                mvpView.sendMsgSuccess(model);
            }

            @Override
            public void onFailure(int i, String msg) {
                mvpView.hideLoading();
                mvpView.sendMsgFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * reset password
     *
     * @param phone    the phone
     * @param msgCode  phone reset msg code
     * @param password new password
     */
    public void doResetPassword(String phone, String msgCode, String password) {
        mvpView.showLoading();
        addSubscription(apiStores.resetPsd(phone, msgCode, password), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult model) {
                mvpView.hideLoading();
                mvpView.resetPasswordSuccess(model);
            }

            @Override
            public void onFailure(int i, String msg) {
                mvpView.hideLoading();
                mvpView.resetPasswordFailure(msg);
            }

            @Override
            public void onFinish() {
                // hideLoading is also called in onSuccess and onFailure. If ApiCallback runs
                // onFinish after them, the view is asked to hide twice, so its hide must tolerate
                // repeats.
                mvpView.hideLoading();
            }
        });
    }
}
