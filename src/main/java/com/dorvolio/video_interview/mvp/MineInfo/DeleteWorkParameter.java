/*
 * A mutable request body for deleting one work-experience entry, shaped like the
 * education-deletion body. The token and userId identify the caller, resumelibraryId the resume,
 * and workexperienceId the entry; each is set through a setter and is null until then.
 */
package com.dorvolio.video_interview.mvp.MineInfo;

/**
 * 删除工作经历的请求体。
 */
public class DeleteWorkParameter {

    private String token;
    private String userId;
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
}
