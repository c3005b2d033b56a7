/*
 * Event class with one private int field, type, defaulting to zero.
 */
package com.dorvolio.video_interview.event;

public class FinishActivityEvent {
    private int type;

}
