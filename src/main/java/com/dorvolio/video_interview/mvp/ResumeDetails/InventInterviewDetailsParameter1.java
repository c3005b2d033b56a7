/*
 * A mutable request body for the invite-interview detail query. Unlike the other detail bodies, it
 * has no userType but adds auditType and resumelibraryId, each set through a setter.
 */
package com.dorvolio.video_interview.mvp.ResumeDetails;

/**
 * 邀约面试详情的请求体。
 */
public class InventInterviewDetailsParameter1 {

    private String token;
    private String userId;
    private String examineId;
    /**
     * This is a string code that is passed on unchecked.
     */
    private String auditType;
    private String resumelibraryId;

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

    public String getExamineId() {
        return examineId;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getResumelibraryId() {
        return resumelibraryId;
    }

    public void setResumelibraryId(String resumelibraryId) {
        this.resumelibraryId = resumelibraryId;
    }
}
