/*
 * Data-binding holder for a consultation's conclusion text and its list of per-doctor opinions.
 * Each setter stores the value and then calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;

import java.util.ArrayList;
import java.util.List;

public class ConsultationOpinionModel extends BaseObservable {
    /**
     * dtrOpinionDtoList : []
     * applyConclusion : null
     */

    private String applyConclusion;
    /**
     * Starts as an empty list, so getters never return null before the first set; the setter may
     * still put null here.
     */
    private List<ConsultationOpinionMemberModel> dtrOpinionDtoList = new ArrayList<>();

    @Bindable
    public String getApplyConclusion() {
        return applyConclusion;
    }

    public void setApplyConclusion(String applyConclusion) {
        this.applyConclusion = applyConclusion;
        notifyPropertyChanged(BR.applyConclusion);
    }

    @Bindable
    public List<ConsultationOpinionMemberModel> getDtrOpinionDtoList() {
        return dtrOpinionDtoList;
    }

    public void setDtrOpinionDtoList(List<ConsultationOpinionMemberModel> dtrOpinionDtoList) {
        this.dtrOpinionDtoList = dtrOpinionDtoList;
        // Only replacing the list through this setter notifies bindings; adding to or removing
        // from the returned list in place fires no change.
        notifyPropertyChanged(BR.dtrOpinionDtoList);
    }

    public void init() {

    }
}
