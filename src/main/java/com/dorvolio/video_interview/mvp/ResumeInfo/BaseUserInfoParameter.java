/*
 * A mutable request body for completing or editing a user profile. It is Serializable, so one
 * instance can be carried between screens as a whole. It holds identity, personal details, company
 * and career-intention fields. All are strings set through setters, so any left unset stays null.
 */
package com.dorvolio.video_interview.mvp.ResumeInfo;

import java.io.Serializable;

/**
 * 完善用户信息的请求体（insertPerfectInfo、modifyPerfectInfo）。
 * Serializable：在 SetUserInfo 与 SelectCareerIntention 之间以 "bean" 传递。userMailbok 的拼写即服务端字段名。
 */
public class BaseUserInfoParameter implements Serializable {

    /**
     * Every field is a String, so all of them serialize, and none has a default other than null.
     */
    private String token;
    private String userId;
    private String userType;
    private String userTel;
    private String userNickName;
    /**
     * This is a string here, so a sex code such as "1" travels as text rather than as a number.
     */
    private String userSex;
    /**
     * No date format is enforced, so the birthday is stored and sent exactly as the caller wrote
     * it.
     */
    private String userBirthday;
    private String userMailbok;
    private String userPosition;
    /**
     * This is held as plain text in a Serializable object, so it is written out in full wherever
     * the instance is serialized.
     */
    private String userCardId;
    private String companyName;
    /**
     * Only an id is kept here; the matching display name is not stored on this object.
     */
    private String industryId;
    private String position;
    private String city;
    /**
     * This is a string, so a salary range or label passes through unparsed.
     */
    private String salary;
    private String intentionType;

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

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserMailbok() {
        return userMailbok;
    }

    public void setUserMailbok(String userMailbok) {
        this.userMailbok = userMailbok;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getIntentionType() {
        return intentionType;
    }

    public void setIntentionType(String intentionType) {
        this.intentionType = intentionType;
    }
}
