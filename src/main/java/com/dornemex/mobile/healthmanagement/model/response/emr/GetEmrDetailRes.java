/*
 * Carries a single EmrModel under electronicMedRecordDetail, exposed through a plain getter and
 * setter; the field is null until setElectronicMedRecordDetail runs.
 */
package com.dornemex.mobile.healthmanagement.model.response.emr;

import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

public class GetEmrDetailRes {

    private EmrModel electronicMedRecordDetail;

    public EmrModel getElectronicMedRecordDetail() {
        return electronicMedRecordDetail;
    }

    public void setElectronicMedRecordDetail(EmrModel electronicMedRecordDetail) {
        this.electronicMedRecordDetail = electronicMedRecordDetail;
    }
}
