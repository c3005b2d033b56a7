/*
 * A mutable request body for the company filter list that holds only token, userId and userType.
 * It carries no filter fields, and any field left unset stays null.
 */
package com.dorvolio.video_interview.mvp.ScreenCompany;

/**
 * 筛选公司列表的请求体。
 */
public class ScreenCompanyParameter {

    private String token;
    private String userId;
    private String userType;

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
}
