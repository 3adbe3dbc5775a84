/*
 * Shows nursing orders in two tabs with separate containers. Tab 0 shows processLayout and
 * processListView; any other tab shows completeLayout. onPageInit registers for events, wires the
 * toolbar, item clicks and tab switches, then loads list type 1, page 1 and the internal system
 * messages. Each tab loads its list on selection only if the view model reports that its data is
 * not yet initialised. A RefreshNursingEvent, or a return from a detail page, reloads list 1 while
 * tab 0 is selected.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.component.ActivityResultComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingListView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingListViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshNursingEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_nursing_list, pageType = Page.Type.MVVM, pageTitle = "安心护理")
public class NursingListActivity extends BaseMvvmActivity {


    @BindView(R.id.nursing_list_tablayout)
    BadgeTabLayout badgeTabLayout;
    @BindView(R.id.nursing_list_complete_layout)
    View completeLayout;
    @BindView(R.id.nursing_list_process_layout)
    View processLayout;
    @BindView(R.id.nursing_list_process)
    NursingListView processListView;
    @MvvmViewModel
    NursingListViewModel viewModel;

    @Override
    protected void onPageInit() {
        // Registration lets onRefresh receive RefreshNursingEvent; onDestroy unregisters this same
        // instance.
        EventBusUtils.regiterEventBus(this);
        mToolbar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewModel.onClickHall();
            }
        });
        badgeTabLayout.init();
        processListView.setOnItemClickListener(new NursingListView.OnItemClickListener() {
            @Override
            public void onItemClick(NursingModel model, int position) {
                // Opens the order's detail page in the web view with a token; when it returns a
                // result, list 1 is reloaded only if tab 0 is still selected.
                String link = H5Link.getNursingDetailUrl(model.getOrderId());
                goX5WebActivityWithToken(link, new ActivityResultComponent.OnActivityListener() {
                    @Override
                    public void onActivityResult(Map<String, Object> result) {
                        if (badgeTabLayout.getTabAt(0).isSelected()) {
                            viewModel.loadList(1, 1, false);
                        }
                    }
                });
            }
        });

        badgeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows processLayout with list type 1; any other position shows
                // completeLayout with list type 2.
                if (tab.getPosition() == 0) {
                    completeLayout.setVisibility(View.GONE);
                    processLayout.setVisibility(View.VISIBLE);

                    if (!viewModel.getProcessData().isHasInit()) {
                        viewModel.loadList(1, 1);
                    }

                } else {
                    completeLayout.setVisibility(View.VISIBLE);
                    processLayout.setVisibility(View.GONE);
                    if (!viewModel.getCompleteData().isHasInit()) {
                        viewModel.loadList(2, 1);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Initial load of list type 1, page 1, for the container shown under tab 0.
        viewModel.loadList(1, 1);


        viewModel.loadInternalSysMsg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * Rewrites tab 0's title with the count appended in parentheses: count 3 gives the title text
     * followed by "(3)", and count 0 gives the bare text. Returns early when the views are unbound
     * or there are no tabs, and ignores any exception, such as a tab whose custom view is not a
     * BadgeTabView.
     */
    public void refreshProcessTab(int count) {
        try {
            if (badgeTabLayout == null) return;
            if (badgeTabLayout.getTabCount() != 0) {
                BadgeTabView badgeTabView0 = (BadgeTabView) badgeTabLayout.getTabAt(0).getCustomView();
                badgeTabView0.setTitle("进行中" + (count == 0 ? "" : "(" + count + ")"));
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshNursingEvent event) {
        // Skips the event when the views are unbound or tab 0 does not exist.
        if (badgeTabLayout == null
                || badgeTabLayout.getTabCount() == 0
                || badgeTabLayout.getTabAt(0) == null) {
            return;
        }
        if (badgeTabLayout.getTabAt(0).isSelected()) {
            badgeTabLayout.getTabAt(0).select();
            viewModel.loadList(1, 1, false);
        }
    }
}
