/*
 * Holds a list of EmrModel in recordList, which starts as an empty ArrayList; the getter returns
 * null only after setRecordList is given null.
 */
package com.dornemex.mobile.healthmanagement.model.response.emr;

import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

import java.util.ArrayList;
import java.util.List;

public class GetUnFinishEmrListRes {

    private List<EmrModel> recordList=new ArrayList<>();

    public List<EmrModel> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<EmrModel> recordList) {
        this.recordList = recordList;
    }
}
