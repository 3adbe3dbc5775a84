/*
 * Carries the fields for setting an inspection item's collection state: id, name, type, a detail
 * type and an integer status, each read and written through plain accessors with no checks.
 */
package com.dornemex.mobile.healthmanagement.model.request.inspection;

public class SetCollectionReq {
    private String inspectionId;
    private String inspectionName;
    /**
     * Stays 0 until setStatus is called; nothing here limits which values it may take.
     */
    private int status;
    private String inspectionType;
    private String detailType;

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailType() {
        return detailType;
    }
}
