/*
 * Shows a list of to-do notifications that loads more rows as the user scrolls. It acts as the
 * INotify view for NotifyPresenter. Setup registers on the event bus, creates the presenter with
 * this activity as both context and view, configures the recycler, and then asks the presenter to
 * query the data and build the list. The presenter then uses setListAdapter and the empty-view
 * methods to fill the screen. Reaching the end of the list asks the presenter for more rows, and
 * each NotifyTable posted on the bus is pushed into the list on the main thread.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.notify;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.presenter.NotifyPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.view.INotify;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.CommItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.ContextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyAcitvity extends BaseBackToolBarActivity implements INotify{

    @BindView(R.id.chatting_rv_msgs)
    XRecyclerView rvMsg;
    @BindView(R.id.rl_empty_task)
    View emptyView;

    private LinearLayoutManager recyclerViewLayoutManager;
    private NotifyPresenter notifyPresenter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_common_recycle_view;
    }

    @Override
    protected void initViewsAndEvents() {
        // Paired with the unregister call in onDestroy, so a destroyed activity stops getting bus
        // events.
        EventBusUtils.regiterEventBus(this);
        // Created before initRvMsg because the load-more listener and the bus handler both call
        // notifyPresenter.
        notifyPresenter = new NotifyPresenter(this, this);
        initRvMsg();
        notifyPresenter.queryDataAndInitList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    private void initRvMsg() {
        // The layout manager is built with the context from ContextUtil, not with this activity.
        rvMsg.setLayoutManager(new LinearLayoutManager(ContextUtil.getContext()));
        recyclerViewLayoutManager = (LinearLayoutManager) rvMsg.getLayoutManager();

        rvMsg.setHasFixedSize(true);
        rvMsg.setLoadingMoreEnabled(true);
        // Pull-to-refresh is off, which is why onRefresh below does nothing.
        rvMsg.setPullRefreshEnabled(false);
        // Adds a transparent 10dp gap between rows.
        rvMsg.addItemDecoration(CommItemDecoration.createVertical(
                this, getResources().getColor(R.color.transparent), UIUtils.dp2px(10)));
        rvMsg.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                notifyPresenter.loadMore();
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return "待办通知";
    }

    @Override
    public void setListAdapter(QuickAdapter<NotifyTable> listAdapter) {
        rvMsg.setAdapter(listAdapter);
    }

    @Override
    public void setListLoadAllComplete() {
    }

    @Override
    public void showEmptyView(String emptyContent, View.OnClickListener onClickListener) {
        // Shows the empty view in place of the list; hideEmptyView reverses both visibility
        // changes.
        rvMsg.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The click listener comes from the caller and is attached to the whole empty view.
        emptyView.setOnClickListener(onClickListener);
    }

    @Override
    public void hideEmptyView() {
        rvMsg.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListViewBus(Object data) {
        if (null != data && data instanceof NotifyTable) {
            notifyPresenter.pushNewMsgToList((NotifyTable) data);
        }
    }

    @Override
    public XRecyclerView getListView() {
        return rvMsg;
    }
}
