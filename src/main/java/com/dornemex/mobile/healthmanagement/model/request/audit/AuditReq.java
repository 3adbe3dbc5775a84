/*
 * Holds a pharmacist's audit of one prescription: its number, the advice, remarks and an int
 * result.
 */
package com.dornemex.mobile.healthmanagement.model.request.audit;

/**
 * 处方审核请求参数
 */
public class AuditReq {

    private String prescriptionNumber;
    private String phparmacistAdvice;//药师意见
    private String remarks;
    /**
     * status is an int, so it is sent as 0 when setStatus is never called.
     */
    private int status;//审核结果

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public void setPhparmacistAdvice(String phparmacistAdvice) {
        this.phparmacistAdvice = phparmacistAdvice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
