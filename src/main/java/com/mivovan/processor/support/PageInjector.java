package com.mivovan.processor.support;

/**
 * MivoVanCore creates implementations reflectively through their no-argument constructors.
 */
public interface PageInjector {

  void inject(Object target);
  
  int getLayoutRes();

  String getPageTitle();
}
