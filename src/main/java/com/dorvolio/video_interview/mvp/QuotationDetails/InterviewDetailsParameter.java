/*
 * A mutable request body for the interview-detail query. It holds three identity strings and one
 * record id, each set through its setter. It has the same fields as QuotationDetailsParameter but
 * is a separate type, so the two cannot be swapped for each other.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

/**
 * 面试详情的请求体。
 */
public class InterviewDetailsParameter {

    private String token;
    private String userId;
    private String userType;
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
