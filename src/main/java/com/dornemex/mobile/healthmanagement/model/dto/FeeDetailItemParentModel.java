/*
 * Acts as a parent group for an expandable RecyclerView: a charge item's name and price together
 * with its child fee rows. The expand flag is read by the library and also changed through
 * setExpand.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import java.io.Serializable;
import java.util.List;

/**
 * 费用明细的收费项目
 */
public class FeeDetailItemParentModel implements Serializable, Parent<FeeDetailItemChildModel> {

    private String itemName;
    private String price;
    /**
     * The child list is returned as it is, and it is null when it was never filled.
     */
    private List<FeeDetailItemChildModel> child;
    private boolean expand;

    @Override
    public List<FeeDetailItemChildModel> getChildList() {
        return child;
    }
    @Override
    public boolean isInitiallyExpanded() {
        return expand;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
