/*
 * A mutable request body shared by several review actions. It holds identity strings, the record
 * id, a decision code and reason, plus interview scheduling fields. Object fields left unset stay
 * null, and the int field stays 0.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

/**
 * 审核操作的请求体（inventInterview、inventInterviewReview 等）。
 * operatingStateId 2 通过，3 驳回（remarks 为理由）；interviewDate 为毫秒时间戳。
 */
public class InventInterviewParameter1 {

    private String token;
    private String userId;
    private String userType;
    private String examineId;
    private String operatingStateId;
    private String remarks;
    /**
     * This is a string kept separate from interviewDate. The class does not tie the two together,
     * so a caller may set either one, both or neither.
     */
    private String customerInterviewDate;
    /**
     * This is a primitive int, so it defaults to 0 when never set and always holds some value.
     */
    private int interviewType;
    /**
     * This is a boxed Long, so it can stay null when no date applies; a primitive field would
     * default to 0 instead.
     */
    private Long interviewDate;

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

    public String getOperatingStateId() {
        return operatingStateId;
    }

    public void setOperatingStateId(String operatingStateId) {
        this.operatingStateId = operatingStateId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCustomerInterviewDate() {
        return customerInterviewDate;
    }

    public void setCustomerInterviewDate(String customerInterviewDate) {
        this.customerInterviewDate = customerInterviewDate;
    }

    public int getInterviewType() {
        return interviewType;
    }

    public void setInterviewType(int interviewType) {
        this.interviewType = interviewType;
    }

    public Long getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(Long interviewDate) {
        this.interviewDate = interviewDate;
    }
}
