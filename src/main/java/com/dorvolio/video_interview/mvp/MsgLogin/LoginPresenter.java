/*
 * Drives the login screen's network calls. Each public method builds a request through apiStores,
 * hands it to addSubscription with an ApiCallback, and turns that callback into calls on the
 * attached LoginView. The only shared state is the view attached in the constructor, plus
 * apiStores and addSubscription inherited from BasePresenter. doSendMsg and doMsgLogin form the
 * SMS code flow and doAccLogin the password flow, and both login flows report through the same
 * loginSuccess and loginFailure. eopPwdLogin takes a DataBean and sends a second login built from
 * its fields.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

import android.util.Log;

import com.dorvolio.video_interview.base.BasePresenter;
import com.dorvolio.video_interview.retrofit.ApiCallback;
import com.dorvolio.video_interview.utils.SharePrefManager;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Attaches the view at once, so mvpView is set before any request method can run; every method
     * here dereferences mvpView without a null check.
     */
    public LoginPresenter(LoginView vp) {
        attachView(vp);
    }

    /**
     * 短信验证码
     *
     * @param phone
     */
    public void doSendMsg(String phone) {
        // showLoading comes before the request is queued, and hideLoading is called from onSuccess
        // or onFailure and again from onFinish, so the view's hideLoading should tolerate being
        // called more than once per request.
        mvpView.showLoading();
        addSubscription(apiStores.sendMsg(phone, "0"), new ApiCallback<MsgResult>() {
            @Override
            public void onSuccess(MsgResult model) {
                mvpView.hideLoading();
                mvpView.sendMsgSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only msg reaches the view; the numeric failure code is dropped here and in every
                // other flow except eopPwdLogin, which logs it.
                mvpView.sendMsgFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 短信登录
     *
     * @param mobile
     * @param code
     */
    public void doMsgLogin(String mobile, String code) {
        mvpView.showLoading();
        // Success and failure share loginSuccess and loginFailure with doAccLogin, so the view
        // gets the same LoginResult shape whichever way the user logged in and cannot tell the two
        // apart from the callback alone.
        addSubscription(apiStores.msgCodeLogin(mobile, code), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.loginSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.loginFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 获取用户注册状态
     */
    public void queryUserType(String userId, String phone, String email, String token) {
        // The four values are wrapped into one request object; unlike the other methods this one
        // never calls showLoading, yet its callbacks still call hideLoading.
        UserInfoStateParameter parameter = new UserInfoStateParameter(userId, phone, email, token);

        addSubscription(apiStores.getUserInfoState(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.queryUserTypeSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryUserTypeFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 密码登录
     *
     * @param userName
     * @param userPsd
     */
    public void doAccLogin(final String userName, String userPsd) {
        mvpView.showLoading();
        LoginParameter parameter = new LoginParameter(userName, userPsd);
        addSubscription(apiStores.accountLogin(parameter), new ApiCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult model) {
                mvpView.hideLoading();
                mvpView.loginSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.loginFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * Proceeds only when companyId is present; otherwise returns with no view callback and no
     * change to loading. A null userNickName is passed on as null.
     */
    public void eopPwdLogin(LoginResult.DataBean dataBean, String userPwd) {
        // dataBean itself must be non-null: a null argument throws NullPointerException on this
        // check before any request is made.
        if (dataBean.getCompanyId() == null) {
            return;
        }
        // companyId and userNickName are Object-typed in DataBean, so both are converted with
        // toString before being sent (userNickName only when present).
        PwdLoginParams parameter = new PwdLoginParams(dataBean.getDeptId(), dataBean.getCompanyId().toString(), dataBean.getUserSex(), dataBean.getUserNickName() == null ? null : dataBean.getUserNickName().toString(), dataBean.getUserId(), userPwd, dataBean.getUserTel(),
                "1", SharePrefManager.getLoginModel() + "");
        // The parameters above end with a fixed "1" and SharePrefManager.getLoginModel() + "",
        // which turns whatever that call returns into its string form, e.g. 2 becomes "2". This
        // request also starts without showLoading.
        addSubscription(apiStores.eop_login(parameter), new ApiCallback<PwdLoginResult>() {
            @Override
            public void onSuccess(PwdLoginResult model) {
                mvpView.hideLoading();
                mvpView.eopLoginSuccess(model);//    登录成功
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.eopLoginFailure(msg);//    登录失败
                // Logged under the tag base_url as code--->msg; for example, a code of 500 with
                // message timeout gives 500--->timeout.
                Log.e("base_url", code + "--->" + msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
