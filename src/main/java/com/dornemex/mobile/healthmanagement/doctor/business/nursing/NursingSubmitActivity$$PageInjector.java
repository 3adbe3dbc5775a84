/*
 * Prepares a NursingSubmitActivity before use: inject gives it a new NursingSubmitViewModel, sets
 * the toolbar title when a toolbar exists, and reads the order id string extra into orderId.
 * getLayoutRes and getPageTitle return the stored layout and title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingSubmitViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingSubmitActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_nursing_submit;

  private String pageTitle = "服务提交";

  @Override
  public void inject(Object targetObject) {
      NursingSubmitActivity targetClass = (NursingSubmitActivity) targetObject;
      targetClass.viewModel = new NursingSubmitViewModel(targetClass);
      if(targetClass.getToolbar()!=null ) {
       targetClass.getToolbar().setToolbarTitle(pageTitle);
      }

      Intent intent=targetClass.getIntent();
      // getStringExtra yields null when the extra is absent; onPageInit then hands that orderId to
      // the view model.
      targetClass.orderId = intent.getStringExtra("BUNDLE_KEY_ORDERID");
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
