/*
 * A mutable request body for an expense settlement action. The caller fills its five string fields
 * through the setters and then hands the object on whole. Nothing here checks or derives a value,
 * so any field left unset stays null.
 */
package com.dorvolio.video_interview.mvp.ExpenseDetails;

/**
 * 费用结算单提交（submitExpenseState）与删除（deleteExpenseState）共用的请求体。
 * businessId 为列表项的 businessId（详情页的 examineId）。
 */
public class ExpenseSubmitParameter {

    private String token;
    private String userId;
    private String userType;
    /**
     * This is kept apart from businessId, so the two identifiers can hold different values and
     * each must be set from its own source.
     */
    private String costId;
    private String businessId;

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
}
