/*
 * setup must run before addTab, since addTab asks the FragmentManager passed to setup for a
 * fragment left under the tab's tag. The first addTab selects tab 0; later selections come from
 * indicator taps or setCurrentTab, which call onTabChanged directly, so TabHost's own listener and
 * tab list stay unused. Each change puts its fragment work into one transaction: it detaches the
 * old tab's fragment and adds or attaches the new one, and the transaction is committed allowing
 * state loss.
 */
package com.dornemex.mobile.healthmanagement.widget.tabhost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * TabHost whose tabs are fragments shown in a container of the activity. It keeps its tabs and
 * the current one itself, with the indicators in the TabWidget, so TabHost's own content views
 * are not used. Each tab's fragment is made on its first selection and detached while another tab
 * shows. The change listener runs
 * while getLastTab() is still the tab being left; afterwards it is the current one. Taps on a
 * tab's indicator are reported to an onTabClickListener, two within DOUBLE_CLICK_TIME ms as a
 * double click.
 */
public class MyTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final long DOUBLE_CLICK_TIME = 400;

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private TabInfo lastTab;
    private int currentTab = -1;
    private OnTabChangeListener onTabChangeListener;
    private onTabClickListener onTabClickListener;
    private String lastClickTag;
    private long lastClickTime;

    public MyTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost.setup needs views with the ids tabs and tabcontent; when the layout lacks them,
        // a horizontal TabWidget and a zero-sized content frame are built here.
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(TabWidget.HORIZONTAL);
            layout.addView(tabWidget, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            FrameLayout tabContent = new FrameLayout(context);
            tabContent.setId(android.R.id.tabcontent);
            layout.addView(tabContent, new LinearLayout.LayoutParams(0, 0));
            addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    public void setOnTabClickListener(onTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, View indicator) {
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args, indicator);
        // After the activity is recreated, the FragmentManager may still hold a fragment under
        // this tag; it is reused, and for any tab but the first one added it is detached, so only
        // the selected tab's fragment shows.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isDetached() && currentTab != -1) {
            fragmentManager.beginTransaction().detach(info.fragment).commitAllowingStateLoss();
        }
        tabs.add(info);
        getTabWidget().addView(indicator);
        // Index captured for this tab's click handler; tabs are only appended, so it stays valid.
        final int index = tabs.size() - 1;
        // A tap on the current tab leaves the selection as it is but is still reported as a click.
        indicator.setOnClickListener(v -> {
            setCurrentTab(index);
            onClickTab(info.tag);
        });
        if (currentTab == -1) {
            setCurrentTab(0);
        }
    }

    @Override
    public void setCurrentTab(int index) {
        // Out-of-range indexes and the tab already shown are ignored, so no change event fires for
        // them.
        if (index < 0 || index >= tabs.size() || index == currentTab) {
            return;
        }
        currentTab = index;
        getTabWidget().setCurrentTab(index);
        onTabChanged(tabs.get(index).tag);
    }

    @Override
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    public View getCurrentTabView() {
        return currentTab < 0 ? null : tabs.get(currentTab).indicator;
    }

    private void onClickTab(String tag) {
        if (onTabClickListener == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Example: taps on the same tab at 1000 and 1300 ms give a double click; the tag is then
        // cleared, so a third tap at 1500 counts as a single click again.
        if (tag.equals(lastClickTag) && now - lastClickTime <= DOUBLE_CLICK_TIME) {
            lastClickTag = null;
            onTabClickListener.onDoubleClick(tag);
        } else {
            lastClickTag = tag;
            lastClickTime = now;
            onTabClickListener.onClick(tag);
        }
    }

    public TabInfo getLastTab() {
        return lastTab;
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        // There is no break, so with duplicate tags the last matching tab wins.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // Selecting the tab already shown skips the transaction but still calls the listener.
        if (newTab != null && newTab != lastTab && fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                transaction.detach(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                // Made on first selection from the class and args given to addTab, and added under
                // the tab's tag so that addTab finds it again after recreation.
                newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
                transaction.add(containerId, newTab.fragment, newTab.tag);
            } else {
                transaction.attach(newTab.fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
        // An unknown tag leaves lastTab as it was.
        if (newTab != null) {
            lastTab = newTab;
        }
    }

    /**
     * Hands a result on to the fragment of the current tab.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // lastTab is the current tab once onTabChanged has finished.
        if (lastTab != null && lastTab.fragment != null) {
            lastTab.fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static final class TabInfo {
        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private final View indicator;
        /**
         * Null until the tab is first selected, unless addTab found one under its tag.
         */
        private Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, View indicator) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.indicator = indicator;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public View getIndicator() {
            return indicator;
        }
    }

    public interface onTabClickListener {
        void onClick(String tag);

        void onDoubleClick(String tag);
    }
}
