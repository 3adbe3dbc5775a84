/*
 * Observable phrase entry for data binding, also a QuickItemModel list entry and Serializable.
 * Every setter stores its value and then calls notifyPropertyChanged with the matching BR id, so
 * views bound to the @Bindable getter refresh. Nothing here validates or cross-checks fields.
 */
package com.dornemex.mobile.healthmanagement.model.response.phrase;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class PhraseModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    /**
     * A public constant for callers; no member of this class reads it.
     */
    public static final int MAX_COUNT = 20;

    private String quickContentId;

    private String quickContent;

    /**
     * Kept as a String exactly as set, with no numeric parsing.
     */
    private String useTimes;

    private String replyTempleteId;

    /**
     * Group id and group name are stored separately, so setting one never updates the other and
     * they can disagree.
     */
    private String quickGroupId;

    private String groupName;

    @Bindable
    public String getQuickContentId() {
        return quickContentId;
    }

    /**
     * Storing the value before notifying means a bound view that re-reads during notification sees
     * the new value.
     */
    public void setQuickContentId(String quickContentId) {
        this.quickContentId = quickContentId;
        notifyPropertyChanged(BR.quickContentId);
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
    public String getReplyTempleteId() {
        return replyTempleteId;
    }

    public void setReplyTempleteId(String replyTempleteId) {
        this.replyTempleteId = replyTempleteId;
        notifyPropertyChanged(BR.replyTempleteId);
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
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(BR.groupName);
    }
}
