/*
 * Fetches the reward notice list. If the worker's context is an Activity and the list is
 * non-empty, a RewardNoticePopwin is shown on that Activity's UI thread. Closing the popup and
 * taking its reward action both enqueue a RewardNoticeReadWorker with the shown task ids. The
 * reward action also opens the prize-task web page with a token. The task list is kept in a field
 * so the popup listener can still use it after handleResult has returned.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Config;
import com.dornemex.mobile.healthmanagement.model.dto.RewardNoticeItemModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.main.RewardNoticeListResponse;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.RewardNoticePopwin;

import java.util.List;

import retrofit2.Call;

/**
 * 任务有效激励通知弹框
 */
public class RewardNoticeWorker extends BaseNetworkWorker<BaseDataResponse<RewardNoticeListResponse>> {

    private List<RewardNoticeItemModel> taskInfoList;

    public RewardNoticeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected void handleResult(BaseDataResponse<RewardNoticeListResponse> result) {
        // Without data or a reward block, nothing is stored and no popup appears.
        if (result.getData() == null || result.getData().reward == null) {
            return;
        }
        taskInfoList = result.getData().reward.taskInfoList;
        // The popup needs an Activity for its UI thread and decor view. With any other context the
        // list is still stored but nothing is shown.
        if (context instanceof Activity && result.getData() != null
                && result.getData().reward != null
                && ListUtils.isNotEmpty(result.getData().reward.taskInfoList)) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rewardNoticePopwin = new RewardNoticePopwin(context);
                    rewardNoticePopwin.setListener(rewardNoticePopwinListener);
                    rewardNoticePopwin.initData(result.getData().reward);
                    rewardNoticePopwin.showPopupWindow(((Activity) context).getWindow().getDecorView());
                }
            });
        }
    }

    @Override
    protected Call<BaseDataResponse<RewardNoticeListResponse>> create() {
        return getApi().getRewardNoticeListWorker();
    }

    RewardNoticePopwin rewardNoticePopwin;

    /**
     * Both callbacks mark the tasks read first, so the notice is reported read whether the user
     * closes it or follows the link.
     */
    private RewardNoticePopwin.RewardNoticePopwinListener rewardNoticePopwinListener = new RewardNoticePopwin.RewardNoticePopwinListener() {
        @Override
        public void dimiss() {
            setReadRewardNotice();
        }

        @Override
        public void jumpGetReward() {
            setReadRewardNotice();
            NavigationComponent navigationComponent = new NavigationComponent(context);
            // The target is the configured web host with the prize-task path appended.
            navigationComponent.goX5WebActivityWithToken(HealthMgmtApplication.getApp().getFunctionConfig().getWebHost() + H5Config.getPrizeTaskUri());
        }
    };

    private void setReadRewardNotice() {
        if (taskInfoList == null || taskInfoList.isEmpty()) {
            return;
        }
        // Ids are copied in list order. For example, tasks a, b, c become {a, b, c} under the key
        // "taskIds" that RewardNoticeReadWorker reads back.
        String[] taskIds = new String[taskInfoList.size()];
        for (int i = 0; i < taskInfoList.size(); i++) {
            taskIds[i] = taskInfoList.get(i).taskId;
        }
        OneTimeWorkRequest.Builder updateVersionWorker = new OneTimeWorkRequest.Builder(RewardNoticeReadWorker.class)
                .setInputData(new Data.Builder()
                        .putStringArray("taskIds", taskIds)
                        .build());
        WorkManager.getInstance().enqueue(updateVersionWorker.build());
    }
}
