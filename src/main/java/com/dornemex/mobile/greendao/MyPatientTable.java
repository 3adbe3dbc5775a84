package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MyPatientTable {

    @Id(autoincrement = true)
    private Long id;

    private String cloudUserId;

    private String doctorOpenId;

    private String tenantId;

    private String focusLabel;

    public MyPatientTable(Long id, String cloudUserId, String doctorOpenId, String tenantId, String focusLabel) {
        this.id = id;
        this.cloudUserId = cloudUserId;
        this.doctorOpenId = doctorOpenId;
        this.tenantId = tenantId;
        this.focusLabel = focusLabel;
    }

    public MyPatientTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloudUserId() {
        return this.cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getDoctorOpenId() {
        return this.doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getFocusLabel() {
        return this.focusLabel;
    }

    public void setFocusLabel(String focusLabel) {
        this.focusLabel = focusLabel;
    }
}
