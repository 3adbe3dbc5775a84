/*
 * Marks a group heading inside a QuickItemModel list, by name, together with a flag that says
 * whether the group may be deleted.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import java.io.Serializable;

/**
 * 列表中的分组标题
 */
public class DivideModel implements Serializable, QuickItemModel.ItemModel {

    private String name;
    private boolean canDelete;

    /**
     * This constructor leaves canDelete at false, so such a heading reports that it cannot be
     * deleted.
     */
    public DivideModel(String name) {
        this.name = name;
    }
    public DivideModel(String name, boolean canDelete) {
        this.name = name;
        this.canDelete = canDelete;
    }
    public boolean canDelete() {
        return canDelete;
    }

    public String getName() {
        return name;
    }
}
