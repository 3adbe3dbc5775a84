/*
 * Builds full H5 addresses by adding doctor/ and the page name to the current web app host. Some
 * pages carry their ids as query parameters inside the page string.
 */
package com.dornemex.mobile.healthmanagement.config;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

/**
 * H5页面的完整地址, 位于当前环境的 webAppHost 下
 */
public class H5Link {

    private static String url(String page) {
        // Nothing is put between the host and doctor/, so the host must end with a slash. The host
        // is read again on every call.
        return HealthMgmtApplication.getApp().getFunctionConfig().getWebAppHost() + "doctor/" + page;
    }

    public static String getHall() {
        return url("departmentHall");
    }

    public static String getAppShare() {
        return url("appShare");
    }

    public static String getDoctorShareUrl(String doctorOpenId) {
        return url("doctorCard?doctorOpenId=" + doctorOpenId);
    }

    public static String getRecentPatient() {
        return url("recentPatient");
    }

    public static String getPatientGroup() {
        return url("patientGroup");
    }

    public static String getBlacklistInfos() {
        return url("blacklist");
    }

    public static String getTestJs() {
        return url("testJs");
    }

    public static String getCaAutoSignUrl() {
        return url("caAutoSign");
    }

    public static String getNursingDetailUrl(String orderId) {
        return url("nursingDetail?orderId=" + orderId);
    }

    public static String getNursingRecordUrl(String orderId) {
        return url("nursingRecord?orderId=" + orderId);
    }

    public static String getPrescriptionOrderDetail(String orderId, String cloudUserId) {
        // Both values are joined in as given: orderId 7 and cloudUserId u1 give
        // doctor/prescriptionOrderDetail?orderId=7&cloudUserId=u1 under the host.
        return url("prescriptionOrderDetail?orderId=" + orderId + "&cloudUserId=" + cloudUserId);
    }
}
