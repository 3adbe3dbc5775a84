/*
 * Seek bar used by the image check. It adds nothing beyond AppCompatSeekBar, whose constructor
 * with attributes serves layout inflation.
 */
package com.dornemex.mobile.healthmanagement.widget.verify;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class VerifySeekbar extends AppCompatSeekBar {

    public VerifySeekbar(Context context) {
        super(context);

    }

    public VerifySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
