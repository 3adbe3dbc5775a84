/*
 * Holds one extra charge item for an inspection, with its name and a double price; both are
 * read-only.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 检验检查的其他收费项目
 */
public class InspectionOtherPriceInfo implements Serializable {

    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
