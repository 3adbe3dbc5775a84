/*
 * Acts only as a holder for the nested ServiceOptionBehavior, which carries a read-only jump url
 * for one configuration option.
 */
package com.dornemex.mobile.healthmanagement.model.response.message;

/**
 * 服务状态配置
 */
public class ServiceStatus {

    /**
     * 配置项的跳转行为
     */
    public static class ServiceOptionBehavior {
        private String jumpUrl;
        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
