/*
 * A mutable request body for editing a user profile. It is Serializable, so the whole object, with
 * its values, can be passed on after saving. All eleven fields are strings set through setters, so
 * any left unset stays null.
 */
package com.dorvolio.video_interview.mvp.UserInfo;

import java.io.Serializable;

/**
 * 修改用户信息的请求体（modifyUserInfo）。
 * Serializable：保存后作为 "eduBean" extra 返回；userSex、userType 为数字字符串。
 */
public class ModifyUserInfoParameter implements Serializable {

    /**
     * The token is part of the Serializable state, so it goes along with the object whenever the
     * object is serialized.
     */
    private String token;
    private String userId;
    private String userType;
    private String companyName;
    private String userNickName;
    /**
     * This is held as text, so a value such as "2" is stored as a string and never parsed here.
     */
    private String userSex;
    private String userMailbok;
    private String userTel;
    /**
     * This is kept in plain text alongside the other profile fields and is written out with them
     * when the object is serialized.
     */
    private String userCardId;
    private String userPosition;
    /**
     * This is stored as a string with no format check, so the date text is passed on exactly as
     * given.
     */
    private String userBirthday;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserMailbok() {
        return userMailbok;
    }

    public void setUserMailbok(String userMailbok) {
        this.userMailbok = userMailbok;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }
}
