/*
 * Supplies the photo selection page's layout resource and an empty title. inject builds a
 * PhotoSelectViewModel from the activity and stores it in the activity's viewModel field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.photo;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.viewmodel.PhotoSelectViewModel;
import com.mivovan.processor.support.PageInjector;

public class PhotoSelectActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_photo_select;
    private String pageTitle = "";

    public void inject(Object t) {
        // The cast throws ClassCastException if inject is given anything other than a
        // PhotoSelectActivity.
        PhotoSelectActivity obj = (PhotoSelectActivity) t;
        obj.viewModel = new PhotoSelectViewModel(obj);
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
