package com.dornemex.mobile.healthmanagement.widget.commonview;

import android.view.View;

/**
 * Holds the view that a screen's empty and error states are shown on.
 */
public class ViewHelperController {

    private final View targetView;

    public ViewHelperController(View targetView) {
        this.targetView = targetView;
    }
}
