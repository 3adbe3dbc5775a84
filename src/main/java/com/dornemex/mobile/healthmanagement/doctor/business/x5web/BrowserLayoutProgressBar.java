/*
 * A ProgressBar subclass that only forwards the three standard View constructors to ProgressBar
 * and adds no behaviour; the two-argument one is the constructor that layout inflation uses.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.x5web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BrowserLayoutProgressBar extends ProgressBar {

    public BrowserLayoutProgressBar(Context context) {
        super(context);
    }

    public BrowserLayoutProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserLayoutProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
