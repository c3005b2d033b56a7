/*
 * Event carrying one public boolean, agreement, which defaults to false.
 */
package com.dorvolio.video_interview.event;

/**
 * 登录事件
 */

public class LoginEvent {

    public boolean agreement;
}
