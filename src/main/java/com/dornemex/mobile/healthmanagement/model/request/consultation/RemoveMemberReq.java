/*
 * Wraps one apply id with a one-entry list naming the doctor id to remove from the consultation.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

import java.util.ArrayList;
import java.util.List;

/**
 * = 移除某个会诊成员
 */

public class RemoveMemberReq {
    private String applyId;
    private List<String> removeDtrIdList = new ArrayList<>();

    public RemoveMemberReq(String applyId, String doctorId) {
        this.applyId = applyId;
        this.removeDtrIdList.add(doctorId);
    }
}
