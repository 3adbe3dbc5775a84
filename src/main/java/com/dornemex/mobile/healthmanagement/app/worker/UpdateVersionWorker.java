/*
 * Fetches the Android update info and starts UpdateVersionActivity with it when an update should
 * be offered. handleResult requires data, an androidVersion entry and a non-empty resourceUrl. It
 * then asks isNeedUpdate, which first lets isForeUpdate set isForce and then checks the versions
 * and, for optional updates, the last prompt time.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.doctor.business.setting.about.UpdateVersionActivity;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.CheckUpdateRes;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.VersionUtil;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.utils.SharedPreferUtil;

import retrofit2.Call;

public class UpdateVersionWorker extends BaseNetworkWorker<BaseDataResponse<CheckUpdateRes>> {

    public UpdateVersionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Call<BaseDataResponse<CheckUpdateRes>> create() {
        return getApi().getUpdateInfoWorker();
    }

    @Override
    public void handleResult(BaseDataResponse<CheckUpdateRes> response) {

        // Any missing level or an empty resourceUrl ends the check without a prompt.
        if (response.getData() != null) {
            UpdateInfoBean updateInfoBean = response.getData().androidVersion;
            if (updateInfoBean != null) {
                if (!StringUtils.isEmpty(updateInfoBean.resourceUrl)) {
                    if (isNeedUpdate(updateInfoBean)) {
                        showUpdateTips(updateInfoBean);
                    }
                }
            }
        }

    }

    private boolean isNeedUpdate(UpdateInfoBean currentCheckBean) {
        // This runs first because it may set isForce on the bean, and both the branch below and
        // the launched activity see that flag.
        isForeUpdate(currentCheckBean);
        String versionNum = currentCheckBean.versionNum;
        if (VersionUtil.compareVersions(AppUtils.getVerName(context), versionNum) == 1) {
            // The stored text is compared as milliseconds. An empty value reads as 0, so a first
            // check is always past the interval.
            String tiemStr = SharedPreferUtil.getString("FILE_UPDATE_INFO", "KEY_UPDATEPOPTIME");
            if (!currentCheckBean.isForce) {
                long timestamp = Long.parseLong(StringUtils.isEmpty(tiemStr) ? "0" : tiemStr);
                // An optional update is offered only after more than 604,800,000 ms have passed.
                // For example, a stored time from 3 days ago returns false.
                return System.currentTimeMillis() - timestamp > 7 * 24 * 60 * 60 * 1000;  // 7 days
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same version comparison as isNeedUpdate, but without the prompt-interval rule.
     */
    public boolean isNeedUpdateLimit(UpdateInfoBean currentCheckBean) {
        isForeUpdate(currentCheckBean);
        String versionNum = currentCheckBean.versionNum;
        if (VersionUtil.compareVersions(AppUtils.getVerName(context), versionNum) == 1) {
            return true;
        }
        return false;
    }

    private void isForeUpdate(UpdateInfoBean currentCheckBean) {
        String minVersion = currentCheckBean.minCompatibleVersion;
        String verName = AppUtils.getVerName(context);
        if (!StringUtils.isEmpty(minVersion) && !StringUtils.isEmpty(verName)) {
            // A -1 from comparing the minimum compatible version with the installed name marks the
            // update forced. Nothing in this file resets the flag.
            if (VersionUtil.compareVersions(minVersion, verName) == -1) {
                currentCheckBean.isForce = true;
            }
        }
    }

    public void showUpdateTips(UpdateInfoBean currentCheckBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UpdateVersionActivity.class);
        final Bundle bundle = new Bundle();

        bundle.putSerializable("updateInfo", currentCheckBean);

        intent.putExtras(bundle);
        // Required because the context is not known to be an Activity, and starting an activity
        // from a non-Activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
