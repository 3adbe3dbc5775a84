/*
 * Holds one bound card: the binding id, the card number and the patient name. It exposes getters
 * only, and being Serializable it can be put into an Intent or a Bundle.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 患者绑定的就诊卡
 */
public class BindingCardInfo implements Serializable {

    private String bindingId;//绑定ID
    private String healthcardNo;//就诊卡号
    private String patName;//患者姓名

    public String getBindingId() {
        return bindingId;
    }

    public String getHealthcardNo() {
        return healthcardNo;
    }

    public String getPatName() {
        return patName;
    }
}
