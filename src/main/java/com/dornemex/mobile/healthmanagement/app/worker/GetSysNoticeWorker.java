/*
 * Fetches the system notice for the currently selected tenant, caches it on the application
 * object, then posts an OnGetSystemNoticeEvent. handleResult stores either a new
 * SystemNoticeMessage or null before posting.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.eventbus.OnGetSystemNoticeEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.SystemNoticeMessage;
import com.dornemex.mobile.healthmanagement.model.response.system.GetSysNoticeRes;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class GetSysNoticeWorker extends BaseNetworkWorker<GetSysNoticeRes> {


    public GetSysNoticeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected void handleResult(GetSysNoticeRes result) {
        // An empty or null notice content clears the cached notice rather than storing an empty
        // message. The URL is only copied when there is content.
        if (!TextUtils.isEmpty(result.getNoticeContent())) {
            SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage();
            systemNoticeMessage.setNoticeContent(result.getNoticeContent());
            systemNoticeMessage.setNoticeUrl(result.getNoticeUrl());
            HealthMgmtApplication.getApp().setSystemNotice(systemNoticeMessage);
        } else {
            HealthMgmtApplication.getApp().setSystemNotice(null);
        }
        // This is posted in both branches, so listeners hear about every fetch, including one that
        // cleared the notice.
        EventBus.getDefault().post(new OnGetSystemNoticeEvent());
    }

    @Override
    protected Call<GetSysNoticeRes> create() {

        return getApi().getSysNotice(HealthMgmtApplication.getApp().getSelectedTenantId());
    }

}
