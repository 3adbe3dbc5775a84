/*
 * A tab strip of phrase groups that reports the chosen group to an OnSelectTabListener. tabData
 * holds the groups in the same order as the tabs. When a tab is selected, its position picks the
 * matching PhraseGroupModel. A group flagged as default triggers onSelectDefault, and any other
 * group triggers onSelect. refresh rebuilds every tab from new data and tries to keep the
 * previously selected group id selected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseGroupModel;

import java.util.ArrayList;
import java.util.List;

public class PhraseTabLayout extends TabLayout {

    private List<PhraseGroupModel> tabData = new ArrayList<>();
    private OnSelectTabListener listener;

    OnTabSelectedListener onTabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {

            // This works only because refresh adds each group to tabData in the same loop step
            // that adds its tab, keeping the indexes aligned.
            PhraseGroupModel model = tabData.get(tab.getPosition());
            if (listener != null) {
                if (model.isDefault()) {
                    listener.onSelectDefault();
                } else {
                    listener.onSelect(model);
                }
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {

        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    };

    public PhraseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(onTabSelectedListener);

        // Starts empty: no tabs exist yet, so the first real refresh finds no selection to keep.
        refresh(new ArrayList<PhraseGroupModel>());
    }

    public void refresh(List<PhraseGroupModel> data) {
        // Remember the selected group so it stays selected after the rebuild
        String selectGroupId = "";
        // -1 means no tab is selected, as on the first refresh, and then the first new tab gets
        // selected.
        if (getSelectedTabPosition() != -1) {
            PhraseGroupModel currentModel = tabData.get(getSelectedTabPosition());
            if (currentModel != null) {
                selectGroupId = currentModel.getQuickGroupId();
            }
        }
        tabData.clear();
        removeAllTabs();

        Tab tab;
        for (int i = 0; i < data.size(); i++) {
            PhraseGroupModel groupModel = data.get(i);
            // The group is stored before addTab, because selecting the tab inside addTab fires
            // onTabSelected, which reads tabData at that position.
            tabData.add(groupModel);
            boolean isCurr = selectGroupId.equals(groupModel.getQuickGroupId());
            tab = newTab();
            tab.setText(groupModel.getGroupName());
            tab.setTag(groupModel);
            // With no earlier selection, tab 0 is selected. Otherwise only the tab whose group id
            // matches is selected. If that id is missing from the new data, no tab is passed as
            // selected.
            addTab(tab, TextUtils.isEmpty(selectGroupId) ? i == 0 : isCurr);
        }
    }

    public void setOnSelectTabListener(OnSelectTabListener listener) {
        this.listener = listener;
    }

    public interface OnSelectTabListener {
        public void onSelect(PhraseGroupModel groupModel);

        public void onSelectDefault();
    }
}
