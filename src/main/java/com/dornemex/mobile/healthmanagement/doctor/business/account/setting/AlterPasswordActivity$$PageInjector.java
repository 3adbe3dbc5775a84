/*
 * Supplies the page framework with AlterPasswordActivity's layout and title, and applies that
 * layout to a page instance. The layout here must match the layoutRes in the activity's @Page
 * annotation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class AlterPasswordActivity$$PageInjector
  implements PageInjector
{
  private int layoutRes = R.layout.activity_alter_password;
  private String pageTitle = "";
  
  @Override
  public int getLayoutRes()
  {
    return layoutRes;
  }
  
  @Override
  public String getPageTitle()
  {
    return pageTitle;
  }
  
  @Override
  public void inject(Object page)
  {
    ((AlterPasswordActivity)page).setContentView(layoutRes);
  }
}
