/*
 * A request body for password login. Its nine values are fixed at construction, and the class has
 * no getters or setters, so nothing can change them afterwards.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

/**
 * EOP 密码登录（eop_login）的请求体；只能通过构造方法赋值。
 * 参数顺序与 LoginPresenter.eopPwdLogin 的调用一致。
 */
public class PwdLoginParams {

    private String deptId;
    private String companyId;
    /**
     * This is the only primitive field, so it can never be absent; it always holds the number the
     * caller passed.
     */
    private int userSex;
    private String userNickName;
    private String userId;
    private String userPwd;
    private String userTel;
    /**
     * 调用方固定传 "1"。
     */
    private String loginType;
    private String userType;

    /**
     * Eight of the nine parameters are Strings, so passing two of them in swapped order still
     * compiles and goes unnoticed.
     */
    public PwdLoginParams(String deptId, String companyId, int userSex, String userNickName, String userId,
                          String userPwd, String userTel, String loginType, String userType) {
        this.deptId = deptId;
        this.companyId = companyId;
        this.userSex = userSex;
        this.userNickName = userNickName;
        this.userId = userId;
        this.userPwd = userPwd;
        this.userTel = userTel;
        this.loginType = loginType;
        this.userType = userType;
    }
}
