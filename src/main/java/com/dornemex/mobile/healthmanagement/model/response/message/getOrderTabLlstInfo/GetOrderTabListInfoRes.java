/*
 * Splits orders into two lists, unclosed and closed, each with its own element type. The setters
 * store the given lists as they are, and either getter returns null until its list is set.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo;

import java.util.List;

public class GetOrderTabListInfoRes {


    private List<OrderUnclose> uncloseList;
    private List<OrderClose> closeList;

    public List<OrderUnclose> getUncloseList() {
        return uncloseList;
    }

    public void setUncloseList(List<OrderUnclose> uncloseList) {
        this.uncloseList = uncloseList;
    }

    public List<OrderClose> getCloseList() {
        return closeList;
    }

    public void setCloseList(List<OrderClose> closeList) {
        this.closeList = closeList;
    }

}
