/*
 * Holds one dictionary entry, such as a usage, unit or frequency: a code, a title, an optional
 * subtitle and a default-option flag. It is also usable as a QuickItemModel item.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import java.io.Serializable;

/**
 * 药品用法、单位、频次等字典项
 */
public class DrugUnitDict implements Serializable, QuickItemModel.ItemModel {

    private String code;
    private String title;
    private String subTitle;
    private boolean defaultOption;

    /**
     * Leaves every field null or false for whoever fills the entry afterwards.
     */
    public DrugUnitDict() {
    }
    /**
     * subTitle stays null here, and defaultOption stays false because the class has no setter for
     * it.
     */
    public DrugUnitDict(String code, String title) {
        this.code = code;
        this.title = title;
    }
    public boolean isDefaultOption() {
        return defaultOption;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
