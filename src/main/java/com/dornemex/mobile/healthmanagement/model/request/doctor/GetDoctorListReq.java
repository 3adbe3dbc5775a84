/*
 * Request holding filters for a doctor list: job title, doctor name, tenant id, and a department
 * id list that callers fill only through a single-id setter.
 */
package com.dornemex.mobile.healthmanagement.model.request.doctor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GetDoctorListReq {
    private String jobTitle;
    private String doctorName;
    private String tenantId;
    private List<String> tenantDeptIds;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Replaces tenantDeptIds with a new one-element list, so a second call keeps only the latest
     * id. Null or empty input leaves the field unchanged, which may mean still null.
     */
    public void setTenantDeptId(String tenantDeptId) {
        if (!TextUtils.isEmpty(tenantDeptId)) {
            tenantDeptIds = new ArrayList<>();
            tenantDeptIds.add(tenantDeptId);
        }
    }
}
