/*
 * Data-binding model for the Chinese-medicine detail editor. It tracks which field is being
 * edited, the prompt text shown for it and the loaded usage options. Setting the edit status also
 * sets the matching prompt, so one call notifies both bound properties. Each setter calls
 * notifyPropertyChanged with its BR id so bound views refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetCMUsageRes;

/**
 * 中药详情的viewmodel
 */
public class DrugChineseDetailViewModel extends BaseObservable{

    /**
     * 编辑状态--煎煮方式
     */
    public final static int EDIT_STATUS_USAGE_WHOLE = 0;
    /**
     * 编辑状态--使用方法
     */
    public final static int EDIT_STATUS_USAGE = 1;
    /**
     * 编辑状态--剂数
     */
    public final static int EDIT_STATUS_DOSAGE = 2;
    /**
     * 编辑状态--用药频次
     */
    public final static int EDIT_STATUS_FREQUENCY = 3;

    private int editStatus;

    private String displayText; //显示的文本，根据状态切换

    private GetCMUsageRes usages;

    @Bindable
    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
        notifyPropertyChanged(BR.editStatus);
        // A status outside the four constants updates editStatus but keeps the previous prompt,
        // e.g. setting 4 leaves whatever text was shown before.
        switch (editStatus) {
            case EDIT_STATUS_USAGE_WHOLE:
                setDisplayText("请选择煎煮方式");
                break;
            case EDIT_STATUS_USAGE:
                setDisplayText("请选择使用方法");
                break;
            case EDIT_STATUS_DOSAGE:
                setDisplayText("请选择剂数");
                break;
            case EDIT_STATUS_FREQUENCY:
                setDisplayText("请选择用药频次");
                break;
        }
    }

    @Bindable
    public GetCMUsageRes getUsages() {
        return usages;
    }

    public void setUsages(GetCMUsageRes usages) {
        this.usages = usages;
        notifyPropertyChanged(BR.usages);
    }

    @Bindable
    public String getDisplayText() {
        return displayText;
    }

    /**
     * Calling this directly overrides the prompt until the next setEditStatus with a known status
     * replaces it.
     */
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
        notifyPropertyChanged(BR.displayText);
    }
}
