/*
 * A FrameLayout subclass with the three standard constructors, each passing its arguments straight
 * to FrameLayout. It adds no behaviour and serves as the base class of VideoCallFloatView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseFloatWindowView extends FrameLayout {


    public BaseFloatWindowView(@NonNull Context context) {
        super(context);
    }

    public BaseFloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
