/*
 * Mutable request body for an education entry: ten String fields with plain accessors and no
 * checks, Serializable so it can be put into an Intent extra. All fields, including the start and
 * end times, are text, unlike the Long timestamps of EditArrivalParameter, so any time format is
 * decided by whoever sets them.
 */
package com.dorvolio.video_interview.mvp.EduInfo;

import java.io.Serializable;

/**
 * 新增/修改教育经历的请求体（insertEduInfo、modifyEduInfo）。
 * Serializable：保存后作为 "eduBean" extra 返回给我的页面。
 */
public class ModifyEduInfoParameter implements Serializable {

    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so adding or
     * removing fields changes it; this matters only for serialized copies kept across builds.
     */
    private String token;
    private String userId;
    /**
     * The lower-case library spelling carries into both accessors.
     */
    private String resumelibraryId;
    private String educationId;
    private String educationCollege;
    private String educationEducation;
    private String educationMajor;
    private String educationStartTime;
    /**
     * Both time fields are independent strings; nothing here orders or parses them.
     */
    private String educationEndTime;
    private String educationUnifiedStrategy;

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

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getEducationCollege() {
        return educationCollege;
    }

    public void setEducationCollege(String educationCollege) {
        this.educationCollege = educationCollege;
    }

    public String getEducationEducation() {
        return educationEducation;
    }

    public void setEducationEducation(String educationEducation) {
        this.educationEducation = educationEducation;
    }

    public String getEducationMajor() {
        return educationMajor;
    }

    public void setEducationMajor(String educationMajor) {
        this.educationMajor = educationMajor;
    }

    public String getEducationStartTime() {
        return educationStartTime;
    }

    public void setEducationStartTime(String educationStartTime) {
        this.educationStartTime = educationStartTime;
    }

    public String getEducationEndTime() {
        return educationEndTime;
    }

    public void setEducationEndTime(String educationEndTime) {
        this.educationEndTime = educationEndTime;
    }

    public String getEducationUnifiedStrategy() {
        return educationUnifiedStrategy;
    }

    public void setEducationUnifiedStrategy(String educationUnifiedStrategy) {
        this.educationUnifiedStrategy = educationUnifiedStrategy;
    }
}
