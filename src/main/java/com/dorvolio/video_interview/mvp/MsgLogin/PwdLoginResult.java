/*
 * The response model for password login. Beyond the inherited BaseModel fields, it holds one
 * nested payload whose only member is the login token.
 */
package com.dorvolio.video_interview.mvp.MsgLogin;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

/**
 * EOP 密码登录的返回。
 */
public class PwdLoginResult extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a static nested type, so it can be created without an outer PwdLoginResult instance.
     */
    public static class DataBean {

        /**
         * 结构由服务端决定，LoginActivity 用 GsonUtil.toJson 转成字符串后保存为 token。
         */
        private Object loginToken;

        public Object getLoginToken() {
            return loginToken;
        }

        public void setLoginToken(Object loginToken) {
            this.loginToken = loginToken;
        }
    }
}
