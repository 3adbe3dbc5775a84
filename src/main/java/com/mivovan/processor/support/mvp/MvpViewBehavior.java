/*
 * Marker annotation with no members; default class retention hides it from runtime reflection.
 */
package com.mivovan.processor.support.mvp;

public @interface MvpViewBehavior {

}
