/*
 * Mutable request body with eleven String fields and plain accessors, no logic; a field that is
 * never set stays null. It carries the same token, userId and userType trio as the other request
 * bodies, plus record ids, the person's name, id number and job number, the operating state and
 * remarks.
 */
package com.dorvolio.video_interview.mvp.ArrivalDetails;

/**
 * 到岗确认/驳回的请求体（updateArrivalDetails）。
 * remarks 为驳回理由，确认时置为 null。
 */
public class UpdateArrivalParameter {

    private String token;
    private String userId;
    private String userType;
    private String auditId;
    private String examineId;
    /**
     * The lower-case spelling is kept in both the field and its accessors.
     */
    private String staffarrivalpostId;
    private String fullName;
    private String idNumber;
    private String jobNumber;
    /**
     * Held as a String even though it names a state, so the value is passed on as text.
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

    public String getExamineId() {
        return examineId;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }

    public String getStaffarrivalpostId() {
        return staffarrivalpostId;
    }

    public void setStaffarrivalpostId(String staffarrivalpostId) {
        this.staffarrivalpostId = staffarrivalpostId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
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
