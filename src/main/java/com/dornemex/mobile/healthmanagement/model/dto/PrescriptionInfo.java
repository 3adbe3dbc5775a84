/*
 * Holds one prescription's details as an observable model that data-binding views read through the
 * @Bindable getters, and most setters call notifyPropertyChanged with the matching BR id. Some
 * setters also derive values: setDiagnosisList rebuilds the list of disease names, setDrugList and
 * setTotalPrice recompute the displayed drug total from the drug list and the Chinese-prescription
 * dosage count, and setPrescriptionCatalog parses the catalog enum. init re-runs those setters on
 * the current values and turns the signature, check and pay codes into the invalid flag and a
 * status label, so it belongs after the fields are filled. refresh copies drugs, disease text,
 * diagnoses and several optional fields from another instance into this one.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.component.EmojiComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: CA处方详情
 */

public class PrescriptionInfo extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    private int age;
    private String cloudUserId;
    private String orderId;
    private int orderStatus;
    private String prescriptionNumber;
    private String healthcardNo;
    private String patientName;
    private String gender;
    private String patientDisease;
    private String doctorName;
    private String doctorOpenId;
    private int drugTypeNum;
    private double totalPrice;
    private int signatureStatus;
    private String signaturePictureUrl;
    private String hospitalName;
    private String doctorAdvice;
    private long prescriptionExpireTimestamp;
    private long prescriptionTimestamp;
    private String reason;
    private String prescriptionStatusDesc;
    private int checkStatus;
    private int payStatus;
    private List<DrugPrescriptionModel> drugList;
    private long expiryTime;
    private PatientInfo userInfo;
    private String prescriptionTemplateName;
    private String prescriptionTemplateId;
    /**
     * Derived only: setDrugDisplayTotalPrice ignores its argument and recomputes this from
     * drugList, and setDrugList and setTotalPrice both call it, so any value passed in is
     * discarded.
     */
    private double drugDisplayTotalPrice;
    private String currentDiseaseCondition;
    /**
     * Enum form of prescriptionCatalog, set by setPrescriptionCatalog when the string names a
     * PrescriptionCatalog constant; otherwise the previous value stays.
     */
    private PrescriptionCatalog catalog;
    private String prescriptionCatalog;
    private String parentPrescriptionNumber;    //父处方号
    private String broPrescriptionNumber;       //兄弟处方号
    private String dtrPhone;
    private String prescriptionType;
    private long auditExpiryTime;
    /**
     * statusStr and isInvalid are recomputed only by init or set directly; setting
     * signatureStatus, checkStatus or payStatus does not update them, so call init afterwards.
     */
    private String statusStr;
    private boolean isInvalid;
    private PayMethodInfo payMethod;
    private String auditSignaturePictureUrl;
    private String checkingPeople;
    private String dosagePeople;
    private String dispensingPeople;
    private PrescriptionDrugChineseModel chinesePrescriptionInfo;
    private PrescriptionDiseaseInfo diseaseInfo;
    private String channelType;
    private String channelTypeCode;
    private String defaultChannelTypeCode;
    private String continuationPrescriptionNumber;
    private String continueOrderId;

    public static final String TYPE_OUTFLOW = "OUTFLOW_PRESCRIPTION"; //院外处方
    public static final String TYPE_HOSPITAL = "HOSPITAL_PRESCRIPTION"; //院内处方

    //续方单会把兄弟处方的药品合并进药品列表
    private List<DrugPrescriptionModel> brotherDrugList;
    /**
     * Read on the source object in refresh: when true there, the source's brotherDrugList is
     * appended to the drug list copied from it. refresh does not copy this flag or the brother
     * list onto this object.
     */
    private boolean combineBrotherDrugList;

    private String tenantDeptName;


    private List<DiagnosisTable> diagnosisList = new ArrayList<>();
    /**
     * Disease names mirroring diagnosisList in the same order; setDiagnosisList rebuilds it, so
     * set diagnoses through that method to keep both lists in step.
     */
    private List<String> diagnosisStrList = new ArrayList<>();


    /**
     * Starts every list empty rather than null, so the loops in setDiagnosisList and
     * setDrugDisplayTotalPrice have something to walk, and a fresh instance passed as the source
     * of refresh has non-null drug and brother lists for the combine step.
     */
    public PrescriptionInfo() {
        diagnosisList = new ArrayList<>();
        drugList = new ArrayList<>();
        diagnosisStrList = new ArrayList<>();
        isInvalid = false; //有效性标记
        statusStr = ""; //处方单相对于当前医院保存的状态
        brotherDrugList = new ArrayList<>();
    }

    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    /**
     * Replaces the diagnoses and then derives diagnosisStrList from them, firing a notification
     * for each list, diagnoses first.
     */
    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);

        List<String> temp = new ArrayList<>();
        // When ListUtils.isEmpty reports the list empty, diagnosisStrList becomes a new empty
        // list; otherwise two entries named A and B give [A, B].
        if (!ListUtils.isEmpty(diagnosisList)) {
            for (DiagnosisTable entity : diagnosisList) {
                temp.add(entity.getDiseaseName());
            }
        }
        setDiagnosisStrList(temp);
    }

    @Bindable
    public List<String> getDiagnosisStrList() {
        return diagnosisStrList;
    }

    public void setDiagnosisStrList(List<String> diagnosisStrList) {
        this.diagnosisStrList = diagnosisStrList;
        notifyPropertyChanged(BR.diagnosisStrList);
    }

    @Bindable
    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        notifyPropertyChanged(BR.cloudUserId);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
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
    public String getHealthcardNo() {
        return healthcardNo;
    }

    public void setHealthcardNo(String healthcardNo) {
        this.healthcardNo = healthcardNo;
        notifyPropertyChanged(BR.healthCardNo);

    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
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
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getPatientDisease() {
        return patientDisease;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
        notifyPropertyChanged(BR.patientDisease);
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
    public String getDoctorOpenId() {
        return doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }


    @Bindable
    public int getDrugTypeNum() {
        return drugTypeNum;
    }

    public void setDrugTypeNum(int drugTypeNum) {
        this.drugTypeNum = drugTypeNum;
        notifyPropertyChanged(BR.drugTypeNum);
    }

    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Also recomputes drugDisplayTotalPrice; the two totals are separate values, and the displayed
     * one always comes from drugList, never from this argument.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
        setDrugDisplayTotalPrice(0.0);
    }

    @Bindable
    public int getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
        notifyPropertyChanged(BR.signatureStatus);
    }

    @Bindable
    public String getSignaturePictureUrl() {
        return signaturePictureUrl;
    }

    public void setSignaturePictureUrl(String signaturePictureUrl) {
        this.signaturePictureUrl = signaturePictureUrl;
        notifyPropertyChanged(BR.signaturePictureUrl);
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    @Bindable
    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
        notifyPropertyChanged(BR.doctorAdvice);
    }

    public void setPrescriptionExpireTimestamp(long prescriptionExpireTimestamp) {
        this.prescriptionExpireTimestamp = prescriptionExpireTimestamp;
        notifyPropertyChanged(BR.prescriptionExpireTimestamp);
    }

    @Bindable
    public long getPrescriptionExpireTimestamp() {
        return prescriptionExpireTimestamp;
    }

    public void setPrescriptionTimestamp(long prescriptionTimestamp) {
        this.prescriptionTimestamp = prescriptionTimestamp;
        notifyPropertyChanged(BR.prescriptionTimestamp);
    }

    @Bindable
    public long getPrescriptionTimestamp() {
        return prescriptionTimestamp;
    }

    @Bindable
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(BR.reason);
    }

    @Bindable
    public String getPrescriptionStatusDesc() {
        return prescriptionStatusDesc;
    }

    public void setPrescriptionStatusDesc(String prescriptionStatusDesc) {
        this.prescriptionStatusDesc = prescriptionStatusDesc;
        notifyPropertyChanged(BR.prescriptionStatusDesc);
    }

    @Bindable
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
        notifyPropertyChanged(BR.checkStatus);
    }

    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    @Bindable
    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugPrescriptionModel> drugList) {
        this.drugList = drugList;
        notifyPropertyChanged(BR.drugList);
        // Recomputes the displayed total from the new list; the 0.0 is not read by
        // setDrugDisplayTotalPrice.
        setDrugDisplayTotalPrice(0.0);
    }

    @Bindable
    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
        notifyPropertyChanged(BR.expiryTime);
    }

    /**
     * Copies patient fields straight into this object's fields, with no property notifications for
     * them. A null argument sets userInfo to null and then throws NullPointerException at getAge.
     */
    public void setUserInfo(PatientInfo userInfo) {
        this.userInfo = userInfo;
        age = userInfo.getAge();
        gender = userInfo.getGender();
        patientName = userInfo.getPatientName();
        healthcardNo = userInfo.getHealthcardNo();
        // Overwrites the value taken from getPatientName two lines earlier, so patientName ends up
        // as userInfo.getName().
        patientName = userInfo.getName();
        hospitalName = userInfo.getHospitalName();
    }

    @Bindable
    public PatientInfo getUserInfo() {
        return userInfo;
    }

    @Bindable
    public String getPrescriptionTemplateName() {
        return prescriptionTemplateName;
    }

    public void setPrescriptionTemplateName(String prescriptionTemplateName) {
        this.prescriptionTemplateName = prescriptionTemplateName;
        notifyPropertyChanged(BR.prescriptionTemplateName);
    }

    public void setPrescriptionTemplateId(String prescriptionTemplateId) {
        this.prescriptionTemplateId = prescriptionTemplateId;
    }

    @Bindable
    public String getPrescriptionTemplateId() {
        return prescriptionTemplateId;
    }

    @Bindable
    public double getDrugDisplayTotalPrice() {
        return drugDisplayTotalPrice;
    }

    /**
     * Sums unit price times quantity over drugList, then multiplies by the Chinese-prescription
     * dosage count when that model exists; the parameter is never read. Example: drugs at 12.5 x 2
     * and 3 x 4 give 37, and a dosage count of 7 makes 259. An empty list yields 0 and skips the
     * multiplication; the notification fires in every case.
     */
    public void setDrugDisplayTotalPrice(double totalPrice) {
        this.drugDisplayTotalPrice = 0.0;
        if (!ListUtils.isEmpty(drugList)) {
            for (DrugPrescriptionModel drugPrescriptionModel : drugList) {
                this.drugDisplayTotalPrice += drugPrescriptionModel.getUnitPrice() * drugPrescriptionModel.getQuantity();
            }

            // A dosage count of 0 leaves the sum as it is instead of zeroing it.
            if (chinesePrescriptionInfo != null && chinesePrescriptionInfo.getDosageNum() != 0) {
                this.drugDisplayTotalPrice *= chinesePrescriptionInfo.getDosageNum();
            }
        }
        notifyPropertyChanged(BR.drugDisplayTotalPrice);
    }

    @Bindable
    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
        notifyPropertyChanged(BR.currentDiseaseCondition);
    }

    /**
     * Belongs after the fields hold their final values: calling the setters again with the current
     * values fires their notifications and recomputes diagnosisStrList and drugDisplayTotalPrice.
     * The total is computed twice, by setTotalPrice and setDrugList, with the same result.
     */
    public void init() {
        PrescriptionInfo.this.setDiagnosisList(getDiagnosisList());
        PrescriptionInfo.this.setTotalPrice(getTotalPrice());
        PrescriptionInfo.this.setDrugList(getDrugList());

        // Turns the three integer codes into enums; PrescriptionPayStatus.match returns UnPay for
        // any code it does not know.
        CaSignatureStatus caSignatureStatus = CaSignatureStatus.match(getSignatureStatus());
        PrescriptionCheckStatus prescriptionCheckStatus = PrescriptionCheckStatus.match(getCheckStatus());
        PrescriptionPayStatus prescriptionPayStatus = PrescriptionPayStatus.match(getPayStatus());

        //审方不通过或者是ca签名失败，或者退方，或者退款，或者无法发药，那么处方单失效
        boolean isInvalid = caSignatureStatus == CaSignatureStatus.SignFail || prescriptionCheckStatus ==
                PrescriptionCheckStatus.UnPass || prescriptionPayStatus == PrescriptionPayStatus.Return || prescriptionPayStatus == PrescriptionPayStatus.Unable ? true :
                false;
        // Invalid when the signature failed, the check did not pass, or the pay status is Return
        // or Unable; any one of these is enough.
        setInvalid(isInvalid);
        // Label priority: the invalid label first, then the signature text unless signed, then the
        // check text unless passed, else the pay text. Example: Sign, Pass and pay code 3 give the
        // Pay label, while pay code 2 matches nothing and gives the UnPay label.
        setStatusStr(isInvalid ? "已失效" : caSignatureStatus != CaSignatureStatus.Sign ? caSignatureStatus.text : prescriptionCheckStatus != PrescriptionCheckStatus.Pass ?
                prescriptionCheckStatus.text : prescriptionPayStatus.text);
    }

    /**
     * True when the disease text or the current condition contains an emoji, as EmojiComponent
     * judges it; the condition is checked only if the disease text has none.
     */
    public boolean checkContainsEmoji() {
        return EmojiComponent.containsEmoji(getPatientDisease()) || EmojiComponent.containsEmoji(getCurrentDiseaseCondition());
    }

    @Bindable
    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
        notifyPropertyChanged(BR.prescriptionType);
    }

    @Bindable
    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
        notifyPropertyChanged(BR.statusStr);
    }

    @Bindable
    public String getParentPrescriptionNumber() {
        return parentPrescriptionNumber;
    }

    public void setParentPrescriptionNumber(String parentPrescriptionNumber) {
        this.parentPrescriptionNumber = parentPrescriptionNumber;
        notifyPropertyChanged(BR.parentPrescriptionNumber);
    }

    @Bindable
    public String getBroPrescriptionNumber() {
        return broPrescriptionNumber;
    }

    public void setBroPrescriptionNumber(String broPrescriptionNumber) {
        this.broPrescriptionNumber = broPrescriptionNumber;
        notifyPropertyChanged(BR.broPrescriptionNumber);
    }

    @Bindable
    public String getDtrPhone() {
        return dtrPhone;
    }

    public void setDtrPhone(String dtrPhone) {
        this.dtrPhone = dtrPhone;
        notifyPropertyChanged(BR.dtrPhone);
    }

    @Bindable
    public long getAuditExpiryTime() {
        return auditExpiryTime;
    }

    public void setAuditExpiryTime(long auditExpiryTime) {
        this.auditExpiryTime = auditExpiryTime;
        notifyPropertyChanged(BR.auditExpiryTime);
    }

    @Bindable
    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean isInvalid) {
        this.isInvalid = isInvalid;
        notifyPropertyChanged(BR.invalid);
    }

    @Bindable
    public PayMethodInfo getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethodInfo payMethod) {
        this.payMethod = payMethod;
        notifyPropertyChanged(BR.payMethod);
    }

    @Bindable
    public String getAuditSignaturePictureUrl() {
        return auditSignaturePictureUrl;
    }

    public void setAuditSignaturePictureUrl(String auditSignaturePictureUrl) {
        this.auditSignaturePictureUrl = auditSignaturePictureUrl;
        notifyPropertyChanged(BR.auditSignaturePictureUrl);
    }

    @Bindable
    public String getCheckingPeople() {
        return checkingPeople;
    }

    public void setCheckingPeople(String checkingPeople) {
        this.checkingPeople = checkingPeople;
        notifyPropertyChanged(BR.checkingPeople);
    }

    @Bindable
    public String getDosagePeople() {
        return dosagePeople;
    }

    public void setDosagePeople(String dosagePeople) {
        this.dosagePeople = dosagePeople;
        notifyPropertyChanged(BR.dosagePeople);
    }

    @Bindable
    public String getDispensingPeople() {
        return dispensingPeople;
    }

    public void setDispensingPeople(String dispensingPeople) {
        this.dispensingPeople = dispensingPeople;
        notifyPropertyChanged(BR.dispensingPeople);
    }

    @Bindable
    public PrescriptionDrugChineseModel getChinesePrescriptionInfo() {
        return chinesePrescriptionInfo;
    }

    public void setChinesePrescriptionInfo(PrescriptionDrugChineseModel chinesePrescriptionInfo) {
        this.chinesePrescriptionInfo = chinesePrescriptionInfo;
        notifyPropertyChanged(BR.chinesePrescriptionInfo);
    }

    @Bindable
    public String getPrescriptionCatalog() {
        return prescriptionCatalog;
    }

    /**
     * Keeps the raw string and tries to parse it as a PrescriptionCatalog constant name.
     * Enum.valueOf throws for null or an unknown name, and the empty catch then leaves catalog at
     * its previous value.
     */
    public void setPrescriptionCatalog(String prescriptionCatalog) {
        this.prescriptionCatalog = prescriptionCatalog;
        notifyPropertyChanged(BR.prescriptionCatalog);
        try {
            setCatalog(PrescriptionCatalog.valueOf(prescriptionCatalog));
        } catch (Exception ignored) {}
    }

    @Bindable
    public PrescriptionDiseaseInfo getDiseaseInfo() {
        return diseaseInfo;
    }

    public void setDiseaseInfo(PrescriptionDiseaseInfo diseaseInfo) {
        this.diseaseInfo = diseaseInfo;
        notifyPropertyChanged(BR.diseaseInfo);
    }

    @Bindable
    public PrescriptionCatalog getCatalog() {
        return catalog;
    }

    public void setCatalog(PrescriptionCatalog catalog) {
        this.catalog = catalog;
        notifyPropertyChanged(BR.catalog);
    }

    @Bindable
    public String getContinueOrderId() {
        return continueOrderId;
    }

    public void setContinueOrderId(String continueOrderId) {
        this.continueOrderId = continueOrderId;
        notifyPropertyChanged(BR.continueOrderId);
    }

    @Bindable
    public List<DrugPrescriptionModel> getBrotherDrugList() {
        return brotherDrugList;
    }

    public void setBrotherDrugList(List<DrugPrescriptionModel> brotherDrugList) {
        this.brotherDrugList = brotherDrugList;
        notifyPropertyChanged(BR.brotherDrugList);
    }

    @Bindable
    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(BR.tenantDeptName);
    }

    @Bindable
    public boolean isCombineBrotherDrugList() {
        return combineBrotherDrugList;
    }

    public void setCombineBrotherDrugList(boolean combineBrotherDrugList) {
        this.combineBrotherDrugList = combineBrotherDrugList;
        notifyPropertyChanged(BR.combineBrotherDrugList);
    }

    @Bindable
    public String getDefaultChannelTypeCode() {
        return defaultChannelTypeCode;
    }

    public void setDefaultChannelTypeCode(String defaultChannelTypeCode) {
        this.defaultChannelTypeCode = defaultChannelTypeCode;
    }

    @Bindable
    public String getChannelTypeCode() {
        return channelTypeCode;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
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
    public String getContinuationPrescriptionNumber() {
        return continuationPrescriptionNumber;
    }

    public void setContinuationPrescriptionNumber(String continuationPrescriptionNumber) {
        this.continuationPrescriptionNumber = continuationPrescriptionNumber;
        notifyPropertyChanged(BR.continuationPrescriptionNumber);
    }

    /**
     * Copies content from another instance through the setters, so notifications fire; a null
     * argument changes nothing. Drugs, disease text, condition and diagnoses are always replaced
     * by the source's values. The remaining fields are copied only when the source has a value, so
     * an absent one keeps this object's current value.
     */
    public void refresh(PrescriptionInfo prescriptionInfo) {
        if (prescriptionInfo == null) {
            return;
        }
        // drugList now refers to the source object's list, not a copy, unless brother drugs are
        // combined below.
        setDrugList(prescriptionInfo.getDrugList());
        setPatientDisease(prescriptionInfo.getPatientDisease());
        setCurrentDiseaseCondition(prescriptionInfo.getCurrentDiseaseCondition());
        setDiagnosisList(prescriptionInfo.getDiagnosisList());

        if (prescriptionInfo.getPayMethod() != null) {
            setPayMethod(prescriptionInfo.getPayMethod());
        }

        if (prescriptionInfo.getChinesePrescriptionInfo() != null) {
            setChinesePrescriptionInfo(prescriptionInfo.getChinesePrescriptionInfo());
            // setDrugList above computed the total with the old Chinese-prescription model, so the
            // total is computed again now that the dosage count may differ.
            setDrugDisplayTotalPrice(0.0);
        }
        if (prescriptionInfo.getPrescriptionCatalog() != null) {
            setPrescriptionCatalog(prescriptionInfo.getPrescriptionCatalog());
        }
        if (prescriptionInfo.getDiseaseInfo() != null) {
            setDiseaseInfo(prescriptionInfo.getDiseaseInfo());
        }
        // channelType gates all three channel fields: the code and default code are copied with it
        // even when they are null, and none are copied when it is null. The two code setters fire
        // no notification.
        if (null != prescriptionInfo.getChannelType()) {
            setChannelType(prescriptionInfo.getChannelType());
            setChannelTypeCode(prescriptionInfo.getChannelTypeCode());
            setDefaultChannelTypeCode(prescriptionInfo.getDefaultChannelTypeCode());
        }
        // An empty string counts as absent here, unlike the plain null checks above.
        if (!TextUtils.isEmpty(prescriptionInfo.getContinuationPrescriptionNumber())) {
            setContinuationPrescriptionNumber(prescriptionInfo.getContinuationPrescriptionNumber());
        }
        // Brother drugs are appended to a copy of the drug list, so the source object's list stays
        // as it was and drugDisplayTotalPrice includes them. A null drug list or null brother list
        // throws here.
        if (prescriptionInfo.isCombineBrotherDrugList()) {
            // Starts from the drug list just taken from the source, so calling refresh again with
            // the same source does not append the brother drugs twice.
            List<DrugPrescriptionModel> drugList = new ArrayList<>(getDrugList());
            drugList.addAll(prescriptionInfo.getBrotherDrugList());
            setDrugList(drugList);
        }
    }

}
