/*
 * Extends TabLayout so each tab shows a BadgeTabView with a title, a selection indicator and a
 * numbered badge. Call init after the tabs are added: it swaps each tab's view for a BadgeTabView
 * using the tab's text and marks tab 0 selected. Listeners then copy selection changes onto the
 * custom views. Badge counts are stored per tab position in sparseArray and pushed to every tab
 * whenever one changes.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class BadgeTabLayout extends TabLayout {

    @SuppressLint("UseSparseArrays")
    SparseIntArray sparseArray = new SparseIntArray();

    public BadgeTabLayout(Context context) {
        super(context);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Height 0 hides the built-in indicator; BadgeTabView shows its own indicator view
        // instead.
        setSelectedTabIndicatorHeight(0);
        setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * set tab custom view
     */
    public void init() {
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab != null) {
                String title = (String) tab.getText();
                BadgeTabView tabView = new BadgeTabView(getContext());
                tab.setCustomView(tabView);
                tabView.setTitle(title);
                // The first tab is marked by hand because the listeners only react to later
                // selection changes.
                if (i == 0) {
                    tabView.setSelected(true);
                }
            }
            addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(true);
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                    if (tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(false);
                    }
                }

                @Override
                public void onTabReselected(Tab tab) {

                }
            });
        }
    }

    /**
     * set badge count
     *
     * @param position tab position
     * @param count    badge count
     */
    public void setBadgeCount(int position, int count) {
        // For example setBadgeCount(2, 5) records 5 for position 2, then refreshes every tab, not
        // only tab 2.
        sparseArray.put(position, count);
        setSparseArray(sparseArray);
    }

    /**
     * set tab badge count by sparse array
     */
    public void setSparseArray(SparseIntArray sparseArray) {
        this.sparseArray = sparseArray;
        if (getTabCount() == 0) return;
        for (int i = 0; i < getTabCount(); i++) {
            // A position with no stored count reads as 0, which hides that tab's badge.
            int count = sparseArray.get(i, 0);
            if (getTabAt(i) == null) continue;
            TabLayout.Tab tab = getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // The cast requires init to have run first, since it is what makes each custom
                // view a BadgeTabView.
                BadgeTabView tab_view = (BadgeTabView) tab.getCustomView();
                tab_view.setBadgeCount(count);
            }
        }
    }
}
