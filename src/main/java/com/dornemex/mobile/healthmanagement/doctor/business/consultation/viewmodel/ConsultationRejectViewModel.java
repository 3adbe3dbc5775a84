/*
 * Holds the observable state behind the reject popup: the candidate reasons, the chosen reason,
 * free text for another reason, and a flag for showing the text input. Each setter stores its
 * value and fires its own binding id, so the layout updates field by field. setBinding attaches
 * this model to the popup's layout binding and keeps the popup view. Tapping an item only records
 * it as the selected value.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectPopupView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationRejectBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsultationRejectViewModel extends BaseObservable {
    private List<String> listData = new ArrayList<>();
    private String selectValue;
    private String otherText;
    private ConsultationRejectPopupView bindingView;
    private boolean showPurposeInput;

    public void init() {


    }

    public void setBinding(PopwinViewConsultationRejectBinding binding, ConsultationRejectPopupView bindingView) {
        binding.setViewModel(this);
        this.bindingView = bindingView;
    }

    @Bindable
    public boolean isShowPurposeInput() {
        return showPurposeInput;
    }

    public void setShowPurposeInput(boolean showPurposeInput) {
        this.showPurposeInput = showPurposeInput;
        notifyPropertyChanged(BR.showPurposeInput);
    }

    public void onItemClick(String item) {
        // Selection is single-choice and is replaced on each tap. Tapping the same item again
        // keeps it selected, unlike the toggling multi-select in the invitation popup.
        setSelectValue(item);

    }

    /**
     * 其他输入内容
     */
    @Bindable
    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
        notifyPropertyChanged(BR.otherText);
    }


    public void setListData(List<String> listData) {
        // The reference is replaced, so later changes to the caller's list are not announced.
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    /**
     * 备选拒绝原因
     */
    @Bindable
    public List<String> getListData() {
        return listData;
    }

    /**
     * 选择的某个拒绝原因
     */
    @Bindable
    public String getSelectValue() {
        return selectValue;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
        notifyPropertyChanged(BR.selectValue);
    }

}
