/*
 * Wraps a LinkedHashMap from string keys to InspectionModel, so iteration follows insertion order.
 * The getter returns the stored map itself, so edits made through it reach every holder.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;

import java.util.LinkedHashMap;

public class InspectionProjectSelectEvent {
    private LinkedHashMap<String, InspectionModel> inspectionModel;

    public InspectionProjectSelectEvent(LinkedHashMap<String, InspectionModel> inspectionModel) {
        this.inspectionModel = inspectionModel;
    }

    public LinkedHashMap<String, InspectionModel> getInspectionModel() {
        return inspectionModel;
    }
}
