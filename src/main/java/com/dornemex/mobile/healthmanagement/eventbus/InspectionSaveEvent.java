/*
 * Carries an InspectionModel and a from string, both set by the constructor with no setters. Its
 * layout is the same as InspectionDeleteEvent's.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionModel;

public class InspectionSaveEvent {
    private InspectionModel inspectionModel;
    private String from;

    public InspectionSaveEvent(InspectionModel inspectionModel, String from) {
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
