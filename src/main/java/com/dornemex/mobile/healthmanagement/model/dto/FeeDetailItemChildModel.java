/*
 * Serializable holder for one fee line: its count, unit price, unit, name and id.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * Every field, count and price included, is a String and is null until set, so callers must parse
 * the values before doing any arithmetic.
 */
public class FeeDetailItemChildModel implements Serializable {
    private String count;
    private String feeItemUnitPrice;
    private String feeItemUint;
    private String feeItemName;
    private String feeItemId;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFeeItemUnitPrice() {
        return feeItemUnitPrice;
    }

    public void setFeeItemUnitPrice(String feeItemUnitPrice) {
        this.feeItemUnitPrice = feeItemUnitPrice;
    }

    public String getFeeItemUint() {
        return feeItemUint;
    }

    public void setFeeItemUint(String feeItemUint) {
        this.feeItemUint = feeItemUint;
    }

    public String getFeeItemName() {
        return feeItemName;
    }

    public void setFeeItemName(String feeItemName) {
        this.feeItemName = feeItemName;
    }

    public String getFeeItemId() {
        return feeItemId;
    }

    public void setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
    }
}
