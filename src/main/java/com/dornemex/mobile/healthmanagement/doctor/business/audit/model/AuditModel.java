package com.dornemex.mobile.healthmanagement.doctor.business.audit.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCatalog;

import java.io.Serializable;
import java.util.List;

/**
 * One prescription row in the audit list. It is Serializable, so any new field must be
 * serializable too.
 */
public class AuditModel extends BaseObservable implements Serializable {
    /**
     * Audit status codes: -1 means rejected, 3 means approved.
     */
    public static final int AUDIT_STATUS_REJECT = -1;
    public static final int AUDIT_STATUS_AGREE = 3;//已通过

    private String diagnosis;//病症
    private String patName;
    private String age;
    private String gender;
    private String doctorName;
    private long createdDate;
    private String prescriptionNumber;
    private String pillType;
    private String channelType;
    private String prescriptionCatalog;
    private String statusDesc;
    private String tenantDeptName;
    private List<String> subPrescription;

    @Bindable
    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
        notifyPropertyChanged(284);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(125);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
        notifyPropertyChanged(321);
    }

    @Bindable
    public List<String> getSubPrescription() {
        return subPrescription;
    }

    /**
     * The list is stored as passed, not copied, so later changes by the caller show through.
     */
    public void setSubPrescription(List<String> subPrescription) {
        this.subPrescription = subPrescription;
        notifyPropertyChanged(411);
    }

    @Bindable
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
        notifyPropertyChanged(407);
    }

    @Bindable
    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getPillType() {
        return pillType;
    }

    public void setPillType(String pillType) {
        this.pillType = pillType;
        notifyPropertyChanged(311);
    }

    @Bindable
    public String getPrescriptionCatalog() {
        return prescriptionCatalog;
    }

    public void setPrescriptionCatalog(String prescriptionCatalog) {
        this.prescriptionCatalog = prescriptionCatalog;
        notifyPropertyChanged(318);
    }

    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(423);
    }

    /**
     * Calling equals on the constant means a null prescriptionCatalog does not throw here. Every
     * value other than that code counts as not Chinese.
     */
    public boolean isChinese(){
        return PrescriptionCatalog.CM.code.equals(prescriptionCatalog);
    }
}
