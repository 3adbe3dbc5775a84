/*
 * A small white-text badge that shows a count, hides itself when the count is zero or less, and
 * caps the number it shows at "99+".
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        super(context);
        init(context);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setTextColor(Color.WHITE);
        setTextSize(11);
        // Starting at 0 keeps the badge hidden until a positive count arrives.
        setBadgeCount(0);
    }

    /**
     * set badge count
     *
     * @param count int
     */
    public void setBadgeCount(int count) {
        // Text and background are still updated when hidden, so the view is ready if it is shown
        // again.
        setVisibility(count <= 0 ? GONE : VISIBLE);
        // For example 42 shows "42" on the medium background, while 150 shows "99+" on the large
        // one.
        if (count <= 99) {
            setText(count + "");
            setBackgroundResource(R.drawable.bg_badge_medium_shape);
        } else {
            setText("99+");
            setBackgroundResource(R.drawable.bg_badge_large_shape);
        }
    }
}
