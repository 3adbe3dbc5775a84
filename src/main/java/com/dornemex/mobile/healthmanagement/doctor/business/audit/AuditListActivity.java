/*
 * Screen that lists prescription audits under tabs. Its layout, title and view model come from the
 * matching PageInjector, and its views come from the ViewBinder. onPageInit registers this
 * activity as the view model's list view, wires tab selection, pull-to-refresh and load-more to
 * viewModel.loadList, and loads the first page of the selected tab. Results arrive through the
 * IAuditListView callbacks refreshList and appendList. A RefreshAuditEvent on the event bus
 * reloads page one.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.view.AuditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.view.IAuditListView;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditListViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshAuditEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_audit_list, pageTitle = "移动审方", pageType = Page.Type.MVVM)
public class AuditListActivity extends BaseMvvmActivity implements IAuditListView {


    @BindView(R.id.prescription_audit_list_tablayout)
    BadgeTabLayout tablayout;

    @BindView(R.id.prescription_audit_list)
    AuditListView listView;

    @BindView(R.id.prescription_audit_empty)
    View emptyView;

    @MvvmViewModel
    AuditListViewModel viewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so onRefreshAuditEvent receives
        // events only while the activity exists.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    @Override
    protected void onPageInit() {
        // Hands this activity to the view model as its list view before any load is started below.
        viewModel.setListView(this);
        tablayout.init();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching tabs restarts at page 1 with 10 rows of that tab's list type; for
                // example, selecting position 1 loads page 1 of getListType(1).
                viewModel.loadList(1, 10, viewModel.getListType(position));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        listView.setPullRefreshEnabled(true);
        listView.setLoadingMoreEnabled(true);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                viewModel.loadList(1, 10, viewModel.getListType(tablayout.getSelectedTabPosition()));
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the page after the view model's current index, so an index of
                // 2 requests page 3, still with 10 rows and the selected tab's type.
                viewModel.loadList(viewModel.getPageIndex() + 1, 10, viewModel.getListType(tablayout.getSelectedTabPosition()));
            }
        });
        // Initial load for whichever tab is selected once the tab layout has been initialised.
        viewModel.loadList(1, 10, viewModel.getListType(tablayout.getSelectedTabPosition()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAuditEvent(RefreshAuditEvent event) {
        viewModel.loadList(1, 10, viewModel.getListType(tablayout.getSelectedTabPosition()));
    }

    @Override
    public void refreshList(List<AuditModel> list) {
        // Stops the pull-to-refresh indicator before swapping in the rows. An empty result hides
        // the list and shows the empty view, and a non-empty result does the reverse.
        listView.refreshComplete();
        listView.refreshList(list);
        if (ListUtils.isEmpty(list)) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendList(List<AuditModel> list) {
        // Appending never touches the empty view, so an empty later page leaves the list visible.
        listView.appendList(list);
        listView.loadMoreComplete();
    }

    @Override
    public void cleanData() {
        // Hides only the empty placeholder; the list's rows and visibility stay as they were.
        emptyView.setVisibility(View.GONE);
    }
}
