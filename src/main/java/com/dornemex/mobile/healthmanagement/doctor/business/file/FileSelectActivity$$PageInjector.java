/*
 * Fills a file-selection activity from its page settings and launch intent. inject casts the
 * activity, gives it a new view model, titles the toolbar when one exists and copies the path
 * extra; the getters return the layout and the title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel;
import com.mivovan.processor.support.PageInjector;

public class FileSelectActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_file_select;

  private String pageTitle = "文件选择";

  public void inject(Object activity) {
  	FileSelectActivity bindingObj = (FileSelectActivity) activity;
  	bindingObj.viewModel = new FileSelectViewModel(bindingObj);
    // The null check lets a page without a toolbar skip titling instead of crashing.
    if (bindingObj.getToolbar() != null) {
      bindingObj.getToolbar().setToolbarTitle(pageTitle);
	}
	// intput params
    bindingObj.path = bindingObj.getIntent().getStringExtra("BUNDLE_KEY_PATH");
  }

  public int getLayoutRes() {
  	return layoutRes;
  }

  public String getPageTitle() {
  	return pageTitle;
  }
}
