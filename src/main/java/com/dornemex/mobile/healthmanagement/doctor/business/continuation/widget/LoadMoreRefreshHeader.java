/*
 * A header for a horizontal refresh layout. getView inflates it and caches its container and
 * label, which the other callbacks then change. While dragging, the container shrinks in height,
 * its left corners round in proportion to the drag distance, and the label slides with the drag.
 * The label text switches between a start state and a release-ready state. getView must run before
 * the other callbacks, because they use the cached views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class LoadMoreRefreshHeader implements RefreshHeader {
    private Context mContext;
    private LinearLayout llt_container;
    private TextView tvw_more;

    public LoadMoreRefreshHeader(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public View getView(ViewGroup parent) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_load_more_header, parent, false);
        llt_container = (LinearLayout) headerView.findViewById(R.id.llt_container);
        tvw_more = (TextView) headerView.findViewById(R.id.tvw_more);
        return headerView;
    }

    @Override
    public void onStart(int direction, View refreshHeader) {
        tvw_more.setText("查看更多");
    }

    @Override
    public void onDragging(float distance, float percent, View refreshHeader) {
        distance = Math.abs(distance);
        // Worked example at density 2 with a 500 px wide header: roundRadius is 120, layoutWidth
        // is 300 and rate is 0.4, so a 150 px drag gives a 60 px radius.
        float roundRadius = dip2px(mContext, 60);
        float layoutWidth = refreshHeader.getWidth() * 0.6f;
        float layoutHeight = refreshHeader.getHeight();
        // Height shrinks as percent grows but never goes below 65 percent. For example, percent
        // 0.5 gives 0.5, which is raised to 0.65.
        float heightPercent = 1 - percent;
        if (heightPercent < 0.65) {//高度最小只能缩小到0.65
            heightPercent = 0.65f;
        }
        float rate = roundRadius / layoutWidth;
        float radius = rate * distance;
        ViewGroup.LayoutParams layoutParams = llt_container.getLayoutParams();
        layoutParams.height = (int) (layoutHeight * heightPercent);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two left corners are rounded.
        gradientDrawable.setCornerRadii(new float[]{radius, radius,
                0, 0,
                0, 0,
                radius, radius});//四个圆角
        llt_container.setBackgroundDrawable(gradientDrawable);
        llt_container.requestLayout();

        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) tvw_more.getLayoutParams();
        // Beyond 65 dp of drag, the label's left margin follows the drag and leaves 26 dp plus the
        // label width behind it. Otherwise the margin stays at 26 dp.
        if (distance > dip2px(mContext, 65)) {
            textViewParams.leftMargin = (int) (distance - dip2px(mContext, 26) - tvw_more.getWidth());
        } else {
            textViewParams.leftMargin = dip2px(mContext, 26);
        }
    }


    @Override
    public void onReadyToRelease(View refreshHeader) {
        tvw_more.setText("松开查看");
    }

    @Override
    public void onRefreshing(View refreshHeader) {

    }


    public static int dip2px(Context mContext, float dipValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 65 dp at density
        // 1.5 gives 97.5 + 0.5 = 98.
        return (int) (dipValue * scale + 0.5f);
    }
}
