/*
 * Maps the numeric status of a config item to a display mode.
 */
package com.dornemex.mobile.healthmanagement.config;

/**
 * 配置项的status: Web 跳转配置的jumpUrl, Hide 不显示; 其它值按原生入口处理
 */
public enum ConfigStatus {
    Web(1),
    Hide(2);

    public final int status;

    ConfigStatus(int status) {
        this.status = status;
    }

    /**
     * Scans the values in order; an unknown number such as 0 returns null, so callers must check
     * the result before using it.
     */
    public static ConfigStatus match(int status) {
        for (ConfigStatus item : values()) {
            if (item.status == status) {
                return item;
            }
        }
        return null;
    }
}
