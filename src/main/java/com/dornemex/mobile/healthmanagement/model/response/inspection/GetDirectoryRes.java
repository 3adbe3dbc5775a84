/*
 * Extends BaseDataResponse with directoryInfo, a list of InspectionDirectoryModel that starts
 * empty and is replaced wholesale by setDirectoryInfo, which stores the given reference without
 * copying it, null included.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

import java.util.ArrayList;
import java.util.List;

public class GetDirectoryRes extends BaseDataResponse {

    private List<InspectionDirectoryModel> directoryInfo = new ArrayList<>();

    private String tenantId;

    public List<InspectionDirectoryModel> getDirectoryInfo() {
        return directoryInfo;
    }

    public void setDirectoryInfo(List<InspectionDirectoryModel> directoryInfo) {
        this.directoryInfo = directoryInfo;
    }


}
