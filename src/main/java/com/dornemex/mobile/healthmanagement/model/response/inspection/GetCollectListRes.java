/*
 * Extends BaseDataResponse with collectInspectionInfo, a list of InspectionDirectoryModel.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionDirectoryModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

import java.util.ArrayList;
import java.util.List;

public class GetCollectListRes extends BaseDataResponse {

    /**
     * Begins as an empty ArrayList, so the getter returns an empty list until the setter swaps in
     * another reference, which may be null; the getter hands out the live list, not a copy.
     */
    private List<InspectionDirectoryModel> collectInspectionInfo = new ArrayList<>();

    public List<InspectionDirectoryModel> getCollectInspectionInfo() {
        return collectInspectionInfo;
    }

    public void setCollectInspectionInfo(List<InspectionDirectoryModel> collectInspectionInfo) {
        this.collectInspectionInfo = collectInspectionInfo;
    }
}
