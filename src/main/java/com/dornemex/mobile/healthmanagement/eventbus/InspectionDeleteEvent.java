/*
 * Pairs an InspectionModel with a from string, both fixed at construction and read back by
 * getters. Its layout matches InspectionSaveEvent, so only the type tells the two apart.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;

public class InspectionDeleteEvent {
    private InspectionModel inspectionModel;
    private String from;

    public InspectionDeleteEvent(InspectionModel inspectionModel, String from) {
        this.inspectionModel = inspectionModel;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public InspectionModel getInspectionModel() {
        return inspectionModel;
    }
}
