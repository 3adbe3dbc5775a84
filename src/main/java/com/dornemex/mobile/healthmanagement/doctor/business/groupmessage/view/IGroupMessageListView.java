/*
 * Callbacks for a list of stored group messages: replace the whole list, add a further page, or
 * show the empty state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

import java.util.List;

public interface IGroupMessageListView extends ILoadDataView {

    void refreshListView(List<GroupMessageTable> targetList);

    void loadMoreView(List<GroupMessageTable> targetList);

    void showEmptyView();
}
