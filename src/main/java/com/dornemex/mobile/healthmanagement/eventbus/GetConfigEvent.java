/*
 * Holds a ConfigCode fixed at construction and exposed read-only through getCode.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.config.ConfigCode;

public class GetConfigEvent {
    private ConfigCode code;

    public GetConfigEvent(ConfigCode code) {
        this.code = code;
    }

    public ConfigCode getCode() {
        return code;
    }
}
