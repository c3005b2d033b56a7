/*
 * Event class with no fields; an instance carries only its type.
 */
package com.dorvolio.video_interview.event;

public class RefreshAuthorityStateEvent {

}
