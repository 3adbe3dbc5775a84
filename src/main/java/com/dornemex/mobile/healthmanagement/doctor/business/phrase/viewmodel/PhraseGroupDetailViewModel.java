/*
 * Bindable state for a phrase group detail screen: the group, an edit-mode flag, an init flag, the
 * phrases shown and a separate sort list. Each setter fires its BR property change so bound views
 * update. mergeSort makes the sort list the displayed list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

import java.util.ArrayList;
import java.util.List;

public class PhraseGroupDetailViewModel extends BaseObservable {
    private PhraseGroupModel groupModel;
    private boolean editStatus;
    private List<PhraseModel> phraseList = new ArrayList<>();
    private boolean hasInit = false;
    private List<PhraseModel> sort;

    @Bindable
    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        notifyPropertyChanged(BR.editStatus);
    }

    public void setGroupModel(PhraseGroupModel groupModel) {
        this.groupModel = groupModel;
        notifyPropertyChanged(BR.groupModel);
    }

    @Bindable
    public PhraseGroupModel getGroupModel() {
        return groupModel;
    }

    public void setPhraseList(List<PhraseModel> phraseList) {
        this.phraseList = phraseList;
        notifyPropertyChanged(BR.phraseList);
    }

    @Bindable
    public List<PhraseModel> getPhraseList() {
        return phraseList;
    }

    /**
     * Finds the last phrase whose quickContentId equals the argument, so when there are duplicates
     * only that one is removed. Nothing changes when no phrase matches. The argument must be
     * non-null, because equals is called on it. The list is edited in place and then set again so
     * the phraseList change fires.
     */
    public void delete(String quickContentId){
        int index = -1;
        for(int i = 0;i<phraseList.size();i++){
            if(quickContentId.equals(phraseList.get(i).getQuickContentId())){
                index = i;
            }
        }
        if(index!= -1){
            phraseList.remove(index);
            setPhraseList(phraseList);
        }
    }

    @Bindable
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
        notifyPropertyChanged(BR.hasInit);
    }

    @Bindable
    public List<PhraseModel> getSort() {
        return sort;
    }

    public void setSort(List<PhraseModel> sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    /**
     * Shows the sort list as phraseList and notifies; after this both fields refer to the same
     * list.
     */
    public void mergeSort(){
        setPhraseList(sort);
    }
}
