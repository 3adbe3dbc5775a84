/*
 * Serializable record of one check method (its name, id and price), plus default id and name
 * strings exposed as statics.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public class CheckMethodInfo implements Serializable {
    private String pacsMethodName;//检查方法名称
    private String pacsBodyMethodId;//检查方法ID
    /**
     * Stored as a double, so a price such as 0.1 is held as a binary approximation.
     */
    private double pacsPrice;//检查方法价格

    /**
     * These are static but not final, so any code can reassign them, and the change is seen
     * everywhere.
     */
    public static String DEFAULT_METHOD_ID = "default_method_id";
    public static String DEFAULT_METHOD_NAME = "默认检查方法";
    public static String DEFAULT_METHOD_DELETE_ID = "default_method_delete_id";

    public String getPacsMethodName() {
        return pacsMethodName;
    }

    public void setPacsMethodName(String pacsMethodName) {
        this.pacsMethodName = pacsMethodName;
    }

    public String getPacsBodyMethodId() {
        return pacsBodyMethodId;
    }

    public void setPacsBodyMethodId(String pacsBodyMethodId) {
        this.pacsBodyMethodId = pacsBodyMethodId;
    }

    public double getPacsPrice() {
        return pacsPrice;
    }

    public void setPacsPrice(double pacsPrice) {
        this.pacsPrice = pacsPrice;
    }
}
