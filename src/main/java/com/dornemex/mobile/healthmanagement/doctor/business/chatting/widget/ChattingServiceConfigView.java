/*
 * Pages service options eight at a time across a ViewPager, where each page is a
 * ChattingSendItemView grid and an IndicatorView follows the selected page. refreshList copies the
 * list, notifies the pager adapter and resizes the indicator. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt from the new list. The listener is attached to each page as
 * it is created.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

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

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ChattingServiceConfigView extends LinearLayout {
    @BindView(R.id.service_option_viewpager)
    ViewPager viewPager;
    @BindView(R.id.service_option_indicator)
    IndicatorView indicatorLayout;
    private static final int PageSize = 8;
    /**
     * The view's own copy of the options; the caller's list is not retained.
     */
    List<ServiceOptionTable> options = new ArrayList<>();
    OptionPagerAdapter adapter;
    /**
     * Read only when a page is created, so setting it affects pages built after that, such as
     * those rebuilt by the next refreshList.
     */
    ChattingSendItemView.OnItemChooseListener onSendItemClickLister;

    public ChattingServiceConfigView(Context context, @Nullable AttributeSet AttributeSet) {
        super(context, AttributeSet);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_service_config, this, true);
        ButterKnife.bind(this, this);
        adapter = new OptionPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorLayout.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void refreshList(List<ServiceOptionTable> list) {
        // With eight or fewer options the indicator is invisible but still keeps its space.
        indicatorLayout.setVisibility(list.size() > PageSize ? VISIBLE : INVISIBLE);
        options.clear();
        options.addAll(list);
        adapter.notifyDataSetChanged();
        indicatorLayout.setPointSize(getPageSize());
    }

    /**
     * Rounds the page count up. Example: 17 options give 3 pages, 16 give 2, and 0 give 0.
     */
    private int getPageSize() {
        int total = options.size();
        if (total % PageSize == 0) {
            return total / PageSize;
        } else {
            return total / PageSize + 1;
        }
    }

    private List<ServiceOptionTable> getPage(int index) {
        List<ServiceOptionTable> page = new ArrayList<>();
        int total = options.size();
        // Full pages take eight items and the last page takes the rest. Example: 17 options at
        // index 2 give subList(16, 17). Items are copied into a new list.
        if ((index + 1) * PageSize <= total) {
            page.addAll(options.subList(index * PageSize, (index + 1) * PageSize));
        } else {
            page.addAll(options.subList(index * PageSize, total));
        }
        return page;
    }

    class OptionPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageSize();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is built with the application context rather than this view's context.
            ChattingSendItemView view = new ChattingSendItemView(getContext().getApplicationContext());
            view.refreshList(getPage(position));
            container.addView(view);
            view.setOnItemChooseListener(onSendItemClickLister);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so pages never show stale options.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public void setOnItemChooseListener(ChattingSendItemView.OnItemChooseListener listener) {
        this.onSendItemClickLister = listener;
    }
}
