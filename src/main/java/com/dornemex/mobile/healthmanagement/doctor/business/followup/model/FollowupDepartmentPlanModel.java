/*
 * Holds one plan row for a list, through the QuickItemModel.ItemModel interface. It stores the
 * plan's name and id, the department and doctor names, a library id, a last-modified date as a
 * string and a list of DiagnosisTable records. It has only plain getters and setters and no logic
 * of its own.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * description: 全院计划
 *
 */
public class FollowupDepartmentPlanModel implements QuickItemModel.ItemModel {

    /**
     * Display name of the plan.
     */
    private String accessPlanName;
    /**
     * Identifier of the plan.
     */
    private String accessPlanId;
    private String tenantDeptName;
    private String doctorName;
    private String publicLibraryId;
    /**
     * The last-modified date is kept as an unparsed string, so any formatting or comparison is
     * left to the code that reads it.
     */
    private String lastModifyedDate;

    /**
     * Starts as an empty list, so reading it on a new instance gives an empty list rather than
     * null. setDiagnosisList replaces the list reference as given.
     */
    private List<DiagnosisTable> diagnosisList = new ArrayList<>();

    public String getAccessPlanName() {
        return accessPlanName;
    }

    public void setAccessPlanName(String accessPlanName) {
        this.accessPlanName = accessPlanName;
    }

    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
    }

    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPublicLibraryId() {
        return publicLibraryId;
    }

    public void setPublicLibraryId(String publicLibraryId) {
        this.publicLibraryId = publicLibraryId;
    }

    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public String getLastModifyedDate() {
        return lastModifyedDate;
    }

    public void setLastModifyedDate(String lastModifyedDate) {
        this.lastModifyedDate = lastModifyedDate;
    }
}
