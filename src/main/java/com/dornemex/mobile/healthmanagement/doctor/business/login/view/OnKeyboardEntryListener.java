package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

/**
 * Called when the code field's editor action matches the enter check in LoginVCodeView.
 */
public interface OnKeyboardEntryListener {
    void onEnter();
}
