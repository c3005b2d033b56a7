/*
 * Common status and message fields shared by API responses; only rtnMsg has a setter, and the int
 * fields stay at the default of 0 when never set.
 */
package com.dorvolio.video_interview.entity.netbean;

import java.io.Serializable;

/**
 * 所有接口返回数据的基类。
 * 状态码在rtnCode里，rtnCode为0时看code；提示信息在rtnMsg里，没有时看msg
 */
public class BaseModel implements Serializable {

    private int rtnCode;
    private int code;
    private String rtnMsg;
    private String msg;

    public int getRtnCode() {
        return rtnCode;
    }

    public int getCode() {
        return code;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public String getMsg() {
        return msg;
    }
}
