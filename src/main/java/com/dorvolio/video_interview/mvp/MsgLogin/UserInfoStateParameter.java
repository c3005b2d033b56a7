/*
 * A request body whose four strings are fixed by the constructor. Because all four share one type,
 * the compiler cannot catch arguments given in the wrong order.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

/**
 * getUserInfoState 的请求体；只能通过构造方法赋值。
 * 界面的调用方（LoginActivity、SelectRoleActivity、SwitchRoleActivity）都按
 * (手机号, userId, token, userType) 传值，与 presenter 的形参名无关，字段按实际传入的值命名。
 */
public class UserInfoStateParameter {

    private String userTel;
    private String userId;
    private String token;
    private String userType;

    public UserInfoStateParameter(String userTel, String userId, String token, String userType) {
        this.userTel = userTel;
        this.userId = userId;
        this.token = token;
        this.userType = userType;
    }
}
