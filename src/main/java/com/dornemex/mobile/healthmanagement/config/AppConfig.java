/*
 * Reads the CA signing client id from the logged-in doctor's info.
 */
package com.dornemex.mobile.healthmanagement.config;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;

public class AppConfig {

    /**
     * CA签名的clientId, 取登录医生信息里的clientId; 未登录时为空, 由调用方向服务端获取
     */
    public static String getCaClientId() {
        // The info is read from the application on each call and is not cached here.
        DoctorInfo doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        return doctorInfo == null ? "" : doctorInfo.getClientId();
    }
}
