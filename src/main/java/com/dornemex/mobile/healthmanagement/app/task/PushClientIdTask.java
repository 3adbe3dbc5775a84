/*
 * Binds this device's push client ids to the logged-in account, once per push channel, and
 * remembers each binding in settings. clientBind() checks two ids separately: the one from
 * getGetuiClientId and the one from getRegCliendId. For each id that is present while logged in
 * and not yet marked bound, it runs its own bind request through executeAPI. A success sets that
 * channel's stored flag so later calls skip it; a failure leaves the flag unset, so the next
 * clientBind() tries again. These requests are built by createTask and createOtherPushTask, not by
 * create().
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.component.PushHandleComponent;
import com.dornemex.mobile.healthmanagement.model.request.SetPushIdReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PushClientIdTask extends BackgroundTask<BaseResponse> {

    public PushClientIdTask(Context context) {
        super(context);
    }

    /**
     * 推送ClientId绑定
     */
    public void clientBind() {
        final String getuiClientId = new PushHandleComponent(context).getGetuiClientId();
        boolean isGetuiPush = !StringUtils.isEmpty(getuiClientId);
        // The two branches are independent. With both ids present and neither flag set, two
        // requests go to the same clientBind endpoint, one per id.
        if (isLogin() && isGetuiPush && !isGetTuiBind()) {
            // 个推绑定
            executeAPI(createTask(), new BaseApiSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    PushClientIdTask.setGetTuiBind(true);
                }

                @Override
                public void onFailure(int httpCode, String message) {
                }
            });
        }
        final String regCliendId = new PushHandleComponent(context).getRegCliendId();
        boolean isOtherPush = !StringUtils.isEmpty(regCliendId);
        if (isLogin() && isOtherPush && !isOtherPushBind()) {
            // 其他厂商Push绑定
            executeAPI(createOtherPushTask(), new BaseApiSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse result) {
                    PushClientIdTask.setOtherPushBind(true);
                }

                @Override
                public void onFailure(int httpCode, String message) {
                }
            });
        }
    }

    private static boolean isLogin() {
        return HealthMgmtApplication.getApp().isLogin();
    }

    /* 个推是否已经被绑定 */
    private static final String PUSH_CLIENT_BIND_KEY = "push_client_bind";

    /**
     * The stored flags default to false, so a device with no saved value is treated as unbound on
     * both channels.
     */
    public static boolean isGetTuiBind() {
        return SettingUtils.get(HealthMgmtApplication.getApp(), PUSH_CLIENT_BIND_KEY, false);
    }

    public static void setGetTuiBind(boolean isBind) {
        SettingUtils.set(HealthMgmtApplication.getApp(), PUSH_CLIENT_BIND_KEY, isBind);
    }

    private static final String OTHER_PUSH_BIND_KEY = "other_push_bind";

    public static boolean isOtherPushBind() {
        return SettingUtils.get(HealthMgmtApplication.getApp(), OTHER_PUSH_BIND_KEY, false);
    }

    public static void setOtherPushBind(boolean isBind) {
        SettingUtils.set(HealthMgmtApplication.getApp(), OTHER_PUSH_BIND_KEY, isBind);
    }

    /**
     * Writes one value to both flags. For example, setPushBind(false) makes the next clientBind()
     * rebind every id that is present.
     */
    public static void setPushBind(boolean isBind) {
        SettingUtils.set(HealthMgmtApplication.getApp(), OTHER_PUSH_BIND_KEY, isBind);
        SettingUtils.set(HealthMgmtApplication.getApp(), PUSH_CLIENT_BIND_KEY, isBind);
    }

    /**
     * Reads the id again instead of reusing the one checked in clientBind, and sends it as
     * pushClientId. createOtherPushTask sends its id as brandEquipmentModelPushId instead.
     */
    Observable<BaseResponse> createTask() {
        // 个推绑定
        String getuiClientId = new PushHandleComponent(context).getGetuiClientId();
        SetPushIdReq setPushIdReq = new SetPushIdReq();
        setPushIdReq.setPushClientId(getuiClientId);
        RequestBody body = NetUtils.generateRequestBody(setPushIdReq);
        return getApi().clientBind(body);
    }

    Observable<BaseResponse> createOtherPushTask() {
        // 其他厂商Push绑定
        String regCliendId = new PushHandleComponent(context).getRegCliendId();
        SetPushIdReq setPushIdReq = new SetPushIdReq();
        setPushIdReq.setBrandEquipmentModelPushId(regCliendId);
        RequestBody body = NetUtils.generateRequestBody(setPushIdReq);
        return getApi().clientBind(body);
    }

    @Override
    public Observable<BaseResponse> create() {
        // 该方法里本不该被调用
        return null;
    }

    @Override
    public void handleResult(BaseResponse result) {

    }
}
