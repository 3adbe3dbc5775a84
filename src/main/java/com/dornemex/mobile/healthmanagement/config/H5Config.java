/*
 * Builds H5 page addresses from one shared path. Some methods return only the path plus the page
 * name. The others go through url(), which reads the current web host and puts it in front. The
 * one overload of getPatientHealthyInfo adds its ids as query parameters to the full address.
 */
package com.dornemex.mobile.healthmanagement.config;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

/**
 * H5页面地址. 名为 go…/…Uri 及 getVoiceDetail、getPrescriptionOrder、getServiceFans、getServiceMyOrders 的是相对 webHost 的路径, 调用方在前面拼上 webHost; 其余为完整地址
 */
public class H5Config {
    /**
     * The path starts with a slash, so a host that ends in a slash would give a double slash when
     * url() joins them.
     */
    private static final String PATH = "/ip-healthmanager-dtr-web/doctor/";

    private static String url(String page) {
        // The host is read from the function config on every call, so a change of environment
        // shows in the next address built.
        return HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + PATH + page;
    }

    public static String goArtialDetial() {
        return PATH + "articalDetail";
    }

    public static String getVoiceDetail() {
        return PATH + "playingAudio";
    }

    public static String goArticleEdit() {
        return PATH + "articleEdit";
    }

    public static String getPrescriptionOrder() {
        return PATH + "prescriptionOrder";
    }

    public static String getServiceEvaluationUri() {
        return PATH + "serviceEvaluation";
    }

    public static String getServiceFans() {
        return PATH + "serviceFans";
    }

    public static String getServiceMyOrders() {
        return PATH + "serviceMyOrders";
    }

    public static String getPrizeTaskUri() {
        return PATH + "prizeTask";
    }

    public static String getUserProtocol() {
        return url("userProtocol");
    }

    public static String getUserPrivacyProtocol() {
        return url("userPrivacyProtocol");
    }

    public static String getArticleAgreement() {
        return url("articleAgreement");
    }

    public static String getHRLabel() {
        return url("healthRecordLabel");
    }

    public static String getHRLisAndPacs() {
        return url("healthRecordLisAndPacs");
    }

    public static String getHRRecordDtails() {
        return url("healthRecordDetails");
    }

    public static String getPatientHealthyInfo() {
        return url("patientHealthyInfo");
    }

    public static String getPatientHealthyInfo(String cloudUserId, String healthCardNum) {
        // Values are joined in as given, with no encoding; ids a1 and 9 give
        // .../patientHealthyInfo?cloudUserId=a1&healthCardNum=9.
        return getPatientHealthyInfo() + "?cloudUserId=" + cloudUserId + "&healthCardNum=" + healthCardNum;
    }
}
