/*
 * Pages one NursingHallItemView per NursingModel, building each page's view fresh from the pager's
 * own copy of the list. refreshList swaps in that copy's new contents and notifies the adapter.
 * The adapter reports every page as changed, so all live pages are rebuilt with the new data.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 护理大厅viewpager自定义view
 */
public class NursingHallViewPager extends ViewPager {

    /**
     * The adapter reads this list; refreshList replaces its contents but keeps the same list
     * object.
     */
    List<NursingModel> listData = new ArrayList<>();

    PagerAdapter adapter;

    public NursingHallViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return listData.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new item view; destroyItem later removes it, and
                // isViewFromObject matches it by identity.
                NursingHallItemView itemView = new NursingHallItemView(context);
                itemView.setNursingModel(listData.get(position));
                container.addView(itemView);
                return itemView;
            }

            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every live
            // page rather than keep views bound to old models.
            @Override
            public int getItemPosition(Object object) {
                //禁止使用缓存,让viewPager每次调用instantiateItem()方法
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        setAdapter(adapter);
    }

    /**
     * The argument must be non-null; an empty list leaves the pager with zero pages.
     */
    public void refreshList(List<NursingModel> list){
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
