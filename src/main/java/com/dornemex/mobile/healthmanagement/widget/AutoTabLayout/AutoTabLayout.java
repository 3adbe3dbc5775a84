/*
 * A TabLayout that, once, shrinks each tab to the width of its text and gives it equal side
 * margins. Both initIndicator and setupWithViewPager post setIndicator to the view's message
 * queue. setIndicator reaches the tab strip and each tab's TextView through reflection on the
 * private fields mTabStrip and mTextView. Once a tab has been adjusted, hasAdjust makes every
 * later call return early.
 */
package com.dornemex.mobile.healthmanagement.widget.AutoTabLayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * desc: 自动适宽的TabItem的TabLayout
 */
public class AutoTabLayout extends TabLayout {

    /**
     * Set after the first tab is adjusted and never reset, so tabs created later keep their
     * default size.
     */
    boolean hasAdjust = false;

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For callers that do not use setupWithViewPager. Posting delays the work until tab widths are
     * normally measured.
     */
    public void initIndicator() {
        post(new Runnable() {
            @Override
            public void run() {
                setIndicator(AutoTabLayout.this);
            }
        });
    }

    /**
     * The superclass builds the tabs first, and the posted pass then sees the new tab views.
     */
    @Override
    public void setupWithViewPager(@Nullable final ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        post(new Runnable() {
            @Override
            public void run() {
                setIndicator(AutoTabLayout.this);
            }
        });
    }

    private void setIndicator(TabLayout tabs) {
        if (hasAdjust) {
            return;
        }
        try {

            // The field is looked up on the class one level above the runtime class, which is
            // TabLayout for a plain AutoTabLayout instance.
            Field tabStrip = tabs.getClass().getSuperclass().getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabs);
            int left = 0;
            int right = 0;
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                //clear padding
                Field mTextView = child.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);
                TextView mTextView1 = (TextView) mTextView.get(child);
                child.setPadding(0, 0, 0, 0);
                int width = mTextView1.getWidth();

                // A width of zero means the text has not been laid out. measure(0, 0) passes
                // UNSPECIFIED specs, so the view reports its natural width.
                if (width == 0) {
                    mTextView1.measure(0, 0);
                    width = mTextView1.getMeasuredWidth();
                }

                //set children margin
                int diff =  (child.getWidth() - width) / 2;
                if(diff >= 15){
                    diff = diff - 15;
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                left = diff;
                right = diff;
                params.leftMargin = left;
                params.rightMargin = right;

                child.setLayoutParams(params);
                child.invalidate();
                hasAdjust = true;
            }

        } catch (Exception e) {
            // Any reflection or cast failure is printed and swallowed, which leaves the remaining
            // tabs unchanged.
            e.printStackTrace();
        }
    }
}
