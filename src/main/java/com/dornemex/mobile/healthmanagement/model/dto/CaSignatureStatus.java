/*
 * Maps signature-state integers to statuses with display text; match scans values() and returns
 * UnSign for any unlisted value, so match(3) gives UnSign and match(0) gives NONE.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 签名状态
 */
public enum CaSignatureStatus {

    //    -2:签名失败,1:已签名,-1：未签名
    NONE("已失效", 0),
    Sign("已签名", 1),
    UnSign("未签名", -1),
    SignFail("已失效", -2);

    public String text;
    public int value;


    CaSignatureStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public static CaSignatureStatus match(int value) {
        for (CaSignatureStatus status : values()) {
            if (status.value == value)
                return status;

        }
        return UnSign;
    }
}
