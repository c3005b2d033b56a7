/*
 * Drives three enterprise mailbox requests for InputEnterpriseCreditCodeActivity: mailbox
 * authority, sending the enterprise email, and identify-code authority. Each public method shows
 * the dialog, builds a request parameter from the same four strings, subscribes to its endpoint
 * through addSubscription, and forwards the result to a dedicated view callback. The first two
 * methods build identical SendEmailParameter values but call different endpoints and expect
 * different result types. Two of the failure callbacks receive the error code, while sendEmail
 * passes only the message.
 */
package com.dorvolio.video_interview.mvp.EnterpriseAuthority;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.entity.json.CommentResult;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.ui.activity.splash.InputEnterpriseCreditCodeActivity;

public class EnterpriseAuthorityPresenter extends BasePresenter<EnterpriseAuthorityView> {
    private InputEnterpriseCreditCodeActivity mActivity;

    public EnterpriseAuthorityPresenter(EnterpriseAuthorityView mView) {
        attachView(mView);
        // Fails with ClassCastException unless the view is an InputEnterpriseCreditCodeActivity.
        mActivity = (InputEnterpriseCreditCodeActivity) mView;
    }

    /**
     * 企业用户邮箱授权
     */
    public void enterpriseAuthorityMailbox(String loginName, String realName, String companyId, String recipient) {
        mvpView.showDialog();
        // The fifth SendEmailParameter argument is null here and in sendEmail, so both requests
        // are built from the same four strings with that slot left empty.
        SendEmailParameter enterpriseRegisterLoginParameter = new SendEmailParameter(loginName, realName, companyId, recipient, null);
        addSubscription(apiStores.enterpriseMailboxAuthority(enterpriseRegisterLoginParameter), new ApiCallback<EnterpriseAuthorityResult>() {
            @Override
            public void onSuccess(EnterpriseAuthorityResult enterpriseLoginResult) {
                // Unlike the other success handlers, this one does not hide the dialog itself and
                // relies on onFinish for that.
                mvpView.enterpriseMailboxAuthoritySuccess(enterpriseLoginResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideDialog();
                mvpView.enterpriseMailboxFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideDialog();
            }
        });
    }

    /**
     * 提交企业邮箱信息
     */
    public void sendEmail(String loginName, String realName, String companyId, String recipient) {
        mvpView.showDialog();
        SendEmailParameter sendEmailParameter = new SendEmailParameter(loginName, realName, companyId, recipient, null);
        addSubscription(apiStores.sendEmail(sendEmailParameter), new ApiCallback<CommentResult>() {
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
                mvpView.hideDialog();
            }
        });
    }

    /**
     * 企业授权>邮箱授权>自行完成验证码
     */
    public void authorityIdentifyCode(String loginName, String realName, String companyId, String recipient) {
        mvpView.showDialog();
        EnterpriseIdentifyCodeParameter identifyCodeParameter = new EnterpriseIdentifyCodeParameter(loginName, realName, companyId, recipient);
        addSubscription(apiStores.enterpriseIdentifyCodeAuthority(identifyCodeParameter), new ApiCallback<CommentResult>() {

            @Override
            public void onSuccess(CommentResult commentResult) {
                mvpView.hideDialog();
                mvpView.authorityIdSuccess(commentResult);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideDialog();
                // Passes the numeric code on, so the view can branch on it rather than on the
                // message text.
                mvpView.authorityIdFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideDialog();
            }
        });
    }
}
