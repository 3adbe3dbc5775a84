/*
 * Prepares a SetPasswordActivity when it opens: it assigns a new SetPasswordViewModel and copies
 * the page parameters from the launching intent, and it also exposes the layout and an empty page
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.password.viewmodel.SetPasswordViewModel;
import com.mivovan.processor.support.PageInjector;

public class SetPasswordActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_set_password;
  
  private String pageTitle = "";
  
  public void inject(Object activity) {
    SetPasswordActivity page = (SetPasswordActivity) activity;
    page.viewModel = new SetPasswordViewModel(page);
    Intent intent = page.getIntent();
    // When an extra is absent, fromPage falls back to false and vcode is null.
    page.fromPage = intent.getBooleanExtra("BUNDLE_KEY_FROMPAGE", false);
    page.vcode = intent.getStringExtra("BUNDLE_KEY_VCODE");
  }
  
  public int getLayoutRes() {
    return layoutRes;
  }
  
  public String getPageTitle() {
    return pageTitle;
  }
}
