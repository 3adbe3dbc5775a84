/*
 * Sets up a CourseSelectActivity page. inject sets the page's layout and copies the boolean intent
 * extra into enableRepect, which defaults to false when the extra is absent. The getters report
 * that layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class CourseSelectActivity$$PageInjector implements PageInjector {

  private int layoutRes = R.layout.activity_course_select;

  private String pageTitle = "";

  public void inject(Object page) {
    CourseSelectActivity pageObj = (CourseSelectActivity) page;
    pageObj.setContentView(layoutRes);
    pageObj.enableRepect = pageObj.getIntent().getBooleanExtra("BUNDLE_KEY_ENABLEREPECT", false);

  }

  public int getLayoutRes() {
    return layoutRes;
  }

  public String getPageTitle() {
    return pageTitle;
  }

}
