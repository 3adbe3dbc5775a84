/*
 * Wraps a consultation apply id and a list of doctor open ids to invite, filled either from one id
 * or from a list of doctors.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * = 邀请新会诊成员
 */

public class InviteMemberReq {
    private String applyId;
    private List<String> inviteDtrOpenIdList = new ArrayList<>();

    public InviteMemberReq(String applyId, String doctorId) {
        this.applyId = applyId;
        inviteDtrOpenIdList.add(doctorId);
    }

    /**
     * Collects each doctor's open id in list order and keeps duplicates; an empty list leaves the
     * invite list empty.
     */
    public InviteMemberReq(String applyId, ArrayList<DoctorInfo> doctors) {
        this.applyId = applyId;
        for (DoctorInfo doctor : doctors) {
            this.inviteDtrOpenIdList.add(doctor.getDoctorOpenId());
        }
    }
}
