/*
 * Opens the pre-consultation audit list after the superclass exec, which updates the unread badge
 * for this config's notify type.
 */
package com.dornemex.mobile.healthmanagement.config.executor.message;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

/**
 * 信息中心服务类型 [诊前审核]
 **/

public class AuditConfigExecutor extends MessageConfigExecutor{

    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, Map<String, Object> params) {
        super.exec(context, serviceOptionTable, cloudUserId, params);
        PageNavigator.readyGoAuditListActivity(context);
    }
}
