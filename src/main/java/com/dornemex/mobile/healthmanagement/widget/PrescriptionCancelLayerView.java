/*
 * A LinearLayout that only inflates include_prescription_detail_layer into itself, with no
 * behavior of its own; its single constructor takes an AttributeSet, which is the form XML
 * inflation calls.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PrescriptionCancelLayerView extends LinearLayout {

    public PrescriptionCancelLayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_prescription_detail_layer, this, true);
    }
}
