/*
 * Lists group messages, and the view is always filled from the local database. refreshData shows
 * the cached page at once, then fetches the same page from the server, writes the result into the
 * database and re-reads that page to refresh the view. refreshMoreMsg serves further pages from
 * the database only, without a network call. Server failures are ignored, so the cached page stays
 * on screen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter;

import android.content.Context;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.database.groupMessage.IGroupMsgDao;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageListView;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMessageListPresenter extends BasePresenter<IGroupMessageListView> {

    private IGroupMsgDao iGroupMsgDao = new DaoUtils().getGroupMsgDao();

    public GroupMessageListPresenter(IGroupMessageListView view, Context context) {
        super(view, context);
    }

    /**
     * The local read comes first so the screen fills before the network responds.
     */
    public void refreshData(int pageIndex, int pageSize) {
        getLoacalGroupList(pageIndex, pageSize);
        getGroupList(pageIndex, pageSize);
    }

    /**
     * Reads only from the database, so it returns only pages that earlier syncs have stored.
     */
    public void refreshMoreMsg(int page, int pageSize) {
        List<GroupMessageTable> groupMessages = iGroupMsgDao.getGroupMsgList(page, pageSize);
        getView().loadMoreView(groupMessages);
    }

    public void getLoacalGroupList(int pageIndex, int pageSize) {
        List<GroupMessageTable> localData = iGroupMsgDao.getGroupMsgList(pageIndex, pageSize);
        // A null or empty page shows the empty view instead of an empty list.
        if (localData != null && localData.size() > 0)
            getView().refreshListView(localData);
        else
            getView().showEmptyView();
    }

    private void getGroupList(final int page, final int pageSize) {
        Map<String, String> paramMap = new HashMap<>();
        // Paging values are sent as strings in the generated request body, so page 2 becomes "2".
        paramMap.put("page", "" + page);
        paramMap.put("pageSize", "" + pageSize);

        executeAPI(getApi().findGroupMessageList(NetUtils.generateRequestBody(paramMap)),
                new BaseSubscriber<BaseListResponse<GroupMessageTable>, IGroupMessageListView>() {
                    @Override
                    protected void onSuccess(BaseListResponse<GroupMessageTable> response) {
                        // Server rows are upserted and then read back through the DAO, so the view
                        // gets the stored rows rather than the raw response.
                        iGroupMsgDao.insertOrUpdate(response.getData());
                        getLoacalGroupList(page, pageSize);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {

                    }
                });
    }
}
