/*
 * An ItemTouchHelper callback that reorders a QuickMultiAdapter's data by vertical drag. On each
 * move step it swaps the two entries in the adapter's list, reports the move to the adapter and
 * calls the optional listener. Long-press drag is on by default and can be switched at runtime
 * through setLongPressDragEnabled.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;

import java.util.Collections;

public class RecyclerViewDragCallBack extends ItemTouchHelper.Callback {

    private boolean longPressDragEnabled = true;
    private QuickMultiAdapter adapter;
    private OnMoveListener onMovedListener;

    public RecyclerViewDragCallBack(QuickMultiAdapter mQuickMultiDeleteAdapter, OnMoveListener onMoveListener) {
        adapter = mQuickMultiDeleteAdapter;
        onMovedListener = onMoveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Vertical only: dragging and swiping are both allowed up and down, with no horizontal
        // movement.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (recyclerView == null) {
            return false;
        } else {
            if (adapter.getAllData() != null) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // ItemTouchHelper reports a move each time the item passes a neighbor, so the item
                // travels one slot at a time: dragging from 0 to 2 swaps 0 with 1, then 1 with 2.
                // The swap only shows if getAllData returns the list the adapter draws from.
                Collections.swap(adapter.getAllData(), fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                if (onMovedListener != null) {
                    onMovedListener.onMoved();
                }
            }
            // Returning true tells ItemTouchHelper the move was accepted, and this happens even
            // when there is no data to swap.
            return true;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public interface OnMoveListener {
        void onMoved();
    }
}
