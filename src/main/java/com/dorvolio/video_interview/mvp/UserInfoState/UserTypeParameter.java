/*
 * Holds the token, user id and user type as a mutable bean. Callers fill it through setters before
 * passing it on; each field starts as null and no setter checks its value.
 */
package com.dorvolio.video_interview.mvp.UserInfoState;

/**
 * 查询用户类型的请求体。
 */
public class UserTypeParameter {

    private String token;
    private String userId;
    private String userType;

    /**
     * Plain accessors with no validation: whatever string is set, including null or empty, is
     * returned as is.
     */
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
