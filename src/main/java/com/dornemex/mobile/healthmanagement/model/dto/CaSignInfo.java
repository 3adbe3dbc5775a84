/*
 * Describes the CA signing state of one prescription record: its unique id, an int status, the
 * signing platform's name and identifier, and the package of the app that signs. Every field is
 * exposed read-only.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 处方待签名记录的CA信息
 */
public class CaSignInfo implements Serializable {

    private String uniqueId;
    private int caSignStatus;//签名状态，见 CaSignatureStatus
    private String platformName;//签名平台名称
    private String platformWorkName;//签名平台标识
    private String packageName;//签名APP包名

    public String getUniqueId() {
        return uniqueId;
    }

    public int getCaSignStatus() {
        return caSignStatus;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformWorkName() {
        return platformWorkName;
    }

    public String getPackageName() {
        return packageName;
    }
}
