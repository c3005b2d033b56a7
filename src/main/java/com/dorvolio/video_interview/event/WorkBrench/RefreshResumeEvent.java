package com.dorvolio.video_interview.event.WorkBrench;

/**
 * <p>description：刷新简历</p >
 */

public class RefreshResumeEvent {//刷新简历
}
