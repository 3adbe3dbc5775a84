/*
 * Callback that receives the clicked view and an integer code for the dialog button.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.view.View;

public interface DialogOnClickListener {
    void onClick(View view, int dialogButton);
}
