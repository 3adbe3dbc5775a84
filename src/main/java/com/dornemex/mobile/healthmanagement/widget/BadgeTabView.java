/*
 * A tab view built from item_badge_tab that holds a title, a badge and an indicator. Selection is
 * passed down to the title so its selected state can drive styling, and the indicator is shown
 * only while the tab is selected. Badge counts go straight to the BadgeTextView.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * 带提示点的Tab
 */

public class BadgeTabView extends LinearLayout {

    TextView tv_title;
    BadgeTextView tv_badge;
    View iv_indicator;

    public BadgeTabView(Context context) {
        super(context);
        initTab(context);
    }

    public BadgeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTab(context);
    }

    void initTab(Context context) {
        // Attaching to this layout adds the inflated children here, so the findViewById lookups
        // below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_badge_tab, this, true);
        tv_title = (TextView) findViewById(R.id.tab_badge_text);
        tv_badge = (BadgeTextView) findViewById(R.id.tab_badge_point);
        iv_indicator = findViewById(R.id.tab_badge_indicator);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        tv_title.setSelected(selected);
        // GONE, not INVISIBLE, so an unselected tab's indicator takes up no space.
        iv_indicator.setVisibility(selected ? VISIBLE : GONE);
    }

    public TextView getTextView() {
        return tv_title;
    }

    /**
     * set badge count
     *
     * @param count badge count
     */
    public void setBadgeCount(int count) {
        tv_badge.setBadgeCount(count);
    }
}
