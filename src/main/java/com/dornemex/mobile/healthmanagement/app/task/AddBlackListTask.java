/*
 * Sends a block or unblock request for one cloud user through the BackgroundTask pipeline, then
 * shows a matching success toast and posts an UpdateBlacklistIconEvent so subscribers can refresh
 * that user's icon.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.eventbus.UpdateBlacklistIconEvent;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入/解除黑名单
 */
public class AddBlackListTask extends BackgroundTask<BaseObjResponse> {

    private String cloudUserId;
    private boolean isAddBlack;

    public AddBlackListTask(Context context, String cloudUserId, boolean isAddBlack) {
        super(context);
        this.cloudUserId = cloudUserId;
        this.isAddBlack = isAddBlack;
    }

    @Override
    public Observable<BaseObjResponse> create() {
        // The flag picks the operation string sent to the API: true sends "BLOCK_PATIENT", false
        // sends "UNDOCK_PATIENT".
        String operation = isAddBlack ? "BLOCK_PATIENT" : "UNDOCK_PATIENT";
        return getApi().addBlacklist(cloudUserId, operation);
    }

    @Override
    public void handleResult(BaseObjResponse result) {
        // BackgroundTask calls this only for responses whose result code is success, so this toast
        // and the event appear only when the server accepted the change.
        if (isAddBlack) {
            showSuccessToast("加入黑名单成功");
        } else {
            showSuccessToast("解除黑名单成功");
        }
        // 操作成功后，刷新黑名单图标
        UpdateBlacklistIconEvent event = new UpdateBlacklistIconEvent(cloudUserId, isAddBlack);
        EventBus.getDefault().post(event);
    }
}
