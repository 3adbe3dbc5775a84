/*
 * Carries a list of CloudPatientModel entries in the shared base response.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ListCloudPatientRes extends BaseResponse {
    /**
     * Starts as an empty list, so getList is non-null until setList stores another reference,
     * which may be null.
     */
    private List<CloudPatientModel> list = new ArrayList<>();

    public List<CloudPatientModel> getList() {
        return list;
    }

    public void setList(List<CloudPatientModel> list) {
        this.list = list;
    }
}
