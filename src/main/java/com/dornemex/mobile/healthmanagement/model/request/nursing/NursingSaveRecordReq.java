/*
 * Collects the values of one nursing record through setters, and nothing in this class reads them
 * back, so each field keeps exactly the form it was set in. Numeric vitals that are never set stay
 * at Java's defaults of 0 or 0.0, which cannot be told apart from a real zero reading.
 */
package com.dornemex.mobile.healthmanagement.model.request.nursing;

import java.util.List;

/**
 * 保存护理记录请求参数
 */
public class NursingSaveRecordReq {

    private String orderId;
    private String nursingContent;//护理内容
    /**
     * Held as a double so a reading such as 36.5 keeps its decimal part.
     */
    private double temperature;//体温
    private int pulse;//脉搏
    private int respiration;//呼吸
    private int systolicBloodPressure;//收缩压
    private int diastolicBloodPressure;//舒张压
    private List<String> nursingImgs;//护理图片
    private List<String> otherImgs;//其他图片
    private String informedConsentImg;//知情同意书

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setNursingContent(String nursingContent) {
        this.nursingContent = nursingContent;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setRespiration(int respiration) {
        this.respiration = respiration;
    }

    public void setSystolicBloodPressure(int systolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
    }

    public void setDiastolicBloodPressure(int diastolicBloodPressure) {
        this.diastolicBloodPressure = diastolicBloodPressure;
    }

    /**
     * The caller's list reference is stored itself, not copied, so later changes to that list show
     * up in this request.
     */
    public void setNursingImgs(List<String> nursingImgs) {
        this.nursingImgs = nursingImgs;
    }

    public void setOtherImgs(List<String> otherImgs) {
        this.otherImgs = otherImgs;
    }

    public void setInformedConsentImg(String informedConsentImg) {
        this.informedConsentImg = informedConsentImg;
    }
}
