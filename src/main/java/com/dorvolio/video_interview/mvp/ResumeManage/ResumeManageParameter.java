/*
 * A mutable paging request body for the management lists. It holds identity strings, a list
 * selector, optional filter strings, and a page position and size, all set through setters.
 */
package com.dorvolio.video_interview.mvp.ResumeManage;

/**
 * 各管理列表的分页请求体；auditType 取 ConstantValue 中对应列表的值，筛选字段可为 null。
 */
public class ResumeManageParameter {

    private String token;
    private String userId;
    private String userType;
    private String auditType;
    /**
     * Both companyId and companyName can be set, and this class neither requires nor checks that
     * they match.
     */
    private String companyId;
    private String companyName;
    /**
     * This is a free-text filter that is left null when not filtering.
     */
    private String projectName;
    private String resumeName;
    private String resumeJobTitle;
    /**
     * This is a primitive int, so an unset page index is 0 rather than null. A caller loading the
     * next page has to advance it itself, for example from 1 to 2.
     */
    private int pageIndex;
    /**
     * This also defaults to 0 when never set, so a request that forgets it asks for a page size of
     * 0.
     */
    private int pageSize;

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

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getResumeJobTitle() {
        return resumeJobTitle;
    }

    public void setResumeJobTitle(String resumeJobTitle) {
        this.resumeJobTitle = resumeJobTitle;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
