/*
 * Holds the logged-in doctor's session data: phone, token, account id, the default and the
 * currently selected hospital tenant, the profile, the hospital list and the service figures. Only
 * phone, token and selectedTenantId have setters, so those three can change after the object is
 * built while the rest stay as delivered.
 */
package com.dornemex.mobile.healthmanagement.model.response.login;

import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.doctor.ServiceData;
import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息
 */
public class UserInfo implements Serializable {

    private String phone;
    private String token;
    private String doctorAccountId;
    private String defaultTenantId;//默认医院
    /**
     * Kept apart from defaultTenantId, so switching hospitals through setSelectedTenantId leaves
     * the default unchanged.
     */
    private String selectedTenantId;//当前选择的医院
    private DoctorInfo doctorInfo;
    private List<HospitalInfoList> hospitalInfoList;
    private ServiceData serviceData;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDoctorAccountId() {
        return doctorAccountId;
    }

    public String getDefaultTenantId() {
        return defaultTenantId;
    }

    public String getSelectedTenantId() {
        return selectedTenantId;
    }

    public void setSelectedTenantId(String selectedTenantId) {
        this.selectedTenantId = selectedTenantId;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public List<HospitalInfoList> getHospitalInfoList() {
        return hospitalInfoList;
    }

    public ServiceData getServiceData() {
        return serviceData;
    }
}
