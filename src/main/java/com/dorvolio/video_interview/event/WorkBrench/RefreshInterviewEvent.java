/*
 * Event carrying only an int type; it stays 0, the created-interview case, until setType is
 * called.
 */
package com.dorvolio.video_interview.event.WorkBrench;

/**
 * <p>description：刷新面试列表</p >
 * type 0：创建了面试；type 1：面试通过或不通过
 */

public class RefreshInterviewEvent {//刷新面试

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
