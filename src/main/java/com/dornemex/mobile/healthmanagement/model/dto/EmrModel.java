/*
 * Holds one medical record for data binding: patient details, the record's text fields, a
 * diagnosis list, and the western prescription, Chinese prescription and inspection lists. Each
 * notifying setter raises its BR id so bound views refresh. Several getters are derived rather
 * than stored: getPatientInfoDisplay, getDiseaseDisplay, getProcessingModeList and getHandleList
 * rebuild their result from the current fields on every call. getProcessingModeList and
 * getHandleList clear and refill one reused list, so a list returned earlier changes on the next
 * call. validate and getValidateBehavior apply the same three completeness checks, one as a single
 * boolean and the other as separate checks with messages.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.jayway.jsonpath.JsonPath;
import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.validate.ValidateBehavior;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EmrModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    private String orderId;

    //就诊人
    private String cloudUserId;

    //写病历的医生
    private String doctorName;

    //处方列表
    private List<PrescriptionInfo> prescriptionArray;

    /**
     * Chinese-medicine prescriptions; getProcessingModeList lists them after the western ones, but
     * getHandleList leaves them out.
     */
    private List<EmrChinesePrescriptionModel> chinesePrescriptionArray;

    //检查列表
    private List<EmrInspectionInfo> inspectionArray;

    //编辑状态
    private int editStatus;

    //status,   -1:未写病历，0:已经写病历，1:不需要写病历
    private int status;

    //病历id
    private String recordId;

    //建议
    private String advice;

    //年龄
    private int patientAge;

    //性别
    private String patientGender;

    //就诊人姓名
    private String patientName;

    //主诉
    private String patientDisease;

    //现病史
    private String currentDiseaseCondition;

    //既往史
    private String pastDiseaseCondition;

    //体格检查
    private String physicalCheck;
    //辅助检查
    private String aidCheck;
    //诊断
    private List<DiagnosisTable> disease;
    private String signatureUrl;
    //电子签名状态
    private int signatureStatus;
    //模板名称
    private String templateName;

    //所在医院
    private String hospitalName;

    //所在科室
    private String tenantDeptName;

    //就诊时间
    private long treatmentTime;

    //医疗卡号
    private String healthCardNo;

    /**
     * 诊断分类拼接
     */
    private List<DiagnosisTable> diseaseDisplay;

    /**
     * 处方、中药方、检查集合
     */
    private List<QuickItemModel> processingModeList;

    /**
     * Starts as an empty list. clearHandleList sets it to null and getHandleList recreates it on
     * demand, so code elsewhere in this class must read it through the getter.
     */
    private List<QuickItemModel.ItemModel> handleList = new ArrayList<>();

    /**
     * patientName patientGender patientAge
     */
    private String patientInfoDisplay;
    /**
     * 是否初诊
     */
    private boolean visitStatus;
    /**
     * 是否加载成功
     */
    private boolean loadSuccess = false;

    @Bindable
    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
        notifyPropertyChanged(BR.templateName);
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    @Bindable
    public String getPatientName() {
        // Returns an empty string for a null name, so getPatientInfoDisplay never prints "null" in
        // place of the name.
        return patientName == null ? "" : patientName;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
        notifyPropertyChanged(BR.patientGender);
    }

    @Bindable
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
    }

    @Bindable
    public int getPatientAge() {
        return patientAge;
    }

    public void setHealthCardNo(String healthCardNo) {
        this.healthCardNo = healthCardNo;
        notifyPropertyChanged(BR.healthCardNo);
    }

    @Bindable
    public String getHealthCardNo() {
        return healthCardNo;
    }

    public void setTreatmentTime(long treatmentTime) {
        this.treatmentTime = treatmentTime;
        notifyPropertyChanged(BR.treatmentTime);
    }

    @Bindable
    public long getTreatmentTime() {
        return treatmentTime;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
        notifyPropertyChanged(BR.tenantDeptName);
    }

    @Bindable
    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
        notifyPropertyChanged(BR.patientDisease);
    }

    @Bindable
    public String getPatientDisease() {
        return patientDisease;
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
        notifyPropertyChanged(BR.currentDiseaseCondition);
    }

    @Bindable
    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    public void setPastDiseaseCondition(String pastDiseaseCondition) {
        this.pastDiseaseCondition = pastDiseaseCondition;
        notifyPropertyChanged(BR.pastDiseaseCondition);
    }

    @Bindable
    public String getPastDiseaseCondition() {
        return pastDiseaseCondition;
    }

    public void setPhysicalCheck(String physicalCheck) {
        this.physicalCheck = physicalCheck;
        notifyPropertyChanged(BR.physicalCheck);
    }

    @Bindable
    public String getPhysicalCheck() {
        return physicalCheck;
    }

    public void setAidCheck(String aidCheck) {
        this.aidCheck = aidCheck;
    }

    public String getAidCheck() {
        return aidCheck;
    }

    @Bindable
    public List<DiagnosisTable> getDisease() {
        return disease;
    }

    /**
     * Also notifies diseaseDisplay because getDiseaseDisplay is derived from this list; without
     * that second notification, views bound to the grouped diagnoses would keep their old text.
     */
    public void setDisease(List<DiagnosisTable> disease) {
        this.disease = disease;
        notifyPropertyChanged(BR.disease);
        notifyPropertyChanged(BR.diseaseDisplay);
    }

    public void setPrescriptionLArray(List<PrescriptionInfo> prescriptionArray) {
        this.prescriptionArray = prescriptionArray;
        notifyPropertyChanged(BR.prescriptionArray);
    }

    @Bindable
    public List<PrescriptionInfo> getPrescriptionArray() {
        return prescriptionArray;
    }

    public void setInspectionArray(List<EmrInspectionInfo> inspectionArray) {
        this.inspectionArray = inspectionArray;
        notifyPropertyChanged(BR.inspectionArray);
    }

    @Bindable
    public List<EmrInspectionInfo> getInspectionArray() {
        return inspectionArray;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
        notifyPropertyChanged(BR.advice);
    }

    @Bindable
    public String getAdvice() {
        return advice;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
        notifyPropertyChanged(BR.signatureUrl);
    }

    @Bindable
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
        notifyPropertyChanged(BR.signatureStatus);
    }

    @Bindable
    public int getSignatureStatus() {
        return signatureStatus;
    }

    @Bindable
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
        notifyPropertyChanged(BR.recordId);
    }

    @Bindable
    public String getPatientInfoDisplay() {
        // Only the exact code "F" shows as 女; any other value, null included, shows as 男. Example:
        // name X, gender F, age 30 gives "X 女 30岁".
        String sex = "F".equals(patientGender) ? "女" : "男";
        // The field is overwritten on every call and only caches the last result; the getter never
        // returns a stale value from it.
        patientInfoDisplay = getPatientName() + " " + sex + " " + patientAge + "岁";
        return patientInfoDisplay;
    }

    @Bindable
    public List<DiagnosisTable> getDiseaseDisplay() {
        // Groups diagnoses by type and joins each group's names with 、. Example: A:x, A:y, B:z
        // gives two entries, A "x、y" and B "z". If disease is null or empty, an empty list is
        // returned.
        diseaseDisplay = new ArrayList<>();
        if (ListUtils.isNotEmpty(disease)) {
            // A HashMap keyed by diagnosis type, so the groups come out in hash order, not in
            // input order; diagnoses with a null type form their own group.
            Map<String, String> map = new HashMap<>();
            for (DiagnosisTable diagnosisTable : disease) {
                String value = map.get(diagnosisTable.getDiseaseType());
                if (StringUtils.isEmpty(value)) {
                    value = "";
                }
                // Each name is prefixed with 、, so every accumulated value starts with one extra
                // separator, which is removed below.
                value = value + "、" + diagnosisTable.getDiseaseName();
                map.put(diagnosisTable.getDiseaseType(), value);
            }

            if (map.size() > 0) {
                Iterator iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = map.get(key);
                    // replaceFirst strips only that leading separator; 、 has no special meaning as
                    // a pattern, so it matches literally.
                    value = value.replaceFirst("、", "");
                    DiagnosisTable diagnosisTable = new DiagnosisTable();
                    diagnosisTable.setDiseaseName(value);
                    diagnosisTable.setDiseaseType(key);
                    diseaseDisplay.add(diagnosisTable);
                }
            }
        }

        return diseaseDisplay;
    }

    /**
     * 处方、检查、中药方
     */
    @Bindable
    public List<QuickItemModel> getProcessingModeList() {
        // The same list instance is cleared and refilled on every call, so entries never pile up
        // across calls, but a list obtained from an earlier call is emptied and refilled as well.
        if (processingModeList == null) {
            processingModeList = new ArrayList<>();
        }
        processingModeList.clear();
        // Order is fixed: western prescriptions, then Chinese prescriptions, then inspections.
        // Each is wrapped in an EmrProcessingModeModel with its header in info and its rows in
        // modeList, and is tagged with the enum's type code (0, 2 and 1 respectively).
        if (ListUtils.isNotEmpty(prescriptionArray)) {
            for (PrescriptionInfo prescriptionInfo : prescriptionArray) {
                EmrProcessingModeModel model = new EmrProcessingModeModel();
                model.setInfo(prescriptionInfo);
                model.setModeList(prescriptionInfo.getDrugList());
                processingModeList.add(new QuickItemModel(model, EmrProcessingModeModel.ProcessingModeEnum.Prescription.getType()));
            }
        }

        if (ListUtils.isNotEmpty(chinesePrescriptionArray)) {
            for (EmrChinesePrescriptionModel prescriptionInfo : chinesePrescriptionArray) {
                EmrProcessingModeModel model = new EmrProcessingModeModel();
                model.setInfo(prescriptionInfo);
                model.setModeList(prescriptionInfo.getDrugChineseList());
                processingModeList.add(new QuickItemModel(model, EmrProcessingModeModel.ProcessingModeEnum.ChinesePrescription.getType()));
            }
        }

        if (ListUtils.isNotEmpty(inspectionArray)) {
            // An inspection whose items cannot be parsed is still listed, with no items. Any other
            // exception stops the remaining inspections, and items already added stay in the list.
            try{
                for (EmrInspectionInfo emrInspectionInfo : inspectionArray) {
                    List<EmrInspectionInfo.InspectionProjectDetail> detailList;
                    try {
                        detailList = parseInspectionProject(emrInspectionInfo);
                    } catch (Exception e) {
                        detailList = new ArrayList<>();
                    }
                    EmrProcessingModeModel model = new EmrProcessingModeModel();
                    model.setModeList(detailList);
                    model.setInfo(emrInspectionInfo);
                    processingModeList.add(new QuickItemModel(model, EmrProcessingModeModel.ProcessingModeEnum.Inspection.getType()));
                }
            }catch (Exception e){
                e.getMessage();
            }
        }
        return processingModeList;
    }

    /**
     * Serialises the inspection to JSON, then uses a JsonPath wildcard to collect every inspection
     * entry under every element of inspectionObjArray into one flat result. That result is turned
     * back into a list of InspectionProjectDetail. Example: two objects holding 2 and 3
     * inspections give 5 details. Any failure propagates to getProcessingModeList, which
     * substitutes an empty list.
     */
    private List<EmrInspectionInfo.InspectionProjectDetail> parseInspectionProject(EmrInspectionInfo emrInspectionInfo) {
        String json = GsonUtils.objectToJson(emrInspectionInfo);
        //取出所有检查单下的检查项目
        Object object = JsonPath.parse(json).read("$.inspectionObjArray[*].inspection[*]");
        String jsonProject = object.toString();
        return GsonUtils.getGsonList(jsonProject, EmrInspectionInfo.InspectionProjectDetail.class);
    }


    /**
     * Empties the current list, so anyone holding it sees it empty, and then drops the reference;
     * the next getHandleList call allocates a new one.
     */
    public void clearHandleList() {
        if (handleList != null) {
            handleList.clear();
            handleList = null;
        }
    }

    @Bindable
    public List<QuickItemModel.ItemModel> getHandleList() {
        // Rebuilt on every call from prescriptionArray and then inspectionArray; Chinese
        // prescriptions are not included. Example: 2 prescriptions and 1 inspection give 3 items,
        // with the prescriptions first.
        if (handleList == null) {
            handleList = new ArrayList<>();
        }
        handleList.clear();
        if (ListUtils.isNotEmpty(prescriptionArray)) {
            handleList.addAll(prescriptionArray);
        }
        if (ListUtils.isNotEmpty(inspectionArray)) {
            handleList.addAll(inspectionArray);
        }
        return handleList;
    }

    /**
     * The given list becomes the one getHandleList clears and refills, so its contents last only
     * until the next read.
     */
    public void setHandleList(List<QuickItemModel.ItemModel> handleList) {
        this.handleList = handleList;
        notifyPropertyChanged(BR.handleList);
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
    public boolean isVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(boolean visitStatus) {
        this.visitStatus = visitStatus;
        notifyPropertyChanged(BR.visitStatus);
    }

    @Bindable
    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public void setLoadSuccess(boolean loadSuccess) {
        this.loadSuccess = loadSuccess;
        notifyPropertyChanged(BR.loadSuccess);
    }

    /**
     * Routes a field key to its notifying setter. Only the five keys below match,
     * case-sensitively; any other key, null included, changes nothing.
     */
    public void setFieldValue(String name, String value) {
        if ("PatientDisease".equals(name)) {
            setPatientDisease(value);
        } else if ("CurrentDiseaseCondition".equals(name)) {
            setCurrentDiseaseCondition(value);
        } else if ("PastDiseaseCondition".equals(name)) {
            setPastDiseaseCondition(value);
        } else if ("PhysicalCheck".equals(name)) {
            setPhysicalCheck(value);
        } else if ("Advice".equals(name)) {
            setAdvice(value);
        }
    }

    /**
     * Reads the same five keys as setFieldValue. An unknown key returns an empty string, while a
     * known key whose field is unset returns null.
     */
    public String getFieldValue(String name) {
        if ("PatientDisease".equals(name)) {
            return getPatientDisease();
        } else if ("CurrentDiseaseCondition".equals(name)) {
            return getCurrentDiseaseCondition();
        } else if ("PastDiseaseCondition".equals(name)) {
            return getPastDiseaseCondition();
        } else if ("PhysicalCheck".equals(name)) {
            return getPhysicalCheck();
        } else if ("Advice".equals(name)) {
            return getAdvice();
        }
        return "";
    }

    @Bindable
    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
        notifyPropertyChanged(BR.editStatus);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    /**
     * True only when all three hold: the chief complaint is non-empty, the present-illness history
     * is non-empty unless visitStatus is true, and at least one diagnosis exists. Example:
     * visitStatus true, complaint set, one diagnosis and no history gives true.
     */
    public boolean validate() {
        return !TextUtils.isEmpty(getPatientDisease()) && (isVisitStatus() || !TextUtils.isEmpty(getCurrentDiseaseCondition())) && ListUtils.isNotEmpty(getDisease());
    }

    @Bindable
    public List<EmrChinesePrescriptionModel> getChinesePrescriptionArray() {
        return chinesePrescriptionArray;
    }

    public void setChinesePrescriptionArray(List<EmrChinesePrescriptionModel> chinesePrescriptionArray) {
        this.chinesePrescriptionArray = chinesePrescriptionArray;
        notifyPropertyChanged(BR.chinesePrescriptionArray);
    }

    /**
     * True when status equals UNFINISH's value, -1, which the status field's comment marks as a
     * record not yet written.
     */
    public boolean isFirstCreated() {
        return status == EmrStatus.UNFINISH.value;
    }

    /**
     * Builds the same three checks as validate, each paired with the message for when it fails, in
     * the order diagnosis, chief complaint, present history. The conditions are lambdas, so they
     * read the model's fields when evaluated, not when this list is built.
     */
    public List<ValidateBehavior> getValidateBehavior() {
        List<ValidateBehavior> validateBehaviorList = new ArrayList<>();
        validateBehaviorList.add(new ValidateBehavior(() -> ListUtils.isNotEmpty(getDisease()), () -> "请选择诊断"));
        validateBehaviorList.add(new ValidateBehavior(() -> !TextUtils.isEmpty(getPatientDisease()), () -> "请填写病情主诉"));
        validateBehaviorList.add(new ValidateBehavior(() -> isVisitStatus() || !TextUtils.isEmpty(getCurrentDiseaseCondition()), () -> "请填写现病史"));
        return validateBehaviorList;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
