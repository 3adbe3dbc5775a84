/*
 * Shows locally stored notification rows page by page in a list whose adapter is handed to the
 * INotify view. queryDataAndInitList reads the current page and builds the adapter through
 * initAdapter, or shows an empty view whose click retries. loadMore asks for the next page and
 * advances pageIndex only when rows come back. setListLoadMoreComplete turns load-more off after a
 * short or empty page. pushNewMsgToList puts an incoming row at the top, or runs a full query when
 * no adapter exists yet. Both loads do nothing to the list when the doctor open id is empty.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.notify.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseQuickAdapter;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.database.notify.INotifyDao;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.view.INotify;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NotifyPresenter extends BasePresenter {
    /**
     * Rows asked for per DAO query; setListLoadMoreComplete also divides by it to spot the last
     * page.
     */
    private static final int defaultPageSize = 10;
    private QuickAdapter<NotifyTable> mQuickAdapter;
    private INotify notifyView;
    private INotifyDao notifyDao;
    /**
     * One-based index of the last page shown; loadMore raises it only after a page that returned
     * rows.
     */
    private int pageIndex = 1;

    public NotifyPresenter(INotify notifyView, Context context) {
        super(notifyView, context);
        this.notifyView = notifyView;
        // The DAO is fetched once and reused for every page query of this presenter.
        this.notifyDao = new DaoUtils().getNotifyDao();
    }

    /**
     * 从本地数据库查询数据
     */
    public void queryDataAndInitList() {
        // hideLoading sits outside the open-id check, so the indicator is cleared on every path,
        // including when no open id is set.
        notifyView.showLoading();
        // With no doctor open id, neither the list nor the empty view is touched.
        if (StringUtils.isNotEmpty(HealthMgmtApplication.getApp().getDoctorOpenId())) {
            List<NotifyTable> tables = notifyDao.queryQuantityNotify(defaultPageSize, pageIndex);
            if (ListUtils.isNotEmpty(tables)) {
                initAdapter(tables);
                notifyView.hideEmptyView();
                // Passing the first page lets load-more be switched off at once when it is short,
                // e.g. 7 rows gives 7 % 10 = 7 > 0.
                setListLoadMoreComplete(tables);
            } else {
                // Tapping the empty view runs this same method again as a retry.
                notifyView.showEmptyView(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryDataAndInitList();
                    }
                });
            }
        }
        notifyView.hideLoading();
    }

    /**
     * 处理适配器，提供列表显示
     *
     * @param tables
     */
    public void initAdapter(List<NotifyTable> tables) {
        // A new adapter is built over the given list each call, replacing any earlier adapter and
        // its click listener.
        mQuickAdapter = new QuickAdapter<NotifyTable>(getContext(), R.layout.item_notify, tables) {
            @Override
            protected void convert(BaseViewHolder helper, NotifyTable item, int position, List<NotifyTable> data) {
                // msgContent is parsed as JSON; when parsing yields null or title or desc is
                // missing, the text stays empty, so a reused row never keeps another row's text.
                TemplateType template = GsonUtils.json2b(item.getMsgContent(), TemplateType.class);
                String title = "";
                String content = "";
                if (template != null) {
                    if (template.getTitle() != null) {
                        title = template.getTitle().getContent();
                    }
                    if (template.getDesc() != null) {
                        content = template.getDesc().getContent();
                    }
                }
                helper.setText(R.id.notify_tv_title, title);
                helper.setText(R.id.notify_tv_content, content);
                // msgTime is passed to Date(long), which reads it as milliseconds since the epoch.
                helper.setText(R.id.notify_tv_date, DateUtils.formatDate2StringYMDHM(new Date(item.getMsgTime())));
                helper.setVisible(R.id.ll_container, true);
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NotifyTable notify = mQuickAdapter.getItem(position);
                if (notify != null) {
                    // Only behavior value 2 navigates; a tap on any other row does nothing.
                    if (notify.getMsgBehavior() == 2) {
                        new UrlNavigation(getContext()).switchKingdeeDoctorPage(notify.getMsgBehaviorUrl(), "", new HashMap<>());
                    }
                }
            }
        });

        notifyView.setListAdapter(mQuickAdapter);
    }

    public void loadMore() {
        // Load-more needs an adapter holding at least one row, so it stays idle until a first
        // query has succeeded.
        if (mQuickAdapter != null && mQuickAdapter.getItemCount() > 0 && StringUtils.isNotEmpty(HealthMgmtApplication.getApp().getDoctorOpenId())) {
            List<NotifyTable> tables = notifyDao.queryQuantityNotify(defaultPageSize, pageIndex + 1);
            if (ListUtils.isNotEmpty(tables)) {
                // The index moves only on a non-empty page, so a later call asks for the same page
                // again.
                pageIndex++;
                mQuickAdapter.addAll(tables);
                mQuickAdapter.notifyDataSetChanged();
            }
            // Called on every path so the list always leaves its loading-more state, even when
            // nothing came back.
            setListLoadMoreComplete(tables);
        }
    }

    private void setListLoadMoreComplete(List<NotifyTable> tables) {
        if (notifyView != null) {
            // A page of exactly 10 leaves load-more on (10 % 10 = 0); the next call then gets an
            // empty page and turns it off. Nothing here turns it back on.
            if (ListUtils.isEmpty(tables) || tables.size() % defaultPageSize > 0) {
                notifyView.getListView().setLoadingMoreEnabled(false);
            }
            notifyView.getListView().loadMoreComplete();
        }
    }

    /**
     * 接收到推送消息，刷新数据
     *
     * @param table
     */
    public void pushNewMsgToList(NotifyTable table) {
        if (mQuickAdapter != null) {
            // The new row goes to position 0 without touching pageIndex.
            mQuickAdapter.add(0, table);
            notifyView.getListView();
            mQuickAdapter.notifyDataSetChanged();
        } else {
            // With no adapter yet, a full query builds the list instead.
            queryDataAndInitList();
        }
    }
}
