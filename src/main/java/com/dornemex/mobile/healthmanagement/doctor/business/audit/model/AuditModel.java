/*
 * Bindable row model for one prescription under audit, carrying patient, doctor, diagnosis and
 * prescription details. Each setter stores its value and fires a change for the matching BR id so
 * bound layouts refresh. The class also implements Serializable. isChinese compares the catalog
 * code with PrescriptionCatalog.CM, and the list row uses that answer to pick its icon, colours
 * and label text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCatalog;

import java.io.Serializable;
import java.util.List;

public class AuditModel extends BaseObservable implements Serializable {
    /**
     * Status codes named for rejection (-1) and approval (3); no other status constants are
     * declared here.
     */
    public static final int AUDIT_STATUS_REJECT = -1;
    public static final int AUDIT_STATUS_AGREE = 3;//已通过

    private String diagnosis;//病症
    private String patName;
    private String age;
    private String gender;
    private String doctorName;
    /**
     * Stored as a raw long; this class does no conversion or formatting.
     */
    private long createdDate;
    private String prescriptionNumber;
    /**
     * Holds a code that the list row passes to DrugPillType.match to find a display name, used
     * only for Chinese prescriptions.
     */
    private String pillType;
    private String channelType;
    /**
     * A catalog code string; isChinese compares it with PrescriptionCatalog.CM.code, and the list
     * row hides its label when this is null or empty.
     */
    private String prescriptionCatalog;
    private String statusDesc;
    private String tenantDeptName;
    /**
     * The list reference is stored as given, so later changes made through that same list are not
     * announced to bound views.
     */
    private List<String> subPrescription;

    @Bindable
    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
        notifyPropertyChanged(BR.diagnosis);
    }

    @Bindable
    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
        notifyPropertyChanged(BR.patName);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createdDate);
    }

    @Bindable
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
        notifyPropertyChanged(BR.prescriptionNumber);
    }

    @Bindable
    public List<String> getSubPrescription() {
        return subPrescription;
    }

    public void setSubPrescription(List<String> subPrescription) {
        this.subPrescription = subPrescription;
        notifyPropertyChanged(BR.subPrescription);
    }

    @Bindable
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
        notifyPropertyChanged(BR.statusDesc);
    }

    @Bindable
    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
        notifyPropertyChanged(BR.channelType);
    }

    @Bindable
    public String getPillType() {
        return pillType;
    }

    public void setPillType(String pillType) {
        this.pillType = pillType;
        notifyPropertyChanged(BR.pillType);
    }

    @Bindable
    public String getPrescriptionCatalog() {
        return prescriptionCatalog;
    }

    public void setPrescriptionCatalog(String prescriptionCatalog) {
        this.prescriptionCatalog = prescriptionCatalog;
        notifyPropertyChanged(BR.prescriptionCatalog);
    }

    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(BR.tenantDeptName);
    }

    /**
     * Calling equals on the constant's code rather than on the field means a null
     * prescriptionCatalog yields false instead of throwing, and the row then shows the western
     * icon and the "西药" label.
     */
    public boolean isChinese(){
        return PrescriptionCatalog.CM.code.equals(prescriptionCatalog);
    }
}
