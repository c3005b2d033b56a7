/*
 * Mutable request body with fifteen String fields and four boxed Long time fields, each with a
 * plain getter and setter and no validation. Because the times are Long objects rather than long,
 * an unset time stays null, whereas a primitive would default to 0 and could not be told apart
 * from a timestamp of the epoch itself.
 */
package com.dorvolio.video_interview.mvp.EditPersonnelArrival;

/**
 * 编辑/提交到岗人员资料的请求体（updateArrivalState、submitExamineState）。
 * 时间字段为毫秒时间戳；firstpPartyComapny、secondPartyComapny、serverAmoun 的拼写即服务端字段名。
 */
public class EditArrivalParameter {

    private String token;
    private String userId;
    private String userType;
    private String staffarrivalpostId;
    private String auditId;
    private String customerId;
    /**
     * Keep this unusual spelling when editing; the accessor names getFirstpPartyComapny and
     * setFirstpPartyComapny follow it too.
     */
    private String firstpPartyComapny;
    private String secondPartyComapny;
    private String fullName;
    private String idNumber;
    private String level;
    private String post;
    private String projectTeam;
    /**
     * An amount held as text, so no rounding or number formatting happens here.
     */
    private String serverAmoun;
    /**
     * Another state code kept as text, like in the other request bodies.
     */
    private String operatingStateId;
    /**
     * Milliseconds since the epoch; an int would overflow past 2,147,483,647 ms, about 24.8 days,
     * so a current timestamp needs the Long.
     */
    private Long arrivalTime;
    private Long interviewTime;
    /**
     * startTime and endTime are set independently; nothing here checks that start precedes end.
     */
    private Long startTime;
    private Long endTime;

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

    public String getStaffarrivalpostId() {
        return staffarrivalpostId;
    }

    public void setStaffarrivalpostId(String staffarrivalpostId) {
        this.staffarrivalpostId = staffarrivalpostId;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFirstpPartyComapny() {
        return firstpPartyComapny;
    }

    public void setFirstpPartyComapny(String firstpPartyComapny) {
        this.firstpPartyComapny = firstpPartyComapny;
    }

    public String getSecondPartyComapny() {
        return secondPartyComapny;
    }

    public void setSecondPartyComapny(String secondPartyComapny) {
        this.secondPartyComapny = secondPartyComapny;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getProjectTeam() {
        return projectTeam;
    }

    public void setProjectTeam(String projectTeam) {
        this.projectTeam = projectTeam;
    }

    public String getServerAmoun() {
        return serverAmoun;
    }

    public void setServerAmoun(String serverAmoun) {
        this.serverAmoun = serverAmoun;
    }

    public String getOperatingStateId() {
        return operatingStateId;
    }

    public void setOperatingStateId(String operatingStateId) {
        this.operatingStateId = operatingStateId;
    }

    /**
     * May return null; unboxing the result into a long without a check would throw
     * NullPointerException.
     */
    public Long getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Passing null clears a value set earlier.
     */
    public void setArrivalTime(Long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Long getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(Long interviewTime) {
        this.interviewTime = interviewTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
