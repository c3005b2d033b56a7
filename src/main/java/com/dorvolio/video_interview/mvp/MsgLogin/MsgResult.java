package com.dorvolio.video_interview.mvp.MsgLogin;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

/**
 * 发送短信验证码的返回；调用方只关心成功与否，没有额外字段。
 */
public class MsgResult extends BaseModel {
}
