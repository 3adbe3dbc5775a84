/*
 * View contract for NotifyPresenter: it takes the built adapter and exposes the XRecyclerView so
 * the presenter can end or disable load-more.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.notify.view;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

/**
 * 消息列表
 */
public interface INotify extends ILoadDataView {
    void setListAdapter(QuickAdapter<NotifyTable> adapter);

    void setListLoadAllComplete();

    XRecyclerView getListView();
}
