/*
 * Maps a body part id and a method id to one sub-item, identified by its id, code and name. Every
 * field is read-only, and the whole object can be passed around as Serializable.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 检查单的部位、方法对应的检查项
 */
public class InspectionPacsItemDetailModel implements Serializable {

    private String checkPartyId;//部位ID
    private String checkMethodId;//方法ID
    private String subItemId;
    private String subItemCode;
    private String subItemName;

    public String getCheckPartyId() {
        return checkPartyId;
    }

    public String getCheckMethodId() {
        return checkMethodId;
    }

    public String getSubItemId() {
        return subItemId;
    }

    public String getSubItemCode() {
        return subItemCode;
    }

    public String getSubItemName() {
        return subItemName;
    }
}
