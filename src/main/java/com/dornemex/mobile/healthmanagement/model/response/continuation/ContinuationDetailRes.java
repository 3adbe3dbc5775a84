/*
 * Builds a fixed sample continuation order with one diagnosis and one patient. Every id in it is a
 * fresh random UUID.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ContinuationDetailRes {

    /**
     * Each call returns a new model. The ids differ between calls, while the texts, the price of
     * 0.00, order status 0 and the patient details stay the same.
     */
    public static ContinuationModel initMockData(){
        ContinuationModel model = new ContinuationModel();
        List<DiagnosisTable> diagnosisTableList = new ArrayList<>();
        DiagnosisTable diagnosisTable = new DiagnosisTable();
        diagnosisTable.setDiseaseName("急性上呼吸道感染");
        diagnosisTable.setDiseaseId(UUID.randomUUID().toString());
        diagnosisTableList.add(diagnosisTable);

        model.setPrice(0.00);
        // The created date and the end date both come from the current time in milliseconds, read
        // by two calls just a moment apart.
        model.setCreatedDate(System.currentTimeMillis());
        model.setRemarks("备注备注");
        model.setOrderStatus(0);
        model.setContinueOrderId(UUID.randomUUID().toString());
        model.setPatientDisease("我最近有点轻微的感冒，体温有点偏高，麻烦您给我推荐一点感冒药给我用一下。");
        model.setType("PATIENT_PICTURE_PRESCRIPTION");
        model.setEndDate(System.currentTimeMillis());
        model.setOrderId(UUID.randomUUID().toString());

        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setAge(25);
        patientInfo.setName("王小明");
        patientInfo.setGender("F");
        patientInfo.setAvatar("");
        patientInfo.setCloudUserId(UUID.randomUUID().toString());
        // The patient and the diagnosis list are attached last, once they are fully filled.
        model.setUserInfo(patientInfo);
        model.setDiagnosisList(diagnosisTableList);

        return model;

    }

    
}
