/*
 * A mutable request body for the job seeker's interview list. It holds the three identity strings
 * plus a list-type string chosen by the caller, each set through its setter.
 */
package com.dorvolio.video_interview.mvp.Interview;

/**
 * 求职者面试列表的请求体；resumeType 取 ConstantValue.INTERVIEW_*。
 */
public class InterviewParameter {

    private String token;
    private String userId;
    private String userType;
    /**
     * This is stored as a string with no check, so a value outside the expected set is passed on
     * unchanged.
     */
    private String resumeType;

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

    public String getResumeType() {
        return resumeType;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }
}
