/*
 * Carries one int, drugStock, which reads as 0 until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

public class GetDrugStockRes {
    private int drugStock;

    public int getDrugStock() {
        return drugStock;
    }

    public void setDrugStock(int drugStock) {
        this.drugStock = drugStock;
    }
}
