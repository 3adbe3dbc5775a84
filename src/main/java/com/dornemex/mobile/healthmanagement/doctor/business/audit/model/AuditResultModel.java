/*
 * Bindable holder for the outcome of auditing one prescription: its number, audit time, pharmacist
 * advice, auditor name, status and remark. Every setter except setStatus notifies the matching BR
 * id, so bound views follow those fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;

public class AuditResultModel extends BaseObservable {
    private String prescriptionNumber;//处方单号
    /**
     * Kept as a raw long, with no conversion in this class.
     */
    private long auditTime;//审核时间
    private String phparmacistAdvice;//药师意见
    private String auditPeopleName;//审核人员
    private int status;
    private String remark;

    @Bindable
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
        notifyPropertyChanged(BR.prescriptionNumber);
    }

    @Bindable
    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
        notifyPropertyChanged(BR.auditTime);
    }

    @Bindable
    public String getPhparmacistAdvice() {
        return phparmacistAdvice;
    }

    public void setPhparmacistAdvice(String phparmacistAdvice) {
        this.phparmacistAdvice = phparmacistAdvice;
        notifyPropertyChanged(BR.phparmacistAdvice);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public String getAuditPeopleName() {
        return auditPeopleName;
    }

    public void setAuditPeopleName(String auditPeopleName) {
        this.auditPeopleName = auditPeopleName;
        notifyPropertyChanged(BR.auditPeopleName);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }
}
