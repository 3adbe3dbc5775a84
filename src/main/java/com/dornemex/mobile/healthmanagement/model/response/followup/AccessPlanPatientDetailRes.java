/*
 * Holds one FollowupScheduleModel as accessInfo, with a plain getter and setter; it extends no
 * base response class and is null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;

public class AccessPlanPatientDetailRes {

    private FollowupScheduleModel accessInfo;

    public FollowupScheduleModel getAccessInfo() {
        return accessInfo;
    }

    public void setAccessInfo(FollowupScheduleModel accessInfo) {
        this.accessInfo = accessInfo;
    }
}
