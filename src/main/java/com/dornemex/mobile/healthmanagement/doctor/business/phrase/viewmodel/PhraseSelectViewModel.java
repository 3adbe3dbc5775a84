/*
 * Bindable state for the template picker: the loaded templates, the selected ones, a max count,
 * the department name, the current page and the target quick group id.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhraseSelectViewModel extends BaseObservable {

    /**
     * Keyed by replyTempleteId, so each template can be selected at most once.
     */
    private Map<String,PhraseTempleteModel> selectModel = new HashMap<>();
    private List<PhraseTempleteModel> phraseList = new ArrayList<>();
    private int maxCount;
    private String deptName;
    /**
     * Last page loaded successfully, counted from 1. It is not bindable and changes without
     * notification.
     */
    private int pageIndex =1;
    private String quickGroupId;

    @Bindable
    public Map<String, PhraseTempleteModel> getSelectModel() {
        return selectModel;
    }

    public void setSelectModel(Map<String, PhraseTempleteModel> selectModel) {
        this.selectModel = selectModel;
        notifyPropertyChanged(BR.selectModel);
    }

    @Bindable
    public List<PhraseTempleteModel> getPhraseList() {
        return phraseList;
    }

    public void setPhraseList(List<PhraseTempleteModel> phraseList) {
        this.phraseList = phraseList;
        notifyPropertyChanged(BR.phraseList);
    }

    @Bindable
    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyPropertyChanged(BR.maxCount);
    }

    /**
     * Toggles selection by id: if the model's id is already a key it is removed, otherwise the
     * model is stored under it. The map is edited in place and then set again so the selectModel
     * change fires.
     */
    public void itemCheck(PhraseTempleteModel model) {
        if(selectModel.containsKey(model.getReplyTempleteId())){
            selectModel.remove(model.getReplyTempleteId());
        }else{
            selectModel.put(model.getReplyTempleteId(),model);
        }
        setSelectModel(selectModel);
    }

    @Bindable
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
        notifyPropertyChanged(BR.deptName);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    @Bindable
    public String getQuickGroupId() {
        return quickGroupId;
    }

    public void setQuickGroupId(String quickGroupId) {
        this.quickGroupId = quickGroupId;
        notifyPropertyChanged(BR.quickGroupId);
    }
}
