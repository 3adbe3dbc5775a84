/*
 * Observable phrase group for data binding, also a QuickItemModel list entry and Serializable.
 * Each setter stores its value, then calls notifyPropertyChanged with the matching BR id so views
 * bound to the @Bindable getter re-read it.
 */
package com.dornemex.mobile.healthmanagement.model.response.phrase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class PhraseGroupModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    /**
     * The id given to the built-in group; isDefault also accepts its lower-case form.
     */
    public static String DEFAULT_GROUP_ID = "SYS";

    private String quickGroupId;

    private String groupName;

    private String groupOrTempleteStatus;

    private int sort;

    // 分组内包含多少常用语
    private int itermNum;

    /**
     * Only name and id are set, so sort and itermNum stay 0 and the status stays null, which makes
     * enable() return false for this group.
     */
    public static PhraseGroupModel createDefaultGroup() {
        PhraseGroupModel inner = new PhraseGroupModel();
        inner.setGroupName("默认");
        inner.setQuickGroupId(DEFAULT_GROUP_ID);
        return inner;
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(BR.groupName);
    }

    @Bindable
    public String getQuickGroupId() {
        return quickGroupId;
    }

    public void setQuickGroupId(String quickGroupId) {
        this.quickGroupId = quickGroupId;
        notifyPropertyChanged(BR.quickGroupId);
    }

    @Bindable
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    @Bindable
    public String getGroupOrTempleteStatus() {
        return groupOrTempleteStatus;
    }

    public void setGroupOrTempleteStatus(String groupOrTempleteStatus) {
        this.groupOrTempleteStatus = groupOrTempleteStatus;
        notifyPropertyChanged(BR.groupOrTempleteStatus);
    }

    @Bindable
    public int getItermNum() {
        return itermNum;
    }

    public void setItermNum(int itermNum) {
        this.itermNum = itermNum;
        notifyPropertyChanged(BR.itermNum);
    }

    public boolean isDefault() {
        // Case-sensitive: "SYS" matches directly, "sys" via toLowerCase(), but "Sys" and null give
        // false.
        return DEFAULT_GROUP_ID.equals(quickGroupId) || DEFAULT_GROUP_ID.toLowerCase().equals(quickGroupId);
    }

    public boolean enable() {
        // Exact match on two spellings only; null or "Enabled" gives false.
        return "ENABLED".equals(groupOrTempleteStatus) || "enabled".equals(groupOrTempleteStatus);
    }
}
