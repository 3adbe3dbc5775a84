package com.dornemex.mobile.healthmanagement.widget.decoration;

import android.content.Context;

/**
 * The support library's divider between rows, in the given orientation (1 = vertical).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
