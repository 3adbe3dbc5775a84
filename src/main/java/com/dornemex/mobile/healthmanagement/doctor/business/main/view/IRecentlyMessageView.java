/*
 * Declares the updates for a recent message screen: the filter toolbar for a RefreshRecentlyType,
 * the unread and total counts, and a list of mixed item models.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyType;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.List;

public interface IRecentlyMessageView extends ILoadDataView {
    void refreshFilterToolbar(RefreshRecentlyType type, boolean isClick);

    void refreshCount(int unReadCount,int allCount);

    void refreshList(List<QuickItemModel.ItemModel> list);
}
