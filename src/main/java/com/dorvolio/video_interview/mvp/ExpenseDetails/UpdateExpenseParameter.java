/*
 * A mutable request body for reviewing an expense settlement. It carries the same caller and
 * record fields as the submit/delete body, plus a decision code and a free-text reason. All of
 * these are strings set through setters, and none is checked or defaulted, so any that is left
 * unset remains null.
 */
package com.dorvolio.video_interview.mvp.ExpenseDetails;

/**
 * 费用结算单审核的请求体（updateExpenseDetails）。
 * operatingStateId 2 通过，3 驳回（remarks 为理由）。
 */
public class UpdateExpenseParameter {

    private String token;
    private String userId;
    private String userType;
    private String costId;
    private String businessId;
    /**
     * The decision is held as a string, so a caller must set the text form of the code, not a
     * number.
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

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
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
