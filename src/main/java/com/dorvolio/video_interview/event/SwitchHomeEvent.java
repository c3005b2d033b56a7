/*
 * Event carrying two public flags, isPerfect and isSignOut, plus a package-private LoginResult,
 * each with a getter and setter. The flags default to false and the result to null until set.
 */
package com.dorvolio.video_interview.event;

import com.dorvolio.video_interview.mvp.MsgLogin.LoginResult;

/**
 * <p>description：更换首页tab</p >
 */

public class SwitchHomeEvent {

    public boolean isPerfect;
    public boolean isSignOut;//退出
    public boolean isSignOut() {return isSignOut;}

    public void setSignOut(boolean signOut) {isSignOut = signOut;}
    public boolean isPerfect() {return isPerfect;}
    public void setPerfect(boolean perfect) {isPerfect = perfect;}

    LoginResult loginResult;

    public LoginResult getLoginResult() {return loginResult;}

    public void setLoginResult(LoginResult loginResult) {this.loginResult = loginResult;}
}
