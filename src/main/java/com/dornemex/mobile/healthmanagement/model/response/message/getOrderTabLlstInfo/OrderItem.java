/*
 * A list entry holding only an item name. There is no setter, so only code in this package can
 * change the name after construction.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo;

public class OrderItem implements IPatientOrderModel {

    String itemName;

    public OrderItem(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

}
