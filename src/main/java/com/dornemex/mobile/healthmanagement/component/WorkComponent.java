/*
 * Schedules the app's background data refresh through WorkManager. Independent chains of one-time
 * workers run in parallel, and within a chain each worker starts only after the one before it
 * succeeds. Both entry points first cancel all work the WorkManager holds, then enqueue the shared
 * session, message and config chains plus a 15-minute periodic notice poll. startWorker adds three
 * standalone requests and, on the home screen, push setup. doRecentlyMessageWork appends an empty
 * marker worker after the three chains and watches its state to report completion through
 * OnAsyncCallBack.
 */
package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dornemex.mobile.healthmanagement.app.worker.EmptyWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetAuditCountWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetConfigListWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetContinuationMessageWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetDeptHallMessageWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetNursingFrequencyWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetNursingProcessListWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetOfflineMsgWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetSessionIconWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetSessionListWorker;
import com.dornemex.mobile.healthmanagement.app.worker.GetSysNoticeWorker;
import com.dornemex.mobile.healthmanagement.app.worker.MsgReceiptWorker;
import com.dornemex.mobile.healthmanagement.app.worker.RewardNoticeWorker;
import com.dornemex.mobile.healthmanagement.app.worker.ServerTimeWorker;
import com.dornemex.mobile.healthmanagement.app.worker.SyncAllMsgsWorker;
import com.dornemex.mobile.healthmanagement.app.worker.UpdateVersionWorker;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.utils.MsgReceiptUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkComponent {

    private OnAsyncCallBack onAsyncCallBack;

    /**
     * 获取服务器时间
     * 更新APP信息
     * 获取奖励通知
     * 获取会话列表及会话图标
     * 请求IM接口-获取离线消息、同步消息、上传消息回执
     * 获取IMconfig列表
     * 获取院内消息数据
     * 获取持续性医嘱数据
     * 获取护理项目frequency数据
     * 获取护理项目流程数据
     * 获取审核数量
     */
    public static void startWorker(Context context, boolean isHome) {
        // Clears all queued and periodic work first. The periodic request below has no unique
        // name, so without this each call would add another 15-minute poll beside the old one.
        cancelAll();
        List<WorkContinuation> workList = new ArrayList<>();
        workList.add(WorkManager.getInstance().beginWith(OneTimeWorkRequest.from(ServerTimeWorker.class)));
        workList.add(WorkManager.getInstance().beginWith(OneTimeWorkRequest.from(UpdateVersionWorker.class)));
        workList.add(WorkManager.getInstance().beginWith(OneTimeWorkRequest.from(RewardNoticeWorker.class)));
        workList.add(getSessionWorker());
        workList.add(getMessageWorker());
        workList.add(getConfinWorker());
        // combine lets the six continuations run side by side; nothing is chained after them, so
        // this method gives the caller no completion signal.
        WorkContinuation.combine(workList).enqueue();
        WorkManager.getInstance().enqueue(
                new PeriodicWorkRequest.Builder(GetSysNoticeWorker.class, 15, TimeUnit.MINUTES).build());
        // When isHome is true the context must be an Activity, or the casts below throw
        // ClassCastException.
        if (isHome) {
            MsgReceiptUtils.init();
            new PushHandleComponent((Activity) context).initOtherPush();
            new HuaWeiPushComponent((Activity) context).checkServiceVersion();
        }
    }

    public static void doRecentlyMessageWork(final OnAsyncCallBack onAsyncCallBack) {
        // This also cancels anything a prior startWorker call enqueued, including its periodic
        // poll, which is created again just below.
        cancelAll();
        OneTimeWorkRequest callBackRequest = new OneTimeWorkRequest.Builder(EmptyWorker.class)
                .addTag("AsyncCallBackWork").build();
        WorkManager.getInstance().enqueue(
                new PeriodicWorkRequest.Builder(GetSysNoticeWorker.class, 15, TimeUnit.MINUTES).build());
        // The marker request depends on the last worker of each of the three chains, so it cannot
        // start while any of them is still running.
        WorkContinuation.combine(Arrays.asList(getSessionWorker(), getMessageWorker(), getConfinWorker()))
                .then(callBackRequest).enqueue();
        // Its end tells the caller: succeeded after all three chains, else failed or cancelled.
        LiveData<WorkInfo> callBackInfo = WorkManager.getInstance().getWorkInfoByIdLiveData(callBackRequest.getId());
        // observeForever has no lifecycle owner, so it must be called on the main thread and stays
        // registered until removed. The removal below stops repeated callbacks.
        callBackInfo.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo info) {
                // ENQUEUED, BLOCKED and RUNNING updates are ignored. Only the first terminal state
                // reports, and only once.
                if (info != null && info.getState().isFinished()) {
                    callBackInfo.removeObserver(this);
                    if (info.getState() == WorkInfo.State.SUCCEEDED) {
                        onAsyncCallBack.onSuccess();
                    } else {
                        onAsyncCallBack.onError();
                    }
                }
            }
        });
    }

    /**
     * Offline messages are fetched, then synced, then receipts uploaded, strictly in that order;
     * if one step fails, the later ones do not run.
     */
    private static WorkContinuation getMessageWorker() {
        return WorkManager.getInstance()
                .beginWith(OneTimeWorkRequest.from(GetOfflineMsgWorker.class))
                .then(OneTimeWorkRequest.from(SyncAllMsgsWorker.class))
                .then(OneTimeWorkRequest.from(MsgReceiptWorker.class));
    }

    /**
     * The icon fetch runs only after the session list worker succeeds.
     */
    private static WorkContinuation getSessionWorker() {
        return WorkManager.getInstance()
                .beginWith(OneTimeWorkRequest.from(GetSessionListWorker.class))
                .then(OneTimeWorkRequest.from(GetSessionIconWorker.class));
    }

    private static WorkContinuation getConfinWorker() {
        // Only this worker gets explicit input: the two ConfigCode values as codeList plus a
        // cloudUserId string. The later workers see only what the worker before them outputs.
        OneTimeWorkRequest config = new OneTimeWorkRequest.Builder(GetConfigListWorker.class)
                .setInputData(new Data.Builder().putString("cloudUserId", "").putStringArray("codeList", new String[]{
                        ConfigCode.MESSAGE.code,
                        ConfigCode.MYITEM.code
                }).build())
                .build();
        // Six steps run one after another; a failure in any one stops every step after it.
        return WorkManager.getInstance()
                .beginWith(config)
                .then(OneTimeWorkRequest.from(GetDeptHallMessageWorker.class))
                .then(OneTimeWorkRequest.from(GetContinuationMessageWorker.class))
                .then(OneTimeWorkRequest.from(GetNursingFrequencyWorker.class))
                .then(OneTimeWorkRequest.from(GetNursingProcessListWorker.class))
                .then(OneTimeWorkRequest.from(GetAuditCountWorker.class));
    }

    /**
     * If getInstance throws, for example before WorkManager is initialised, the exception is
     * printed and swallowed, and existing work is left in place.
     */
    public static void cancelAll() {
        try {
            WorkManager.getInstance().cancelAllWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked from the LiveData observer on the main thread: onSuccess when the marker worker
     * succeeds, onError when it fails or is cancelled.
     */
    public interface OnAsyncCallBack {
        void onSuccess();

        void onError();
    }
}
