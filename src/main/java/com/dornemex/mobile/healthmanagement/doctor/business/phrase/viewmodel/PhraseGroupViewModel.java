/*
 * Bindable state for the phrase group screen: edit mode, an init flag, the displayed group list
 * and a separate sort list. Each setter notifies its BR property.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;

import java.util.ArrayList;
import java.util.List;

public class PhraseGroupViewModel extends BaseObservable {
    private boolean editStatus;
    private boolean hasInit = false;
    private List<PhraseGroupModel> phraseGroupList = new ArrayList<>();
    private List<PhraseGroupModel> sort;

    @Bindable
    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        notifyPropertyChanged(BR.editStatus);
    }

    public void setPhraseGroupList(List<PhraseGroupModel> phraseGroupList) {
        this.phraseGroupList = phraseGroupList;
        notifyPropertyChanged(BR.phraseGroupList);
    }

    @Bindable
    public List<PhraseGroupModel> getPhraseGroupList() {
        return phraseGroupList;
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    public void setSort(List<PhraseGroupModel> sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    @Bindable
    public List<PhraseGroupModel> getSort() {
        return sort;
    }

    /**
     * Makes the sort list the displayed group list and notifies phraseGroupList. After this both
     * fields refer to the same list, so changes to one show in the other.
     */
    public void mergeSort() {
        setPhraseGroupList(sort);
    }
}
