/*
 * Abstract DialogOnClickListener with an empty onClick. Subclasses implement onConfirmClick, which
 * also receives the TipContentDialog, and can read the confirmCancel flag given at construction.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.view.View;

public abstract class DialogConfirmOnClickListener implements DialogOnClickListener {

    private boolean confirmCancel;

    public DialogConfirmOnClickListener(boolean confirmCancel) {
        this.confirmCancel = confirmCancel;
    }

    @Override
    public void onClick(View view, int dialogButton) {

    }

    public boolean isConfirmCancel() {
        return confirmCancel;
    }

    public abstract void onConfirmClick(View view, int dialogButton, TipContentDialog tipContentDialog);
}
