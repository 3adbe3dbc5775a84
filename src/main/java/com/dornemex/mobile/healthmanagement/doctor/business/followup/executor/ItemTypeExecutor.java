/*
 * Defines the contract that every follow-up item type executor implements. Each
 * FollowupNodeItemType constant holds one executor, and callers use that executor to add, edit or
 * preview an item of that type. Results come back asynchronously through ExecutorCallback once the
 * opened page returns.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.executor;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;

/**
 *
 * description: 具体类型执行入口
 *
 */
public interface ItemTypeExecutor {

    void addItem(Context context ,FollowupNodeModel nodeModel, FollowupItemModel followupItemModel, int index, ExecutorCallback callback);

    void editItem(Context context, FollowupNodeModel nodeModel,FollowupItemModel followupItemModel,boolean is_access_plan,ExecutorCallback callback);


    void preview(Context context,FollowupItemModel itemModel);

    /**
     * Receives the node, the resulting item and the repeat value returned by the opened page.
     */
    interface ExecutorCallback{
        void onReturn(FollowupNodeModel nodeModel, FollowupItemModel itemModel, RepeatValueModel repeatValueModel);
    }

}
