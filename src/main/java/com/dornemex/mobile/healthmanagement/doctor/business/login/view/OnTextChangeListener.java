package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

/**
 * Receives the full current text of the field after every change.
 */
public interface OnTextChangeListener {
    void onChange(String text);
}
