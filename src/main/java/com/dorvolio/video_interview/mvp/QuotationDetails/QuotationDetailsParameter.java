/*
 * A mutable request body for the detail queries. The token, userId and userType identify the
 * caller, and examineId selects the record. Nothing is validated or defaulted, so unset fields are
 * null.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

/**
 * 详情查询的请求体（报价、入职、到岗、费用详情共用），examineId 为记录的 businessId。
 */
public class QuotationDetailsParameter {

    private String token;
    private String userId;
    private String userType;
    /**
     * This is a string, so the id is passed as text with no conversion.
     */
    private String examineId;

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

    public String getExamineId() {
        return examineId;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }
}
