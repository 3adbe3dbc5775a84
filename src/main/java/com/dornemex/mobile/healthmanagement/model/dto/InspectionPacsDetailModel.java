/*
 * Body-part models held in a LinkedHashMap, which keeps them in insertion order; the getter
 * returns the live map.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.util.LinkedHashMap;

/**
 * 影像检查item-detail
 *
 */


public class InspectionPacsDetailModel {
    private LinkedHashMap<String,InspectionPacsBodyModel> link_map=new LinkedHashMap<>();

    public LinkedHashMap<String,InspectionPacsBodyModel> getLink_map() {
        return link_map;
    }

    public void setLink_map(LinkedHashMap<String,InspectionPacsBodyModel> link_map) {
        this.link_map = link_map;
    }
}
