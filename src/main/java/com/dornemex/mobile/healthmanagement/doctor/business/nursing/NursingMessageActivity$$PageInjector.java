/*
 * Prepares a NursingMessageActivity before use: inject gives it a new NursingMessageViewModel and
 * copies the serializable NursingModel extra from the launching intent into its nursingModel
 * field. The page title is empty, and getLayoutRes and getPageTitle return these stored values.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingMessageViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingMessageActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_nursing_message;

  private String pageTitle = "";

  @Override
  public void inject(Object targetObject) {
      NursingMessageActivity targetClass = (NursingMessageActivity) targetObject;
      targetClass.viewModel = new NursingMessageViewModel(targetClass);
      Intent intent=targetClass.getIntent();
      // Without the extra, nursingModel keeps its current value, which is null for a newly created
      // activity.
      if(intent.hasExtra("BUNDLE_KEY_NURSINGMODEL")) {
          targetClass.nursingModel = (NursingModel) intent.getSerializableExtra("BUNDLE_KEY_NURSINGMODEL");
      }
  }

  @Override
  public int getLayoutRes() {
    return this.layoutRes;
  }

  @Override
  public String getPageTitle() {
    return this.pageTitle;
  }
}
