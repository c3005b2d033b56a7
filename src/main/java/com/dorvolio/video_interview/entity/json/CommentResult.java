package com.dorvolio.video_interview.entity.json;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

/**
 * 通用的成功/失败返回，只用到基类的状态码和提示信息
 */
public class CommentResult extends BaseModel {
}
