/*
 * The response model for the update check. The inherited BaseModel part carries whatever common
 * fields it defines, and data holds the version payload as three strings.
 */
package com.dorvolio.video_interview.mvp.InitInfo;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

/**
 * 检查更新的返回；MainActivity.updateApp 比较 versionName，不同则用 url 下载、desc 作为更新说明。
 */
public class UpdateVersionModel extends BaseModel {

    /**
     * This is null until set or filled in, so check it before reading versionName, url or desc
     * through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is static, a DataBean holds no hidden reference to an outer UpdateVersionModel
     * and can be created on its own.
     */
    public static class DataBean {

        private String versionName;
        private String url;
        private String desc;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
