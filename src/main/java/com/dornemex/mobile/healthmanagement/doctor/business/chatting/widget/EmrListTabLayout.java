/*
 * A tab bar that swaps each tab's label for an EmrListTabView and keeps that view's selected flag
 * in step with tab selection. init must run after the tabs exist, because it only walks the tabs
 * present at that moment. setHealthNum and setShowSelectList both act on the second tab only, and
 * do nothing when there is no such tab or it has no custom view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrListTabLayout extends TabLayout {

    public EmrListTabLayout(Context context) {
        super(context);
    }

    public EmrListTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A zero-height indicator draws no underline, so selection is shown through the custom
        // views' selected state; the one-argument constructor skips these settings and keeps
        // TabLayout defaults.
        setSelectedTabIndicatorHeight(0);
        setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
    }

    public void init() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (null != tab) {
                // The cast requires tab text to be a String; any other CharSequence type would
                // throw ClassCastException.
                String text = (String) tab.getText();
                EmrListTabView customView = new EmrListTabView(getContext());
                tab.setCustomView(customView);
                customView.setTitle(text);
                // The first tab starts selected with its triangle hidden; every other tab keeps
                // the custom view's defaults.
                if (i == 0) {
                    customView.setSelected(true);
                    customView.showTriangle(false);
                }
            }
            // Selecting a tab sets its custom view's selected flag and unselecting clears it;
            // reselecting changes nothing.
            addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    if (null != tab.getCustomView())
                        tab.getCustomView().setSelected(true);
                }

                @Override
                public void onTabUnselected(Tab tab) {
                    if (null != tab.getCustomView())
                        tab.getCustomView().setSelected(false);
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            });
        }
    }

    /**
     * Example: with tabs A and B, the number goes to B's custom view; with a single tab,
     * getTabAt(1) is null and nothing happens.
     */
    public void setHealthNum(String healthNum) {
        if (0 == getTabCount())
            return;
        if (null != getTabAt(1)) {
            Tab tab = getTabAt(1);
            if (null != tab && null != tab.getCustomView())
                ((EmrListTabView) tab.getCustomView()).setHealthNum(healthNum);
        }
    }

    /**
     * Passes the arrow direction flag to the second tab's custom view, under the same guards as
     * setHealthNum.
     */
    public void setShowSelectList(boolean isArrayDown) {
        if (0 == getTabCount())
            return;
        if (null != getTabAt(1)) {
            Tab tab = getTabAt(1);
            if (null != tab && null != tab.getCustomView())
                ((EmrListTabView) tab.getCustomView()).setArrayDown(isArrayDown);
        }
    }
}
