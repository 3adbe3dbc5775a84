/*
 * Stand-in for HorizontalRefreshLayout's RefreshHeader (xiao.free.horizontalrefreshlayout), which no
 * registry here serves: the view shown beside the content while it is pulled, and its pull states.
 */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

public interface RefreshHeader {
    View getView(ViewGroup parent);

    void onStart(int direction, View refreshHeader);

    /** distance is the pull in pixels (negative towards the left), percent its share of the header width. */
    void onDragging(float distance, float percent, View refreshHeader);

    void onReadyToRelease(View refreshHeader);

    void onRefreshing(View refreshHeader);
}
