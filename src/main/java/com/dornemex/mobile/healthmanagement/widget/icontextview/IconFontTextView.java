/*
 * A TextView whose constructors all switch it to the iconfont.ttf font in assets, so its text
 * characters draw as icon glyphs.
 */
package com.dornemex.mobile.healthmanagement.widget.icontextview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * @describe iconfont字体控件
 */
public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        super(context);
        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A new Typeface is loaded from assets for each instance.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/iconfont.ttf");
        this.setTypeface(typeface);
    }
}
