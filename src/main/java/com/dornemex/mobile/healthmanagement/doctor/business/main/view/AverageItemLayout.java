/*
 * A LinearLayout whose measured width is a fixed share of the screen width. After the normal
 * measure, the width is replaced by screen width divided by averageCount (default 4), while the
 * measured height is kept.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dornemex.mobile.healthmanagement.utils.UIUtils;

/**
 * 平分容器的宽度，本质是LinearLayout
 */
class AverageItemLayout extends LinearLayout {
    //默认每一行会有
    private int averageCount = 4;

    public AverageItemLayout(Context context) {
        super(context);
    }

    public AverageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度平分，高度保持measure的高度
        int height = getMeasuredHeight();

        // Uses the screen width, not the space the parent offers. For example, 1080 px / 4 = 270,
        // and integer division drops any remainder.
        int w = UIUtils.getScreenWidth();
        int averageWidth = w / averageCount;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(averageWidth, View.MeasureSpec.EXACTLY);

        setMeasuredDimension(widthMeasureSpec, height);
    }

    public void setAverageCount(int averageCount) {
        // Zero or negative counts fall back to 4, which also keeps the division in onMeasure from
        // using zero.
        this.averageCount = averageCount > 0 ? averageCount : 4;
        invalidate();//刷新界面
    }
}
