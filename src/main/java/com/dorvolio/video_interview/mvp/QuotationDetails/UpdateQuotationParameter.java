/*
 * A mutable request body for confirming or changing a quotation. It holds identity strings, the
 * record id, a state string, an amount string and an arrival time, each set through a setter.
 */
package com.dorvolio.video_interview.mvp.QuotationDetails;

/**
 * 报价确认/修改的请求体；arrivalTime 为毫秒时间戳。
 */
public class UpdateQuotationParameter {

    private String token;
    private String userId;
    private String userType;
    private String examineId;
    private String offerState;
    /**
     * This is a string rather than a number, so an amount such as "1200.50" is sent exactly as
     * given, with no rounding or parsing by this class.
     */
    private String serverAmount;
    /**
     * This is a boxed Long, so it stays null when no time is set; a primitive long would default
     * to 0 instead.
     */
    private Long arrivalTime;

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

    public String getOfferState() {
        return offerState;
    }

    public void setOfferState(String offerState) {
        this.offerState = offerState;
    }

    public String getServerAmount() {
        return serverAmount;
    }

    public void setServerAmount(String serverAmount) {
        this.serverAmount = serverAmount;
    }

    public Long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
