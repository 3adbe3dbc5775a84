/*
 * Holds the list of extra price entries and a total. The total is set separately and is not
 * computed from the list here.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;
import java.util.List;

public class InspectionOtherPriceItem implements Serializable {
   private List<InspectionOtherPriceInfo> otherPriceInfo;
    private double totalPrice;


    public void setOtherPriceInfo(List<InspectionOtherPriceInfo> otherPriceInfo) {
        this.otherPriceInfo = otherPriceInfo;
    }

    public List<InspectionOtherPriceInfo> getOtherPriceInfo() {
        return otherPriceInfo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
