/*
 * A pager that shows one `ContinuationHallDetailItemView` per continuation-hall model in its own
 * list. `refreshList` replaces that list and notifies the adapter. Because `getItemPosition`
 * reports every page as gone, a notify rebuilds all pages instead of trying to reuse them. Each
 * page is a new item view filled with its model, added to the pager when created and removed when
 * destroyed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;

import java.util.ArrayList;
import java.util.List;

public class ContinuationHallDetailViewPager extends ViewPager {

    /**
     * Backing list for the adapter; its size is the page count, and only `refreshList` changes it.
     */
    List<ContinuationHallModel> listData = new ArrayList<>();

    PagerAdapter adapter;

    public ContinuationHallDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return listData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, so identity is enough to match a child view to
                // its page.
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager destroy and recreate every page on
                // `notifyDataSetChanged`, so pages never keep stale models.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Uses the constructor's context, captured by the anonymous adapter, and builds a
                // fresh view for each page.
                ContinuationHallDetailItemView view = new ContinuationHallDetailItemView(context);
                view.setValue(listData.get(position));

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page object is the view itself, so removing it from the container undoes
                // `instantiateItem`.
                container.removeView((View) object);
            }
        };

        setAdapter(adapter);
    }

    public void refreshList(List<ContinuationHallModel> models) {
        // Copies into the pager's own list. A null argument makes `addAll` throw a
        // NullPointerException after the old data has already been cleared.
        listData.clear();
        listData.addAll(models);

        adapter.notifyDataSetChanged();
    }
}
