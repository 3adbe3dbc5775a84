/*
 * Data-binding model for the Western drug detail editor. It holds flags for whether the entry can
 * be deleted and whether the manufacturer is hidden, a default-use flag and a save text. Each
 * setter stores the value and calls notifyPropertyChanged with its BR id so bound views refresh.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;

/**
 * 西药详情 viewmodel
 */
public class DrugWesternDetailViewModel extends BaseObservable {

    /**
     * Starts true, and hideManufacturer starts false, so a new model allows deletion and shows the
     * manufacturer until a setter changes them.
     */
    private boolean canDelete = true;  //是否可以删除此数据

    private boolean hideManufacturer = false; //是否隐藏生产厂商

    private boolean isDefaultUse;

    private String saveText;

    @Bindable
    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        notifyPropertyChanged(BR.canDelete);
    }

    @Bindable
    public boolean isHideManufacturer() {
        return hideManufacturer;
    }

    public void setHideManufacturer(boolean hideManufacturer) {
        this.hideManufacturer = hideManufacturer;
        notifyPropertyChanged(BR.hideManufacturer);
    }

    @Bindable
    public boolean isDefaultUse() {
        return isDefaultUse;
    }

    /**
     * The bindable id is defaultUse, matching the getter isDefaultUse rather than the field name
     * isDefaultUse.
     */
    public void setDefaultUse(boolean defaultUse) {
        isDefaultUse = defaultUse;
        notifyPropertyChanged(BR.defaultUse);
    }

    @Bindable
    public String getSaveText() {
        return saveText;
    }

    public void setSaveText(String saveText) {
        this.saveText = saveText;
        notifyPropertyChanged(BR.saveText);
    }
}
