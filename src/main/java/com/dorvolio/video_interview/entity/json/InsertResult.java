/*
 * Response of an insert call whose data carries the new record's id as text, with no setter.
 */
package com.dorvolio.video_interview.entity.json;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

/**
 * 新增接口的返回，data是新记录的id。
 * 声明为String，数字id也按原样转成文字（用Object会变成"123.0"）
 */
public class InsertResult extends BaseModel {

    private String data;

    public String getData() {
        return data;
    }
}
