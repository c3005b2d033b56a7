/*
 * Mutable request body of six String fields with plain accessors and no logic; its fields are a
 * subset of UpdateArrivalParameter's, with the same names for token, userId, userType, auditId,
 * operatingStateId and remarks.
 */
package com.dorvolio.video_interview.mvp.ArrivalDetails;

/**
 * 到岗审核状态的请求体（updateExamineState）。operatingStateId 2 通过，3 驳回（remarks 为理由）。
 */
public class UpdateExamineStateParameter {

    private String token;
    private String userId;
    private String userType;
    private String auditId;
    /**
     * Sent as the text "2" or "3" rather than a number, since the field is a String.
     */
    private String operatingStateId;
    private String remarks;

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

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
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
}
