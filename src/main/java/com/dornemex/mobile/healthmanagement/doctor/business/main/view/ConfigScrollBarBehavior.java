/*
 * A CoordinatorLayout behavior that shows the horizontal scroll position of the config list as
 * "offset/range" text on a TextView. The text is updated in three cases: when the dependent list
 * changes, when a nested scroll starts, and on each nested scroll step. For example, an offset of
 * 300 on a range of 1200 shows "300/1200".
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ConfigScrollBarBehavior extends CoordinatorLayout.Behavior<TextView> {


    public ConfigScrollBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        // Only the view with this id counts as a dependency. onDependentViewChanged casts it, so
        // that id must belong to a RecyclerView.
        return dependency.getId() == R.id.item_msg_recently_config_list;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        RecyclerView recyclerView = (RecyclerView) dependency;
        int scrollRange = recyclerView.computeHorizontalScrollRange();
        final int scrollOffset = recyclerView.computeHorizontalScrollOffset();
        child.setText(scrollOffset + "/" + scrollRange);
        // This behavior only changes the child's text and returns the base result rather than
        // reporting a changed position or size.
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * The text is also refreshed when a nested scroll starts. The target is cast, so it must be a
     * RecyclerView. Horizontal nested scrolls are accepted so that later nested-scroll calls reach
     * this behavior.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        RecyclerView recyclerView = (RecyclerView) target;
        int scrollRange = recyclerView.computeHorizontalScrollRange();
        final int scrollOffset = recyclerView.computeHorizontalScrollOffset();
        child.setText(scrollOffset + "/" + scrollRange);
        return (axes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The consumed and unconsumed deltas are ignored; the text is read straight from the
        // RecyclerView after each scroll step.
        RecyclerView recyclerView = (RecyclerView) target;
        child.setText(recyclerView.computeHorizontalScrollOffset() + "/" + recyclerView.computeHorizontalScrollRange());
    }
}
