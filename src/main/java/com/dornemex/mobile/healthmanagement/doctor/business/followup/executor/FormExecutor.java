/*
 * Holds the FORM entry of FollowupNodeItemType, whose add, edit and preview methods have empty
 * bodies. Calling them opens no page and never invokes the callback.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.executor;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;

/**
 *
 * description: 问诊表单暂未实现入口 预留
 *
 */
public class FormExecutor implements ItemTypeExecutor {

    @Override
    public void addItem(Context context, FollowupNodeModel nodeModel, FollowupItemModel itemModel, int index, ExecutorCallback callback) {

    }

    @Override
    public void editItem(Context context, FollowupNodeModel nodeModel, FollowupItemModel itemModel, boolean is_access_plan, ExecutorCallback callback) {

    }

    @Override
    public void preview(Context context, FollowupItemModel itemModel) {

    }
}
