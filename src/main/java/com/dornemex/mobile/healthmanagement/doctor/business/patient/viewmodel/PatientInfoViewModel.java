/*
 * Holds the patient detail screen state for data binding. Each setter stores its value and then
 * calls notifyPropertyChanged with the matching BR id, so bound views re-read the @Bindable
 * getter. Only setCloudPatientList does more: it derives hasFocusPatient from the list it
 * receives.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:患者详情vmodel模型
 * 1.显示信息
 */

public class PatientInfoViewModel extends BaseObservable {
    private boolean hideBottom;//隐藏底部（关注或者发消息）

    private PatientDetailInfo patientInfo;

    private String cloudUserId;

    private boolean isBlock;

    private CloudPatientModel selectCloudPatientModel;//选中的就诊者

    /**
     * Starts as an empty list, so the getter returns non-null until a setter passes null.
     */
    private List<CloudPatientModel> cloudPatientList = new ArrayList<>();

    @Bindable
    public List<CloudPatientModel> getCloudPatientList() {
        return cloudPatientList;
    }

    public void setCloudPatientList(List<CloudPatientModel> cloudPatientList) {
        this.cloudPatientList = cloudPatientList;
        // The list change is announced before hasFocusPatient is updated, so observers of the list
        // may briefly see the old focus flag.
        notifyPropertyChanged(BR.cloudPatientList);
        // For a null or empty list, hasFocusPatient keeps its previous value rather than becoming
        // false.
        if (ListUtils.isNotEmpty(cloudPatientList)) {
            boolean haveFocus = false;
            // The result is true if any entry is focused, and the loop does not stop at the first
            // match. For example, [false, true, false] yields true.
            for (CloudPatientModel cloudPatientModel : cloudPatientList) {
                if (cloudPatientModel.isFocus()) {
                    haveFocus = true;
                }
            }
            setHasFocusPatient(haveFocus);
        }
    }

    @Bindable
    public boolean isHideBottom() {
        return hideBottom;
    }

    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
        notifyPropertyChanged(BR.hideBottom);
    }

    @Bindable
    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        notifyPropertyChanged(BR.cloudUserId);
    }

    @Bindable
    public boolean isBlock() {
        return isBlock;
    }

    /**
     * Because the getter is named isBlock, the binding property is named block, hence BR.block.
     */
    public void setBlock(boolean block) {
        isBlock = block;
        notifyPropertyChanged(BR.block);
    }

    @Bindable
    public PatientDetailInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientDetailInfo patientInfo) {
        this.patientInfo = patientInfo;
        notifyPropertyChanged(BR.patientInfo);
    }

    @Bindable
    public CloudPatientModel getSelectCloudPatientModel() {
        return selectCloudPatientModel;
    }

    public void setSelectCloudPatientModel(CloudPatientModel selectCloudPatientModel) {
        this.selectCloudPatientModel = selectCloudPatientModel;
        notifyPropertyChanged(BR.selectCloudPatientModel);
    }

    /**
     * Usually derived by setCloudPatientList, but it can also be set directly; either way
     * observers are notified through BR.hasFocusPatient.
     */
    private boolean hasFocusPatient;

    @Bindable
    public boolean isHasFocusPatient() {
        return hasFocusPatient;
    }

    public void setHasFocusPatient(boolean hasFocusPatient) {
        this.hasFocusPatient = hasFocusPatient;
        notifyPropertyChanged(BR.hasFocusPatient);
    }
}
