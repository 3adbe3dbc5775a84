/*
 * A drug list plus defaultUse, a boolean that is false unless set to true; both are read-only. The
 * list holds DrugPrescriptionModel entries, the same type GetPrescriptionInfoRes uses.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import java.io.Serializable;
import java.util.List;

/**
 * 药品列表
 */
public class DrugListRes implements Serializable {

    private List<DrugPrescriptionModel> drugList;
    private boolean defaultUse;//是否默认使用

    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    public boolean isDefaultUse() {
        return defaultUse;
    }
}
