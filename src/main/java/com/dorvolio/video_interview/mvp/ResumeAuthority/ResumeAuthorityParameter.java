/*
 * A two-field request body fixed by its constructor. With no setters or getters, neither value can
 * change after creation.
 */
package com.dorvolio.video_interview.mvp.ResumeAuthority;

/**
 * 简历授权（resumeAuthority）的请求体；只能通过构造方法赋值。
 * ResumeAuthorityActivity 传入的是本机保存的手机号，userType 为面试官模式。
 */
public class ResumeAuthorityParameter {

    private String userTel;
    private String userType;

    public ResumeAuthorityParameter(String userTel, String userType) {
        this.userTel = userTel;
        this.userType = userType;
    }
}
