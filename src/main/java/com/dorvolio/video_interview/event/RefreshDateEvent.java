/*
 * Event holding a public int type, set by its only constructor.
 */
package com.dorvolio.video_interview.event;

/**
 * <p>description：更新数据</p >
 */

public class RefreshDateEvent {
    public  RefreshDateEvent(int type){
        this.type=type;
    }

    public int type;
}
