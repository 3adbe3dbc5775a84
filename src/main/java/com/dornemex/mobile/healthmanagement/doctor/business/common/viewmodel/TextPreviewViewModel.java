/*
 * Holds the body text and title shown on a preview screen. Each setter stores its value and fires
 * notifyPropertyChanged with the matching BR id, so the bound layout redraws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityTextPreviewBinding;

public class TextPreviewViewModel extends BaseMvvmViewModel<ActivityTextPreviewBinding> {

    private String textValue;
    private String title;

    public TextPreviewViewModel(BaseActivity activity) {
        super(activity);
    }

    @Bindable
    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
        notifyPropertyChanged(BR.textValue);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    @Bindable
    public String getTitle() {
        return title;
    }
}
