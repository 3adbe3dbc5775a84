/*
 * Supplies ImgPagerActivity's page setup: inject sets the activity's content view to the image
 * preview layout, and the two getters return that layout and an empty page title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ImgPagerActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_img_preview;

    private String pageTitle = "";

    @Override
    public void inject(Object host) {
        // The cast throws ClassCastException if host is not an ImgPagerActivity.
        ImgPagerActivity page = (ImgPagerActivity)host;
        page.setContentView(layoutRes);
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }
}
