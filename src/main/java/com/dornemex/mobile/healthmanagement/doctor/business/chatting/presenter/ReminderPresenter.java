/*
 * Handles two jobs for the reminder screen: closing a consultation order and reading or changing a
 * patient's blacklist state. Every request first shows the view's loading indicator, and each
 * callback here hides it again. After a successful close, submitReminder cleans the local session
 * icon records for that patient. It then posts EventBus events so the recent-message list and the
 * web view refresh. checkIsBlacklist passes the server's blacklist status to the view.
 * addBlacklist turns a status string into a block or unblock operation and reports that status
 * back once the server confirms.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;
import android.view.View;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IReminderView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.patient.BlacklistBean;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class ReminderPresenter extends BasePresenter<IReminderView> {

    // RESOLVED          已解决未退款
    // REFUND            退款
    // REFUND_BLACKLIST  退款并加入黑名单
    public static String OperationType_RESOLVED = "RESOLVED";
    public static String OperationType_REFUND = "REFUND";
    public static String OperationType_REFUND_BLACKLIST = "REFUND_BLACKLIST";

    /**
     * Kept because the onAlert tips dialog needs a Context, and the dialog is built inside the
     * anonymous subscriber.
     */
    private Context context;

    public ReminderPresenter(IReminderView view, Context context) {
        super(view, context);
        this.context = context;
    }

    /**
     * 关闭问诊订单
     *
     * @param orderId
     * @param operationDesc
     * @param operationType
     */
    public void submitReminder(String orderId, String operationDesc, String operationType, String cloudUserId, String DoctorID) {
        getView().showLoading();
        executeAPI(getApi().closeConsultOrder(orderId, operationDesc, operationType), new BaseSubscriber<BaseObjResponse, IReminderView>() {
            @Override
            protected void onSuccess(BaseObjResponse response) {
                ReminderPresenter.this.getView().hideLoading();
                // A response can reach onSuccess and still carry a non-success result code. That
                // case only shows the failure toast, with no local cleanup or events.
                if (response.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    // cloudUserId is used as the patient id for the session lookup. If no local
                    // session exists, the icon cleanup and the recent-message refresh are skipped.
                    // The toast, the view callback and the web view reload still happen.
                    SessionTable sessionTable = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
                    if (sessionTable != null) {
                        new DaoUtils().getSessionIconDao().clean(sessionTable.getSessionId());
                        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                    }
                    ReminderPresenter.this.getView().showToast("提交成功");
                    ReminderPresenter.this.getView().SubmitReminderSuccess();
                    EventBus.getDefault().post(new X5WebViewReloadEvent());
                } else {
                    ReminderPresenter.this.getView().showToast("提交失败");
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                ReminderPresenter.this.getView().showToast(msg);
                ReminderPresenter.this.getView().hideLoading();
            }

            @Override
            protected void onAlert(BaseObjResponse data) {
                // After the base handling, the loading indicator is hidden and the server's result
                // description appears in a tips dialog. That dialog's click listener takes no
                // action.
                super.onAlert(data);
                ReminderPresenter.this.getView().hideLoading();
                DialogUtil.showTips(ReminderPresenter.this.context, data.getResultDesc(), new DialogOnClickListener() {
                    @Override
                    public void onClick(View v, int which) {

                    }
                });
            }
        });
    }

    /**
     * 检查用户是否在黑名单
     *
     * @param cloudUserId
     */
    public void checkIsBlacklist(String cloudUserId) {
        getView().showLoading();
        executeAPI(getApi().checkIsBlacklist(cloudUserId), new BaseSubscriber<BaseObjResponse, IReminderView>() {
            @Override
            protected void onSuccess(BaseObjResponse data) {
                ReminderPresenter.this.getView().hideLoading();
                // Only blacklistStatus is passed on to the view. On failure only the loading
                // indicator is hidden, with no message, so the view keeps whatever state it had.
                BlacklistBean blacklistInfo = data.blacklistInfo;
                ReminderPresenter.this.getView().GetBlacklistInfoSuccess(blacklistInfo.blacklistStatus);
            }

            @Override
            protected void onFailure(int code, String msg) {
                ReminderPresenter.this.getView().hideLoading();
            }
        });
    }

    /**
     * 增加/移除 黑名单
     *
     * @param cloudUserId
     * @param status
     */
    public void addBlacklist(String cloudUserId, final String status) {
        getView().showLoading();
        // Only "0" maps to UNDOCK_PATIENT. Any other value, including null, maps to BLOCK_PATIENT;
        // for example, "1" gives BLOCK_PATIENT.
        String operationType = "0".equals(status) ? "UNDOCK_PATIENT" : "BLOCK_PATIENT";
        executeAPI(getApi().addBlacklist(cloudUserId, operationType), new BaseSubscriber<BaseObjResponse, IReminderView>() {
            @Override
            protected void onSuccess(BaseObjResponse data) {
                if (data.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    // The view gets back the status string it passed in, and only on a success
                    // code. The result description is shown as a toast either way.
                    ReminderPresenter.this.getView().submitBlacklistStatusSuccess(status);
                }
                ReminderPresenter.this.getView().hideLoading();
                ReminderPresenter.this.getView().showToast(data.getResultDesc());
            }

            @Override
            protected void onFailure(int code, String msg) {
                ReminderPresenter.this.getView().showToast(msg);
                ReminderPresenter.this.getView().hideLoading();
            }
        });
    }

}
