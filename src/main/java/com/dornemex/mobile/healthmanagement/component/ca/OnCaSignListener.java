/*
 * Receives the outcome of CaSignComponent.caSign: a flag on success, or the error.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

public interface OnCaSignListener {

    void onSuccess(boolean isYwxSign);

    void onError(Throwable error);

}
