/*
 * Pairs an audit result with rational drug use information for one response. Only getters exist,
 * so both fields stay null unless assigned from outside this class, for example reflectively.
 */
package com.dornemex.mobile.healthmanagement.model.response.audit;

import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.model.response.prescription.PrescriptionRationalModel;

public class AuditRecordRes {

    private AuditResultModel auditRecord;
    private PrescriptionRationalModel rationalDrugUseInfo;

    public AuditResultModel getAuditRecord() {
        return auditRecord;
    }

    public PrescriptionRationalModel getRationalDrugUseInfo() {
        return rationalDrugUseInfo;
    }


}
