/*
 * Four-field request body whose values are set once in the constructor; there are no getters or
 * setters, so nothing in this class reads them back.
 */
package com.dorvolio.video_interview.mvp.EnterpriseAuthority;

/**
 * 企业统一社会信用代码认证（enterpriseIdentifyCodeAuthority）的请求体；只能通过构造方法赋值。
 * 界面的调用方按 (userId, token, userType, 信用代码) 传值，与 presenter 的形参名无关。
 */
public class EnterpriseIdentifyCodeParameter {

    private String userId;
    private String token;
    private String userType;
    private String creditCode;

    public EnterpriseIdentifyCodeParameter(String userId, String token, String userType, String creditCode) {
        this.userId = userId;
        this.token = token;
        this.userType = userType;
        this.creditCode = creditCode;
    }
}
