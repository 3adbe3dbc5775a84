/*
 * Gathers everything about one prescription: its info, its drugs, the drugs of the linked
 * prescription, the audit record, the electronic medical record, the CA signature info and the
 * rational drug use info. Every part is read-only and separate, and nothing here fills or checks
 * them, so each getter returns null unless the object was populated.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCaInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 处方详情
 */
public class GetPrescriptionInfoRes implements Serializable {

    private PrescriptionInfo prescriptionInfo;
    private List<DrugPrescriptionModel> drugList;
    /**
     * Uses the same DrugPrescriptionModel type as drugList, so both lists can go through the same
     * handling.
     */
    private List<DrugPrescriptionModel> brotherDrugList;//关联处方的药品
    private AuditResultModel auditRecord;//审核记录
    private EmrRecordModel electronicMedicalRecord;//电子病历
    private PrescriptionCaInfo casignInfo;
    private PrescriptionRationalModel rationalDrugUseInfo;//合理用药信息

    public PrescriptionInfo getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    public List<DrugPrescriptionModel> getBrotherDrugList() {
        return brotherDrugList;
    }

    public AuditResultModel getAuditRecord() {
        return auditRecord;
    }

    public EmrRecordModel getElectronicMedicalRecord() {
        return electronicMedicalRecord;
    }

    public PrescriptionCaInfo getCasignInfo() {
        return casignInfo;
    }

    public PrescriptionRationalModel getRationalDrugUseInfo() {
        return rationalDrugUseInfo;
    }
}
