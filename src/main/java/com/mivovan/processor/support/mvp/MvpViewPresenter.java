/*
 * Memberless marker annotation with class-file retention, so reflection cannot see it.
 */
package com.mivovan.processor.support.mvp;

public @interface MvpViewPresenter {

}
