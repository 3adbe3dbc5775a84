/*
 * Holds audit rows plus result, which its comment marks as the total count. Both are read-only
 * here, and the list is null unless the object is filled.
 */
package com.dornemex.mobile.healthmanagement.model.response.audit;

import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import java.io.Serializable;
import java.util.List;

/**
 * 处方审核列表
 */
public class AuditListRes implements Serializable {

    private List<AuditModel> rows;
    private int result;//总数

    public List<AuditModel> getRows() {
        return rows;
    }

    public int getResult() {
        return result;
    }
}
