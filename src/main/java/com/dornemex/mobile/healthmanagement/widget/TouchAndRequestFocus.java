package com.dornemex.mobile.healthmanagement.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a view take the focus when it is touched, so that the input that had it loses it (and runs
 * its focus-change handling) before the view's click.
 */
public class TouchAndRequestFocus implements View.OnTouchListener {

    public TouchAndRequestFocus(View view) {
        view.setFocusableInTouchMode(true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }
}
