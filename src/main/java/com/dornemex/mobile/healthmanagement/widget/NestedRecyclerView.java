/*
 * A RecyclerView whose size is reset after the normal measure pass: a width not given exactly
 * becomes the screen width, and a height not given exactly becomes the layout manager's total
 * height plus top and bottom padding.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // A layout manager of any other type fails this cast, so a FlowLayoutManager must be set
        // before measuring.
        FlowLayoutManager flowLayoutManager = (FlowLayoutManager) getLayoutManager();
        int widthSpecMode = MeasureSpec.getMode(widthSpec);
        int widthSpecSize = MeasureSpec.getSize(widthSpec);
        int heightSpecMode = MeasureSpec.getMode(heightSpec);
        int heightSpecSize = MeasureSpec.getSize(heightSpec);

        int measuredWidth = widthSpecSize;
        int measuredHeight = heightSpecSize;

        if (widthSpecMode != MeasureSpec.EXACTLY) {
            measuredWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            measuredHeight = flowLayoutManager.getTotalHeight() + getPaddingTop() + getPaddingBottom();
        }
        // Replaces whatever super.onMeasure stored, so only these values count.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
