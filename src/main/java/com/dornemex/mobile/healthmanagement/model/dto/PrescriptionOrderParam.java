/*
 * Carries the order to open plus option flags as one Serializable value, and every setter returns
 * this, so calls can chain from newInstance(). Unset flags default to false, the rational-drug-use
 * status to UNNEED and the temporary prescription to null.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public class PrescriptionOrderParam implements Serializable {
    private String cloudUserId;
    private String orderId;
    private boolean isContinuation = false;
    private boolean isDefaultUse = false;
    /**
     * Read back through getRationalDrugUseStatus, whose name differs from this field's and its
     * setter's.
     */
    private RationalDrugUseStatus rationalDrugUseSwitch = RationalDrugUseStatus.UNNEED;
    /**
     * Held by reference and serialized along with this object, so every non-transient field
     * reachable from it must be serializable as well.
     */
    private PrescriptionInfo tmpPrescriptionInfo = null;
    //不需要ca签名的
    private boolean unNeedCa = false;
    private boolean clearDiagnosis = false;

    public PrescriptionOrderParam() {}
    public String getCloudUserId() {
        return cloudUserId;
    }

    public PrescriptionOrderParam setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public PrescriptionOrderParam setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public boolean isContinuation() {
        return isContinuation;
    }

    public PrescriptionOrderParam setContinuation(boolean continuation) {
        isContinuation = continuation;
        return this;
    }

    public boolean isDefaultUse() {
        return isDefaultUse;
    }

    public PrescriptionOrderParam setDefaultUse(boolean defaultUse) {
        isDefaultUse = defaultUse;
        return this;
    }

    public RationalDrugUseStatus getRationalDrugUseStatus() {
        return rationalDrugUseSwitch;
    }

    public PrescriptionOrderParam setRationalDrugUseSwitch(RationalDrugUseStatus rationalDrugUseSwitch) {
        this.rationalDrugUseSwitch = rationalDrugUseSwitch;
        return this;
    }

    public PrescriptionInfo getTmpPrescriptionInfo() {
        return tmpPrescriptionInfo;
    }

    public PrescriptionOrderParam setTmpPrescriptionInfo(PrescriptionInfo tmpPrescriptionInfo) {
        this.tmpPrescriptionInfo = tmpPrescriptionInfo;
        return this;
    }

    public boolean isUnNeedCa() {
        return unNeedCa;
    }

    public PrescriptionOrderParam setUnNeedCa(boolean unNeedCa) {
        this.unNeedCa = unNeedCa;
        return this;
    }

    public boolean isClearDiagnosis() {
        return clearDiagnosis;
    }

    public PrescriptionOrderParam setClearDiagnosis(boolean clearDiagnosis) {
        this.clearDiagnosis = clearDiagnosis;
        return this;
    }

    /**
     * Returns a fresh instance with all defaults, ready for chained setters.
     */
    public static PrescriptionOrderParam newInstance() {
        return new PrescriptionOrderParam();
    }
}
