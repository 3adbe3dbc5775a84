/*
 * Runtime-retained annotation on page types that carries a title, a layout resource id, a fragment
 * flag and an MVVM, MVP or default kind, readable through reflection.
 */
package com.mivovan.processor.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {


  String pageTitle() default "";

  int layoutRes() default 0;

  boolean isFragment() default false;

  Page.Type pageType() default Page.Type.DEFAULT;

  public static enum Type {
    MVVM,
    MVP,
    DEFAULT;

    private Type() {
    }
  }
}
