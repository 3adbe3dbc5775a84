/*
 * Wraps the list of ServiceInfo entries for a conversation; the list is read-only here and null
 * unless something fills it.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo;

import java.io.Serializable;
import java.util.List;

/**
 * 会话的服务状态
 */
public class GetServiceStatusInfoRes implements Serializable {

    private List<ServiceInfo> serviceInfo;

    public List<ServiceInfo> getServiceInfo() {
        return serviceInfo;
    }
}
