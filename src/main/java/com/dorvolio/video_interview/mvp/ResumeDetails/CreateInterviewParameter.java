/*
 * A mutable request body for creating an interview. It holds identity strings, the record id, the
 * creating company and the validity period, each set through a setter and null until then.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

/**
 * 创建面试的请求体；indate 为有效天数。
 */
public class CreateInterviewParameter {

    private String token;
    private String userId;
    private String userType;
    private String examineId;
    private String createCompany;
    /**
     * This is held as a string, so a period of 7 days is set as "7". Nothing here rejects zero,
     * negative or non-numeric text.
     */
    private String indate;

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

    public String getCreateCompany() {
        return createCompany;
    }

    public void setCreateCompany(String createCompany) {
        this.createCompany = createCompany;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }
}
