/*
 * Wraps one apply id and one doctor id, with the doctor id placed as the single entry of the
 * invite id list.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

import java.util.ArrayList;
import java.util.List;

/**
 * = 催促再次邀请
 */

public class RemindAgainReq {

    private String applyId;
    private List<String> inviteDtrOpenIdList = new ArrayList<>();

    public RemindAgainReq(String applyId, String doctorId) {
        this.applyId = applyId;
        inviteDtrOpenIdList.add(doctorId);
    }
}
