/*
 * Tab strip that, once init() has run, gives every tab an EmrListTabView built from that tab's own
 * text. A selection listener keeps each view's selected flag in step with the tab. The second
 * tab's view also takes a health number and a drop-down arrow flag. Those two setters only have an
 * effect after init() has installed the custom views, because they read the custom view back and
 * cast it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class PatientInfoEmrListTabLayout extends TabLayout {
    public PatientInfoEmrListTabLayout(Context context) {
        super(context);
    }

    public PatientInfoEmrListTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only the XML constructor hides the standard underline by giving it zero height, so the
        // selected tab shows only through its custom view's selected state.
        setSelectedTabIndicatorHeight(0);
        setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * 设置tab内容
     */
    public void init() {
        for(int i = 0; i < this.getTabCount(); i++) {
            Tab tab = this.getTabAt(i);
            if(tab != null) {
                // The tab text must be a String instance for this cast to succeed.
                String tabName = (String) tab.getText();
                EmrListTabView tabView = new EmrListTabView(getContext());
                tab.setCustomView(tabView);

                tabView.showTriangle(false);
                tabView.setTitle(tabName);

                // The first tab is marked by hand because no listener was registered when it
                // became selected.
                if(i == 0){
                    tabView.setSelected(true);
                }
            }

            // This registration sits inside the loop, so one listener is added per iteration. Each
            // listener toggles the selected flag of the custom view on the tab passed to it.
            addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    if(tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(true);
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                    if(tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(false);
                    }
                }

                @Override
                public void onTabReselected(Tab tab) {

                }
            });
        }
    }

    /**
     * 设置第二个tab的健康号
     */
    public void setHealthNum(String healthNum) {
        // Index 1 is the second tab. With a single tab, getTabAt(1) returns null and the method
        // does nothing.
        if(getTabCount() == 0 || getTabAt(1) == null)
            return;
        Tab lastTab = getTabAt(1);
        if(lastTab != null && lastTab.getCustomView() != null) {
            ((EmrListTabView)lastTab.getCustomView()).setHealthNum(healthNum);
        }
    }

    /**
     * 显示tab下拉指示
     * @param show
     */
    public void setShowSelectList(boolean show){
        // Same second-tab guard as setHealthNum. The arrow flag is forwarded to the tab's custom
        // view only when both the tab and the view exist.
        if(getTabCount() == 0 || getTabAt(1) == null)
            return;
        Tab lastTab = getTabAt(1);

        if(lastTab != null && lastTab.getCustomView() != null){
            ((EmrListTabView)lastTab.getCustomView()).setArrayDown(show);
        }
    }
}
