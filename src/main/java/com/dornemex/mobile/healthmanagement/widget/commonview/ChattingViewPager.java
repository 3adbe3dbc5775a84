package com.dornemex.mobile.healthmanagement.widget.commonview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The chat screen's pager. Its pages change only through the tabs: a swipe stays with the chat
 * content inside the page.
 */
public class ChattingViewPager extends ViewPager {

    public ChattingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
