/*
 * Bindable state for the phrase list screen: the groups, the selected group and the phrases shown.
 * It also holds an unbound per-group phrase cache that PhraseListPresenter checks first and fills
 * after each fetch.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhraseListViewModel extends BaseObservable {

    private List<PhraseModel> phraseList = new ArrayList<>();
    private List<PhraseGroupModel> groupList = new ArrayList<>();
    private PhraseGroupModel selectGroup;
    /**
     * Keyed by quickGroupId; a missing key means that group has not been fetched.
     */
    private Map<String,List<PhraseModel>> viewData = new HashMap<>();

    @Bindable
    public List<PhraseGroupModel> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<PhraseGroupModel> groupList) {
        this.groupList = groupList;
        notifyPropertyChanged(BR.groupList);
    }

    @Bindable
    public List<PhraseModel> getPhraseList() {
        return phraseList;
    }

    public void setPhraseList(List<PhraseModel> phraseList) {
        this.phraseList = phraseList;
        notifyPropertyChanged(BR.phraseList);
    }

    /**
     * Returns null for a group not fetched since the last clearData, and that null makes the
     * presenter request it.
     */
    public List<PhraseModel> getPhraseListById(String groupId){
        return viewData.get(groupId);
    }

    /**
     * Writes only the cache and fires no change, so the shown list is unaffected.
     */
    public void setPhraseList(String groupId, List<PhraseModel> phraseList){
        viewData.put(groupId,phraseList);
    }

    @Bindable
    public PhraseGroupModel getSelectGroup() {
        return selectGroup;
    }

    public void setSelectGroup(PhraseGroupModel selectGroup) {
        this.selectGroup = selectGroup;
        notifyPropertyChanged(BR.selectGroup);
    }

    /**
     * Resets the selection and both bound lists with notifications, then empties the cache so
     * every group is fetched again.
     */
    public void clearData() {
        setSelectGroup(null);
        setPhraseList(new ArrayList<PhraseModel>());
        setGroupList(new ArrayList<PhraseGroupModel>());
        viewData.clear();
    }
}
