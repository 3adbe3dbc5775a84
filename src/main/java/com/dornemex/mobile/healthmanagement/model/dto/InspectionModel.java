/*
 * Base class for inspection items. Its defaults are an empty id, a null name and a zero price,
 * which subclasses override.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 检验检查项目基类
 */


public class InspectionModel implements Serializable {


    protected String type = "";

    public  InspectionProjectType getType() {
        // Resolves the stored type string through InspectionProjectType.match on each call.
        return InspectionProjectType.match(type);
    }

    private String detailType;

    public  String getDetailType() {
        // Null becomes an empty string, so callers can compare without a null check.
        return detailType==null?"":detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getInspectionId() {
        return "";
    }

    public String getName() {
        return null;
    }



    public double getPriceTotal(){
        return  0.0;
    }


}
