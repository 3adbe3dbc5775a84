/*
 * Screens whose layout and setup come from a MivoVan PageInjector looked up by the concrete class
 * name. The base layout step does nothing here; after BaseActivity.onCreate, the injector is
 * applied if one is found, and then onPageInit runs.
 */
package com.dornemex.mobile.healthmanagement.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mivovan.processor.core.MivoVanCore;
import com.mivovan.processor.support.PageInjector;

public abstract class BaseMivoVanActivity extends BaseActivity {

  protected PageInjector injector;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initMivoVan();
  }

  @Override protected void setContentViewLayout() {

  }

  @Override protected void getBundleExtras(Bundle extras) {

  }

  @Override protected void initViewsAndEvents() {
  }

  protected void initMivoVan() {
    injector = MivoVanCore.get().getPageInjector(getClass().getName());
    // With no injector registered, injection is skipped but onPageInit still runs.
    if (injector != null) {
      injector.inject(this);
    }
    onPageInit();
  }

  protected abstract void onPageInit();

  @Override public int getContentViewLayoutID() {
    // Returns 0 while no injector exists, for example during BaseActivity.onCreate, which runs
    // before initMivoVan.
    if (injector != null) {
      return injector.getLayoutRes();
    } else {
      return 0;
    }
  }
}
