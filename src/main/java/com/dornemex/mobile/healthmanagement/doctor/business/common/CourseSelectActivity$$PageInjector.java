/*
 * Fills a CourseSelectActivity from its launching Intent. It sets the activity's content view,
 * then copies the selected courses, the repeat flag and the repeat value from extras into the
 * activity's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.mivovan.processor.support.PageInjector;

import java.util.ArrayList;

public class CourseSelectActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_course_select;

    /**
     * An empty title is returned for this page.
     */
    private String pageTitle = "";

    @Override
    public void inject(Object object) {
        CourseSelectActivity activity = (CourseSelectActivity) object;
        activity.setContentView(layoutRes);
        Intent intent = activity.getIntent();
        
        // The field is overwritten only when the extra exists, so an absent key leaves the
        // activity's default empty list in place.
        if (intent.hasExtra("BUNDLE_KEY_SELECTCOURSES")) {
            activity.selectCourses = (ArrayList) intent.getSerializableExtra("BUNDLE_KEY_SELECTCOURSES");
        }

        // This reads false when the extra is missing.
        activity.enableRepect = intent.getBooleanExtra("BUNDLE_KEY_ENABLEREPECT", false);

        // Without the extra, repeatValue keeps whatever value the activity field already had.
        if (intent.hasExtra("BUNDLE_KEY_REPEATVALUE")) {
            activity.repeatValue = (RepeatValueModel) intent.getSerializableExtra("BUNDLE_KEY_REPEATVALUE");
        }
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
