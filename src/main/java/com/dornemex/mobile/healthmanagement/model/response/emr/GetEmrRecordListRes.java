/*
 * Wraps a list of EmrRecordModel that starts empty and has no setter, so it is filled by adding to
 * the live list the getter returns.
 */
package com.dornemex.mobile.healthmanagement.model.response.emr;

import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;

import java.util.ArrayList;
import java.util.List;

public class GetEmrRecordListRes {

    private List<EmrRecordModel> electronicMedRecordList = new ArrayList<>();

    public List<EmrRecordModel> getElectronicMedRecordList() {
        return electronicMedRecordList;
    }
}
