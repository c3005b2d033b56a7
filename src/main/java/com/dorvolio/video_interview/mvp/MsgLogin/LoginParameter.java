/*
 * User name and password, fixed at construction, that doAccLogin passes to apiStores.accountLogin.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

public class LoginParameter {


    private String userName;
    private String userPsd;

    public LoginParameter(String userName, String userPsd) {
        this.userName = userName;
        this.userPsd = userPsd;
    }
}
