/*
 * Shows continuation requests as horizontally swiped pages, one ContinuationApplyHallItemView per
 * entry, and hides itself when there are none. refreshHallData copies the given list into hallData
 * and notifies the PagerAdapter. The adapter inflates a page for each position on demand and hands
 * each item view the stored accept listener. Tapping the go-to-hall button or pulling past the
 * right edge both open ContinuationHallActivity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationHallActivity;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

public class ContinuationApplyHallView extends LinearLayout implements RefreshCallBack {
    @BindView(R.id.continuation_apply_horscroll_hall_list)
    ViewPager viewPager;
    @BindView(R.id.continuation_apply_horRefreshLayout)
    HorizontalRefreshLayout refreshLayout;
    /**
     * Owned by this view and read by the adapter for every count and page build. It is refilled in
     * place so that the adapter keeps the same list reference.
     */
    List<ContinuationMinModel> hallData = new ArrayList<>();
    PagerAdapter adapter;
    /**
     * Passed to pages only when they are built, so set it before loading data. Pages created
     * earlier pick up a later listener once refreshHallData rebuilds them.
     */
    private OnContinuationAcceptListener onAcceptListener;

    public ContinuationApplyHallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_continuation_hall_scroll, this, true);
        ButterKnife.bind(this, this);

        refreshLayout.setRefreshCallback(this);
        refreshLayout.setRefreshHeader(new LoadMoreRefreshHeader(context), 1);
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return hallData.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // With a null parent the attach flag has no effect, so the page is added to the
                // container by hand. It is also returned as the key that isViewFromObject
                // compares.
                View root = LayoutInflater.from(container.getContext()).inflate(R.layout.item_recy_continuation_apply_hall, null, true);
                ContinuationApplyHallItemView itemView = (ContinuationApplyHallItemView) root.findViewById(R.id.continuation_apply_hall_item);
                itemView.setValue(hallData.get(position));
                itemView.setOnAcceptListener(onAcceptListener);
                container.addView(root);
                return root;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live
                // pages, so replaced entries never show stale content.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(adapter);
    }


    public void refreshHallData(List<ContinuationMinModel> data) {
        hallData.clear();
        hallData.addAll(data);
        adapter.notifyDataSetChanged();
        // Visibility follows the new data: an empty list hides the whole view with GONE, and any
        // entry shows it.
        if (ListUtils.isEmpty(data)) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.continuation_apply_horscroll_hall_btn)
    void onClickGoHall(View view) {
        new NavigationComponent(getContext()).readyGo(ContinuationHallActivity.class);
    }

    @Override
    public void onLeftRefreshing() {

    }

    @Override
    public void onRightRefreshing() {
        new NavigationComponent(getContext()).readyGo(ContinuationHallActivity.class);
        // Ends the pull at once so the refresh header resets while the hall screen opens.
        refreshLayout.onRefreshComplete();
    }

    public void setOnAcceptListener(OnContinuationAcceptListener onAcceptListener) {
        this.onAcceptListener = onAcceptListener;
    }
}
