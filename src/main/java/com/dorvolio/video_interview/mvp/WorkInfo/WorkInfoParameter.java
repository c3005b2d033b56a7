/*
 * Request body for adding or editing one work-experience entry, which WorkInfoPresenter passes
 * unchanged to insertWorkInfo and modifyWorkInfo. It is a plain mutable bean: every field starts
 * null and changes only through its setter, with no checks or conversion.
 */
package com.dorvolio.video_interview.mvp.WorkInfo;

import java.io.Serializable;

/**
 * Serializable, so an instance can be placed in an Android Bundle or Intent extra as a whole; all
 * fields are Strings, which keeps that serialization valid.
 */
public class WorkInfoParameter implements Serializable {

    private String token;
    private String userId;
    /**
     * Start and end times are plain strings with no format enforced here, so the caller must
     * supply whatever format the server expects.
     */
    private String workeStartTime;
    private String workeEndTime;
    private String workeCompany;
    private String workePosition;
    private String workeDescribe;
    private String workeIndustry;
    /**
     * Neither id is required by this class itself; a field left unset stays null when the object
     * is sent.
     */
    private String resumelibraryId;
    private String workexperienceId;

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

    public String getResumelibraryId() {
        return resumelibraryId;
    }

    public void setResumelibraryId(String resumelibraryId) {
        this.resumelibraryId = resumelibraryId;
    }

    public String getWorkexperienceId() {
        return workexperienceId;
    }

    public void setWorkexperienceId(String workexperienceId) {
        this.workexperienceId = workexperienceId;
    }

    public String getWorkeStartTime() {
        return workeStartTime;
    }

    public void setWorkeStartTime(String workeStartTime) {
        this.workeStartTime = workeStartTime;
    }

    public String getWorkeEndTime() {
        return workeEndTime;
    }

    public void setWorkeEndTime(String workeEndTime) {
        this.workeEndTime = workeEndTime;
    }

    public String getWorkeCompany() {
        return workeCompany;
    }

    public void setWorkeCompany(String workeCompany) {
        this.workeCompany = workeCompany;
    }

    public String getWorkePosition() {
        return workePosition;
    }

    public void setWorkePosition(String workePosition) {
        this.workePosition = workePosition;
    }

    public String getWorkeDescribe() {
        return workeDescribe;
    }

    public void setWorkeDescribe(String workeDescribe) {
        this.workeDescribe = workeDescribe;
    }

    public String getWorkeIndustry() {
        return workeIndustry;
    }

    public void setWorkeIndustry(String workeIndustry) {
        this.workeIndustry = workeIndustry;
    }
}
