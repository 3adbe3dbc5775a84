/*
 * Carries the client id for CA signing as a read-only, Serializable value.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * CA签名配置
 */
public class CaSignConfig implements Serializable {

    private String clientId;

    public String getClientId() {
        return clientId;
    }
}
