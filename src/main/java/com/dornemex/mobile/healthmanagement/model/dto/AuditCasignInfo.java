/*
 * Holds a list of unique id strings, which starts empty rather than null, and an accessDeadTime
 * that starts at 0; only getters are defined.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.util.ArrayList;
import java.util.List;

public class AuditCasignInfo {


    /**
     * uniqueIds : []
     * accessDeadTime : 0
     */

    private List<String> uniqueIds = new ArrayList<>();
    private long accessDeadTime;

    public List<String> getUniqueIds() {
        return uniqueIds;
    }

    public long getAccessDeadTime() {
        return accessDeadTime;
    }
}
