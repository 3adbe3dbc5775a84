/*
 * Closes a consultation order on the server, then clears the local @-mention records of that
 * patient's session and posts events that refresh the recent message list, the reminders and the
 * web view.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.UpdateReminderEvent;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

public class CloseConsultTask extends BackgroundTask<BaseObjResponse> {

    private String cloudUserId;
    private String orderId;
    private String consultId;
    private String operationType;
    private String refundCause;

    /**
     * cloudUserId is not sent with the request; it is used only afterwards to find the patient's
     * local session.
     */
    public CloseConsultTask(Context context, String cloudUserId, String orderId, String consultId, String operationType, String refundCause) {
        super(context);
        this.cloudUserId = cloudUserId;
        this.orderId = orderId;
        this.consultId = consultId;
        this.operationType = operationType;
        this.refundCause = refundCause;
        setShowLoading(true);
        setShowErrorToast(true);
    }


    @Override
    public Observable<BaseObjResponse> create() {
        return getApi().closeConsultOrder(consultId, operationType, refundCause);
    }

    @Override
    public void handleResult(BaseObjResponse bean) {
        //删除当前患者会话中的@集合
        SessionTable sessionTable = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
        if (sessionTable != null) {
            new DaoUtils().getSessionIconDao().clean(sessionTable.getSessionId());
        }

        // These events are posted only after the server reported success, since handleResult is
        // called from createInner only then.
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
        EventBus.getDefault().post(new UpdateReminderEvent());
        // 刷新 web
        EventBus.getDefault().post(new X5WebViewReloadEvent());
    }
}
