/*
 * A LinearLayout that inflates item_autotab_view into itself and exposes only the text of the
 * TextView item_autotab_tv.
 */
package com.dornemex.mobile.healthmanagement.widget.AutoTabLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class AutoTabItemView extends LinearLayout {
    private TextView tv_tab;

    public AutoTabItemView(Context context) {
        super(context);
        init(context);
    }

    public AutoTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. Inflating with attachToRoot true makes the inflated views
     * children of this layout, so findViewById can find the TextView.
     */
    private void init(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.item_autotab_view, this, true);
        tv_tab = findViewById(R.id.item_autotab_tv);
    }

    public void setText(String txt) {
        // Null or empty input is shown as an empty string.
        txt = TextUtils.isEmpty(txt) ? "" : txt;
        tv_tab.setText(txt);
    }
}
