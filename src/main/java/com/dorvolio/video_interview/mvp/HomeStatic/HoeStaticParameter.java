/*
 * A mutable request body for the home statistics query. It holds three caller-identity strings and
 * two filter strings, each filled through its setter. Nothing is validated, so a filter left unset
 * stays null.
 */
package com.dorvolio.video_interview.mvp.HomeStatic;

/**
 * 首页统计的请求体；companyId、monthCode 为筛选条件。
 */
public class HoeStaticParameter {

    private String token;
    private String userId;
    private String userType;
    private String companyId;
    /**
     * There is no format check, so the month code is sent exactly as the caller formats it.
     */
    private String monthCode;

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getMonthCode() {
        return monthCode;
    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }
}
