/*
 * Runs the two email-verification requests for the mail-code screen: sendEmail asks the server to
 * send a code, and checkEmailCode submits the code the user typed. Both build a SendEmailParameter
 * from the same user, token, email and user-type values. Both show a dialog while the request runs
 * and hand the CommentResult or failure message to the attached SendMailView. The two calls share
 * no state in this class, so their order is left to the caller.
 */
package com.dorvolio.video_interview.mvp.SendMailCode;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.mvp.EnterpriseAuthority.SendEmailParameter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.splash.InputMailCodeActivity;

public class SendMailPresenter extends BasePresenter<SendMailView> {

    private InputMailCodeActivity mActivity;

    /**
     * The view must be an InputMailCodeActivity, or the cast throws ClassCastException.
     */
    public SendMailPresenter(SendMailView view) {
        attachView(view);
        mActivity= (InputMailCodeActivity) view;
    }

    /**
     * 发送邮箱验证码
     * @param userId
     * @param token
     * @param email
     * @param userType
     */
    public void sendEmail(String userId, String token, String email, String userType) {
        mvpView.showDialog();
        // authCode is null here because no code has been entered yet; checkEmailCode passes the
        // real code in this same fifth slot.
        SendEmailParameter parameter=new SendEmailParameter(userId,token,email,userType,null);
        addSubscription(apiStores.sendEmail(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                mvpView.hideDialog();
                mvpView.sendEmailSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideDialog();
                mvpView.sendEmailFailure(msg);
            }

            @Override
            public void onFinish() {
                // hideDialog also runs in onSuccess and onFailure, so whenever ApiCallback calls
                // onFinish after a result, the view gets two hides and must cope with hiding a
                // dialog that is already gone.
                mvpView.hideDialog();

            }
        });
    }

    /**
     * 验证邮箱验证码
     * @param userId
     * @param token
     * @param email
     * @param userType
     * @param authCode
     */
    public void checkEmailCode(String userId, String token, String email, String userType, String authCode) {
        mvpView.showDialog();
        // Same parameter layout as sendEmail, now carrying the user's code as authCode.
        SendEmailParameter parameter=new SendEmailParameter(userId,token,email,userType,authCode);
        addSubscription(apiStores.checkEmailCode(parameter), new ApiCallback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult commentResult) {
                mvpView.hideDialog();
                mvpView.checkEmailSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideDialog();
                mvpView.checkEmailFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideDialog();
            }
        });
    }
}
