/*
 * Enumerates three types, each tied to a Chinese display label that getName returns. match finds a
 * type by exact, case-sensitive label equality.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public enum RefreshRecentlyType {
    ALL("全部消息"),
    UNREAD("未读消息"),
    WAIT("待接诊");

    private String name;

    RefreshRecentlyType(String name) {
        this.name = name;
    }

    // Unknown names fall back to ALL
    public static RefreshRecentlyType match(String name) {
        for (RefreshRecentlyType type : values()) {
            // Each constant's name comes from a literal and is never null, so a null argument
            // fails every comparison and reaches the fallback.
            if (type.name.equals(name)) {
                return type;
            }
        }

        return ALL;
    }

    public String getName() {
        return name;
    }
}
