/*
 * Annotation with input and output flags, input only by default.
 */
package com.mivovan.processor.support;

public @interface PageParam {

  // 输入参数标志，true为输入参数
  boolean input() default true;

  boolean output() default false;
}
