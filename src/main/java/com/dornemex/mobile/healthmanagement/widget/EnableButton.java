/*
 * Button whose background switches between a primary and a gray ripple selector each time its
 * enabled state is set.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EnableButton extends AppCompatButton {

    private int enableDrawable = R.drawable.ripple_selector_primary;
    private int disableDrawable = R.drawable.ripple_selector_gray;

    public EnableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reapplies the current state so the background matches it right after inflation,
        // including an android:enabled value from XML.
        setEnabled(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.setBackgroundResource(enabled ? enableDrawable : disableDrawable);
    }
}
