/*
 * One public avatarUri string, null until assigned.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class UpdateDoctorInfoEvent {
    public String avatarUri;
}
