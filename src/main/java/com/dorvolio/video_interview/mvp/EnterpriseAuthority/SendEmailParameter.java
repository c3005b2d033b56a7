package com.dorvolio.video_interview.mvp.EnterpriseAuthority;

/**
 * 企业邮箱认证（enterpriseMailboxAuthority）、发送邮箱验证码（sendEmail）与校验验证码（checkEmailCode）
 * 共用的请求体；只能通过构造方法赋值。
 * 界面的调用方按 (userId, token, userType, 邮箱, 验证码) 传值，与 presenter 的形参名无关；
 * 不需要验证码时 authCode 为 null。
 */
public class SendEmailParameter {

    private String userId;
    private String token;
    private String userType;
    private String mailbox;
    private String authCode;

    public SendEmailParameter(String userId, String token, String userType, String mailbox, String authCode) {
        this.userId = userId;
        this.token = token;
        this.userType = userType;
        this.mailbox = mailbox;
        this.authCode = authCode;
    }
}
