/*
 * Holds the state behind the invitation popup: the purpose options, the chosen purposes keyed by
 * their text, and the invitation model being edited. setPurpose builds the option list and
 * setSelect seeds the selection from existing purposes. onSelectPurpose toggles either the model's
 * other-purposes flag or a map entry, then writes the chosen values back into the model.
 * setConsultationModel must run before onSelectPurpose, which dereferences the model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationInvitationPopupView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationInvitationBinding;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationInvitationViewModel extends BaseObservable {
    private List<InvitationPurposeModel> purposeItems = new ArrayList<>();
    private ConsultationInvitationPopupView bindingView;
    /**
     * Keyed by display text, so two options with the same text count as a single selection.
     */
    private Map<String, InvitationPurposeModel> selectMap = new HashMap<>();
    private ConsultationInvitationModel consultationModel;

    public void setBinding(PopwinViewConsultationInvitationBinding binding, ConsultationInvitationPopupView bindingView) {
        binding.setViewModel(this);
        this.bindingView = bindingView;
    }

    @Bindable
    public List<InvitationPurposeModel> getPurposeItems() {
        return purposeItems;
    }

    public void setPurposeItems(List<InvitationPurposeModel> purposeItems) {
        this.purposeItems = purposeItems;
        notifyPropertyChanged(BR.purposeItems);
    }

    public void onSelectPurpose(InvitationPurposeModel model) {
        // The flagged option never enters the map; it only flips the model's boolean.
        if (model.isOther()) {
            consultationModel.setHasOtherPurposes(!consultationModel.isHasOtherPurposes());
        } else {
            // Tapping works as a toggle: the first tap on "A" adds it, and a second tap removes
            // it.
            if (selectMap.containsKey(model.getText())) {
                selectMap.remove(model.getText());
            } else {
                selectMap.put(model.getText(), model);
            }
        }
        // The map is changed in place, which fires no notification, so re-setting the same
        // instance is what refreshes bound views.
        setSelectMap(getSelectMap());
        // A fresh list is built on every tap, so its order follows HashMap iteration rather than
        // the order of the taps.
        consultationModel.setPurposes(new ArrayList<>(selectMap.values()));
    }

    @Bindable
    public ConsultationInvitationModel getConsultationModel() {
        return consultationModel;
    }

    public void setConsultationModel(ConsultationInvitationModel consultationModel) {
        this.consultationModel = consultationModel;

        notifyPropertyChanged(BR.consultationModel);
    }


    public void setPurpose(ArrayList<String> strings) {
        // The list is emptied and rebuilt in place, and a final entry built with flag true is
        // always appended. For example, ["A","B"] gives A, B, then that entry, while null or an
        // empty list gives that entry alone.
        purposeItems.clear();
        if (ListUtils.isNotEmpty(strings)) {
            for (String string : strings) {
                purposeItems.add(new InvitationPurposeModel(string, false));
            }
        }
        purposeItems.add(new InvitationPurposeModel("其他", true));
        setPurposeItems(getPurposeItems());
    }

    @Bindable
    public Map<String, InvitationPurposeModel> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(Map<String, InvitationPurposeModel> selectMap) {
        this.selectMap = selectMap;
        notifyPropertyChanged(BR.selectMap);
    }

    public void setSelect(List<InvitationPurposeModel> purposes) {
        // Null clears the selection. When purposes share a text, the later one overwrites the
        // earlier.
        selectMap.clear();
        if (purposes != null) {
            for (InvitationPurposeModel purpose : purposes) {
                selectMap.put(purpose.getText(), purpose);
            }
        }
        setSelectMap(selectMap);

    }

}
