/*
 * A mutable request body for fetching resume details. It holds three identity strings plus two
 * record identifiers, all set through setters with no checks or defaults.
 */
package com.dorvolio.video_interview.mvp.MineInfo;

/**
 * 简历详情的请求体。查看他人简历时另带 resumelibraryId 与 examineId；我的页面只传 token、userId、userType。
 */
public class MineInfoParameter {

    private String token;
    private String userId;
    private String userType;
    /**
     * This is sent as null when left unset, since no field in this class has a default value.
     */
    private String resumelibraryId;
    private String examineId;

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

    public String getResumelibraryId() {
        return resumelibraryId;
    }

    public void setResumelibraryId(String resumelibraryId) {
        this.resumelibraryId = resumelibraryId;
    }

    public String getExamineId() {
        return examineId;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }
}
