/*
 * Inspection kinds PACS and LIS, each tied to a type string; match turns a string back into a
 * kind.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum InspectionProjectType {
    PACS("PACS_TYPE"),
    LIS("LIS_TYPE");

    public String type;

    InspectionProjectType(String type) {
        this.type = type;
    }

    public static InspectionProjectType match(String type) {
        for (InspectionProjectType projectType : values()) {
            if (projectType.type.equals(type)) {
                return projectType;
            }
        }
        // Unknown or null strings fall back to PACS, because equals(null) is false for every kind.
        return PACS;
    }
}
