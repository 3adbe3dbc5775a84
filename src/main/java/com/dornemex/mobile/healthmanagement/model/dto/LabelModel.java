/*
 * A list label with a fixed name and a flag to show it in red, usable as a QuickItemModel item and
 * serializable.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class LabelModel implements Serializable, QuickItemModel.ItemModel {

    private String name;
    private boolean showRed;

    /**
     * Leaves showRed false; only the flag can change later, since name has no setter.
     */
    public LabelModel(String name) {
        this.name = name;
    }

    public LabelModel(String name, boolean isShowRed) {
        this.name = name;
        this.showRed = isShowRed;
    }

    public String getName() {
        return name;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }
}
