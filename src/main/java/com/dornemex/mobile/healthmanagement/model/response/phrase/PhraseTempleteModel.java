/*
 * Observable reply-template entry for data binding and a QuickItemModel list entry. Each setter
 * stores its value, then calls notifyPropertyChanged with the matching BR id so views bound to the
 * @Bindable getter re-read it.
 */
package com.dornemex.mobile.healthmanagement.model.response.phrase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

/**
 * Unlike the two other phrase models it does not implement Serializable.
 */
public class PhraseTempleteModel extends BaseObservable implements QuickItemModel.ItemModel {
    private String replyTempleteId;
    private String tenantDeptId;
    private String quickContent;
    /**
     * All fields are Strings, including the use count, and stay null until their setters run.
     */
    private String useTimes;
    /**
     * No helper here interprets this status, unlike PhraseGroupModel.enable(), so any comparison
     * happens outside this class.
     */
    private String groupOrTempleteStatus;
    private String defaultDeptName;

    @Bindable
    public String getReplyTempleteId() {
        return replyTempleteId;
    }

    /**
     * Same pattern in every setter: assign first, then notify, so a listener reading the getter
     * gets the new value.
     */
    public void setReplyTempleteId(String replyTempleteId) {
        this.replyTempleteId = replyTempleteId;
        notifyPropertyChanged(BR.replyTempleteId);
    }

    @Bindable
    public String getTenantDeptId() {
        return tenantDeptId;
    }

    public void setTenantDeptId(String tenantDeptId) {
        this.tenantDeptId = tenantDeptId;
        notifyPropertyChanged(BR.tenantDeptId);
    }

    @Bindable
    public String getQuickContent() {
        return quickContent;
    }

    public void setQuickContent(String quickContent) {
        this.quickContent = quickContent;
        notifyPropertyChanged(BR.quickContent);
    }

    @Bindable
    public String getUseTimes() {
        return useTimes;
    }

    public void setUseTimes(String useTimes) {
        this.useTimes = useTimes;
        notifyPropertyChanged(BR.useTimes);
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
    public String getDefaultDeptName() {
        return defaultDeptName;
    }

    public void setDefaultDeptName(String defaultDeptName) {
        this.defaultDeptName = defaultDeptName;
        notifyPropertyChanged(BR.defaultDeptName);
    }
}
