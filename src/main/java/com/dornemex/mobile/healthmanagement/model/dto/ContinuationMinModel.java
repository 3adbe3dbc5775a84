/*
 * Holds one entry of the continuation hall list: order and patient details, the last visit and the
 * end time. It also carries the diagnosis and drug lists that the row bindings display. Every
 * field is read-only through getters.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.greendao.DiagnosisTable;
import java.io.Serializable;
import java.util.List;

/**
 * 续方大厅列表项
 */
public class ContinuationMinModel implements Serializable {

    private String orderId;
    private String patientName;
    /**
     * age is an Integer, so it can be null. The age in ContinuationPrescriptionModel is an int and
     * defaults to 0 instead.
     */
    private Integer age;
    private String gender;
    private String avatar;
    private String lastVisitDate;//最近就诊时间
    private long endDate;//截止时间
    /**
     * Both lists are returned as the same list objects, not copies, and they are null when never
     * filled.
     */
    private List<DiagnosisTable> diagnosisList;
    private List<DrugPrescriptionModel> drugList;

    public String getOrderId() {
        return orderId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Integer getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLastVisitDate() {
        return lastVisitDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }
}
