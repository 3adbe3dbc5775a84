/*
 * Marker annotation without members, kept in class files but not visible at runtime.
 */
package com.mivovan.processor.support.mvvm;

public @interface MvvmViewModel {

}
