/*
 * Wraps one InspectionModel, set once by the constructor. getInspectionModel returns the same
 * reference, so later changes to the model are seen by every holder.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;

public class InspectionCollectEvent {
    private InspectionModel inspectionModel;

    public InspectionCollectEvent(InspectionModel inspectionModel) {
        this.inspectionModel = inspectionModel;
    }

    public InspectionModel getInspectionModel() {
        return inspectionModel;
    }
}
