/*
 * Observable model of an inspection order that views bind to, holding patient, diagnosis,
 * order-status, fee and selected-project data. Each setter stores its value and fires
 * notifyPropertyChanged. Setters that touch a submit input (diagnoses, patient disease, current
 * condition, selected projects) then recompute submitEnable through isSubmitEnable. Selected
 * projects live in a LinkedHashMap keyed by inspection id. That map is mirrored into a list, which
 * is used for binding and for the total price. setStatus drops the cached order status and
 * recomputes the cancel flag from the new code.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.component.EmojiComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.MathUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Property ids passed to notifyPropertyChanged are the generated data-binding BR ids.
public class InspectionInfo extends BaseObservable implements Serializable {
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();
    private List<String> diagnosisStrList = new ArrayList<>();
    private List<InspectionDetailModel> inspectionCheckInfo = new ArrayList<>();
    private List<InspectionDetailApplyModel> applyOrderList = new ArrayList<>();
    private List<InspectionDetailApplyModel> doctorOrderList = new ArrayList<>();
    private List<InspectionDetailFeeModel> feeItemList = new ArrayList<>();
    private List<InspectionDetailFeeExecuteModel> feeExecuteItem = new ArrayList<>();
    private InspectionOtherPriceItem otherPriceItem;
    private String currentDiseaseCondition;
    private String patientDisease;
    private long createdDate;
    private String hospitalName;
    private String doctorName;
    private String healthcardNo;
    private String gender;
    private int age;
    private String patientName;
    private String cloudUserId;
    private double totalPrice;
    private String inspectionNumber;
    private String serviceId;
    private int status;
    private String tenantId;
    private PatientInfo patientInfo;
    private InspectionOrderStatus orderStatus;
    /**
     * Overwritten every time isCancelStatus() is read, so a value stored through a setter lasts
     * only until the next read.
     */
    private boolean isCancelStatus;
    /**
     * isSubmitEnable writes this field as a side effect, so reading the bindable getter also
     * refreshes it.
     */
    private boolean submitEnable = false;//申请单是否可以提交
    private boolean isV2Inspection;


    @Bindable
    public List<InspectionDetailModel> getInspectionCheckInfo() {
        return inspectionCheckInfo;
    }



    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    @Bindable
    public String getTenantId() {
        return tenantId;
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    @Bindable
    public String getHealthcardNo() {
        return healthcardNo;
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    @Bindable
    public int getAge() {
        return age;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    @Bindable
    public String getCloudUserId() {
        return cloudUserId;
    }

    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }

    @Bindable
    public String getInspectionNumber() {
        return inspectionNumber;
    }

    @Bindable
    public String getPatientDisease() {
        return patientDisease;
    }

    @Bindable
    public String getServiceId() {
        return serviceId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public InspectionOtherPriceItem getOtherPriceItem() {
        return otherPriceItem;
    }

    @Bindable
    public List<InspectionModel> getSelectProjects() {
        return selectProjects;
    }

    @Bindable
    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    @Bindable
    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    @Bindable
    public List<String> getDiagnosisStrList() {
        // Filled lazily with the disease names when empty; a null diagnosis list gives an empty
        // list. Once filled, this getter does not rebuild it, so changes to diagnoses must go
        // through setDiagnosisList.
        if (diagnosisStrList.isEmpty() && diagnosisList != null) {
            for (DiagnosisTable item : diagnosisList) {
                diagnosisStrList.add(item.getDiseaseName());
            }
        }
        return diagnosisStrList;
    }


    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);

        //同步更新diagnosisStrList

        diagnosisStrList.clear();

        // The string list was cleared in place just above, so a list handed in earlier through
        // setDiagnosisListStr is emptied as well. A null diagnosis list leaves it empty.
        if (diagnosisList != null) {
            for (DiagnosisTable item : diagnosisList) {
                diagnosisStrList.add(item.getDiseaseName());
            }
        }

        // Routing through setDiagnosisListStr gives the string list its own notification. The call
        // that follows recomputes submitEnable once more, now that diagnosisList is set.
        setDiagnosisListStr(diagnosisStrList);
        setSubmitEnable(isSubmitEnable());

    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createDate);
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
        notifyPropertyChanged(BR.tenantId);
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    public void setHealthcardNo(String healthcardNo) {
        this.healthcardNo = healthcardNo;
        notifyPropertyChanged(BR.healthCardNo);
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        notifyPropertyChanged(BR.cloudUserId);
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
        notifyPropertyChanged(BR.inspectionNumber);
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
        notifyPropertyChanged(BR.patientDisease);

        setSubmitEnable(isSubmitEnable());

    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
        notifyPropertyChanged(BR.serviceId);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

        //处理orderStatus
        orderStatus = null;
        // Clearing the cache first makes getOrderStatus match the new code instead of returning
        // the old enum: for example status -2 gives Cancel, and an unmatched code such as 0 gives
        // UnPay. The cancel flag recomputed next reads this new order status.
        setOrderStatus(getOrderStatus());

        //处理isCancelStatus
        setIsCancelStatus(isCancelStatus());
    }

    public void setOtherPriceItem(InspectionOtherPriceItem otherPriceItem) {
        this.otherPriceItem = otherPriceItem;
        notifyPropertyChanged(BR.otherPriceItem);
    }

    /**
     * Copies age, gender, name, card number, tenant and hospital straight into the fields without
     * their own notifications; only patientInfo is notified. A null argument keeps every field
     * unchanged but still notifies.
     */
    public void setPatientInfo(PatientInfo patientInfo) {
        if (patientInfo != null) {
            this.patientInfo = patientInfo;
            age = patientInfo.getAge();
            gender = patientInfo.getGender();
            patientName = patientInfo.getPatientName();
            healthcardNo = patientInfo.getHealthcardNo();
            tenantId = patientInfo.getTenantId();
            hospitalName = patientInfo.getHospitalName();
        }
        notifyPropertyChanged(BR.patientInfo);
    }

    public void setDiagnosisListStr(List<String> diagnosisStrList) {
        this.diagnosisStrList = diagnosisStrList;
        notifyPropertyChanged(BR.diagnosisStrList);

        setSubmitEnable(isSubmitEnable());
    }

    public void setCurrentDiseaseCondition(String condition) {
        this.currentDiseaseCondition = condition;
        notifyPropertyChanged(BR.currentDiseaseCondition);

        setSubmitEnable(isSubmitEnable());
    }

    public void setInspectionCheckInfo(List<InspectionDetailModel> inspectionCheckInfo) {
        this.inspectionCheckInfo = inspectionCheckInfo;
        notifyPropertyChanged(BR.inspectionCheckInfo);
    }


    //已选中的检验检查项目
    private LinkedHashMap<String, InspectionModel> selectProjectsMap = new LinkedHashMap<String, InspectionModel>();
    /**
     * Mirror of the map's values, rebuilt after every change so its order follows first insertion
     * into the map; views and refreshTotalPrice read this list.
     */
    private List<InspectionModel> selectProjects = new ArrayList<>();

    /**
     * Each project mutator keeps the same order: update the map, rebuild the list, notify,
     * recompute the total, then recompute submitEnable.
     */
    public void removeAllProject() {
        selectProjectsMap.clear();
        selectProjects.clear();
        notifyPropertyChanged(BR.selectProjects);

        refreshTotalPrice();
        setSubmitEnable(isSubmitEnable());
    }

    public void removeSelectProject(InspectionModel model) {
        // An id that is not in the map removes nothing, but the list is still rebuilt and the
        // total and submit flag still recomputed.
        selectProjectsMap.remove(model.getInspectionId());
        selectProjects.clear();
        selectProjects.addAll(selectProjectsMap.values());
        notifyPropertyChanged(BR.selectProjects);

        refreshTotalPrice();
        setSubmitEnable(isSubmitEnable());
    }

    public void addSelectProject(InspectionModel model) {
        // Adding a model whose id is already present replaces it but keeps its original position
        // in the LinkedHashMap, so the same project is never counted twice in the total.
        selectProjectsMap.put(model.getInspectionId(), model);
        selectProjects.clear();
        if (selectProjectsMap != null)
            selectProjects.addAll(selectProjectsMap.values());
        notifyPropertyChanged(BR.selectProjects);

        refreshTotalPrice();
        setSubmitEnable(isSubmitEnable());
    }

    public void setSelectProjects(LinkedHashMap<String, InspectionModel> map) {
        selectProjectsMap.clear();
        // Entries are copied into the existing map, so later changes to the caller's map do not
        // reach this object.
        selectProjectsMap.putAll(map);
        selectProjects.clear();
        selectProjects.addAll(selectProjectsMap.values());
        notifyPropertyChanged(BR.selectProjects);


        //重新计算总金额
        refreshTotalPrice();
        setSubmitEnable(isSubmitEnable());
    }

    public void setSubmitEnable(boolean submitEnable) {
        this.submitEnable = submitEnable;
        notifyPropertyChanged(BR.submitEnable);
    }

    private void refreshTotalPrice() {
        // Sums getPriceTotal of each selected project with MathUtils.add; for example projects
        // priced 12.5 and 30 give 42.5, and no projects give 0.
        double result = 0;
        for (InspectionModel i : selectProjects) {
            result = MathUtils.add(result, i.getPriceTotal());
        }
        setTotalPrice(result);
    }


    @Bindable
    public boolean isSubmitEnable() {
        // Submittable only with at least one selected project, at least one diagnosis and a
        // non-empty patient disease. V2 orders also need a non-empty current condition.
        submitEnable = ListUtils.isNotEmpty(selectProjects) && ListUtils.isNotEmpty(diagnosisList)
                && (isV2Inspection () ? !TextUtils.isEmpty(currentDiseaseCondition) :true )
                && !TextUtils.isEmpty(patientDisease);
        return submitEnable;
    }

    public boolean needDraft(){
        boolean needDraft = false;
        // Returns true when any selected project, diagnosis, patient disease or (for V2) current
        // condition is non-empty, and for every non-V2 order regardless of content.
        if(ListUtils.isNotEmpty(selectProjects) ||(isV2Inspection () && !TextUtils.isEmpty(currentDiseaseCondition) )
                || !isV2Inspection () || !TextUtils.isEmpty(patientDisease) || ListUtils.isNotEmpty(diagnosisList)){
            needDraft = true;
        }
        return needDraft;
    }

    @Bindable
    public InspectionOrderStatus getOrderStatus() {
        // Matched once from status and cached; setStatus clears the cache so a new code is
        // re-matched.
        if (orderStatus == null) orderStatus = InspectionOrderStatus.match(status);
        return orderStatus;
    }

    @Bindable
    public List<InspectionDetailApplyModel> getApplyOrderList() {
        return applyOrderList;
    }

    @Bindable
    public List<InspectionDetailFeeModel> getFeeItemList() {
        return feeItemList;
    }

    @Bindable
    public List<InspectionDetailFeeExecuteModel> getFeeExecuteItem() {
        return feeExecuteItem;
    }

    public void setOrderStatus(InspectionOrderStatus orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    public void setIsCancelStatus(boolean status) {
        isCancelStatus = status;
        notifyPropertyChanged(BR.cancelStatus);
    }


    public void setApplyOrderList(List<InspectionDetailApplyModel> applyOrderList) {
        this.applyOrderList = applyOrderList;
        notifyPropertyChanged(BR.applyOrderList);
    }


    public void setFeeItemList(List<InspectionDetailFeeModel> feeItemList) {
        this.feeItemList = feeItemList;
        notifyPropertyChanged(BR.feeItemList);
    }

    public void setFeeExecuteItem(List<InspectionDetailFeeExecuteModel> feeExecuteItem) {
        this.feeExecuteItem = feeExecuteItem;
        notifyPropertyChanged(BR.feeExecuteItem);
    }


    @Bindable
    public List<InspectionDetailApplyModel> getDoctorOrderList() {
        return doctorOrderList;
    }

    public void setDoctorOrderList(List<InspectionDetailApplyModel> doctorOrderList) {
        this.doctorOrderList = doctorOrderList;
        notifyPropertyChanged(BR.doctorOrderList);
    }

    @Bindable
    public boolean isCancelStatus() {
        // With status 0 and apply orders present, the result is true only when every apply order
        // has status -1: for example [-1, -1] gives true and [-1, 2] gives false. Once false, the
        // loop skips the remaining items.
        if (status == 0 && ListUtils.isNotEmpty(applyOrderList)) {//处理混合信息
            isCancelStatus = true;
            for (InspectionDetailApplyModel info : applyOrderList) {
                if (!isCancelStatus || info.getStatus() == -1) {
                    continue;
                } else {
                    isCancelStatus = false;
                }
            }

        } else {

            InspectionOrderStatus status = getOrderStatus();
            // Otherwise the order counts as cancelled when its status is Unable (-1), Cancel (-2)
            // or Return (-3).
            isCancelStatus = status == InspectionOrderStatus.Unable ||
                    status == InspectionOrderStatus.Cancel || status == InspectionOrderStatus.Return;
        }

        return isCancelStatus;
    }

    public void setCancelStatus(boolean status) {
        isCancelStatus = status;
        notifyPropertyChanged(BR.cancelStatus);
    }


    /**
     * Same required fields as isSubmitEnable, plus no emoji in the current condition or patient
     * disease. This check leaves submitEnable unchanged.
     */
    public boolean validate() {
        boolean conditionOk = true;
        if(isV2Inspection ()){
            conditionOk = !TextUtils.isEmpty(getCurrentDiseaseCondition());
        }

        return !TextUtils.isEmpty(getPatientDisease())
                && ListUtils.isNotEmpty(getDiagnosisList())
                && !getSelectProjects().isEmpty()
                && conditionOk &&
                !checkEmoji();

    }
    public boolean checkEmoji(){

        // True when EmojiComponent reports an emoji in either the current condition or the patient
        // disease text.
        return EmojiComponent.containsEmoji(getCurrentDiseaseCondition()) || EmojiComponent.containsEmoji(getPatientDisease());
    }


    @Bindable
    public boolean isV2Inspection() {
        return isV2Inspection;
    }

    /**
     * Changes which fields isSubmitEnable requires, but does not recompute submitEnable itself.
     */
    public void setV2Inspection(boolean v2Inspection) {
        isV2Inspection = v2Inspection;
        notifyPropertyChanged(BR.v2Inspection);
    }

}
