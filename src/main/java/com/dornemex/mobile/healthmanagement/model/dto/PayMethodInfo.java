/*
 * Payment method details, all held as strings: a payer object ID and name, an insurance flag and a
 * disease flag. createUnsuran builds the preset self-pay entry.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public class PayMethodInfo implements Serializable {

    private String svObjectId;
    private String svObject;
    private String isInsuran;
    private String hasDisease;

    public String getSvObjectId() {
        return svObjectId;
    }

    public void setSvObjectId(String svObjectId) {
        this.svObjectId = svObjectId;
    }

    public String getSvObject() {
        return svObject;
    }

    public void setSvObject(String svObject) {
        this.svObject = svObject;
    }

    public String getIsInsuran() {
        return isInsuran;
    }

    public void setIsInsuran(String isInsuran) {
        this.isInsuran = isInsuran;
    }

    public String getHasDisease() {
        return hasDisease;
    }

    public void setHasDisease(String hasDisease) {
        this.hasDisease = hasDisease;
    }

    /**
     * Builds the self-pay option: empty object ID, label "自费", and both flags set to "0". It
     * returns a new instance on each call, so callers can change their copy without affecting
     * others.
     */
    public static PayMethodInfo createUnsuran() {
        PayMethodInfo payMethodInfo = new PayMethodInfo();
        payMethodInfo.setSvObjectId("");
        payMethodInfo.setSvObject("自费");
        payMethodInfo.setHasDisease("0");
        payMethodInfo.setIsInsuran("0");
        return payMethodInfo;
    }


}
