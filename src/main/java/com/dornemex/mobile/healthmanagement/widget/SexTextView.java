/*
 * A text view that shows the word SexUtils.match gives for a gender code.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.utils.SexUtils;

/**
 * Shows a gender code as its word.
 */
public class SexTextView extends AppCompatTextView {

    public SexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(String gender) {
        // null, or any code other than "F" or "M", gives empty text.
        setText(SexUtils.match(gender));
    }
}
