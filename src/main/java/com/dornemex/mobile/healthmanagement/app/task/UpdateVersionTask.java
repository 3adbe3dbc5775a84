/*
 * Fetches the app's update info and decides whether to open the update screen. handleResult goes
 * on only when there is data with an Android version that has a resource URL. isNeedUpdate first
 * lets isForeUpdate set isForce from the minimum compatible version. It then compares versions and
 * limits optional prompts to one per seven days using a stored timestamp. showUpdateTips passes
 * the bean to UpdateVersionActivity.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.business.setting.about.UpdateVersionActivity;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.CheckUpdateRes;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.VersionUtil;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.utils.SharedPreferUtil;

import io.reactivex.Observable;

/**
 * @describe：更新客户端任务类
 */

public class UpdateVersionTask extends BackgroundTask<BaseDataResponse<CheckUpdateRes>> {

    public UpdateVersionTask(Context context) {
        super(context);
        setShowErrorToast(false);
    }

    @Override
    public Observable<BaseDataResponse<CheckUpdateRes>> create() {
        return getApi().getUpdateInfo();
    }

    @Override
    public void handleResult(BaseDataResponse<CheckUpdateRes> response) {
        if (response.getData() != null){
            UpdateInfoBean updateVersion = response.getData().androidVersion;
            if (updateVersion != null && !StringUtils.isEmpty(updateVersion.resourceUrl)){
                //是否需要更新
                if (isNeedUpdate(updateVersion)) {
                    //展示更新试图
                    showUpdateTips(updateVersion);

                }
            }
        }
    }

    /**
     * 有新版本，需要更新
     * @param updateVersion
     * @return
     */
    private boolean isNeedUpdate(UpdateInfoBean updateVersion) {
        // Must run first, because it may set isForce, and the throttle check below depends on that
        // flag.
        isForeUpdate(updateVersion);
        String newVerName = updateVersion.versionNum;
        // A result of 1 from compareVersions(current, new) is treated as "an update is available";
        // any other result means no prompt.
        int code = VersionUtil.compareVersions(AppUtils.getVerName(context), newVerName);
        if (code == 1) {
            // The last prompt time is stored as a string of epoch milliseconds. An empty value
            // becomes 0, so the first check passes. A non-numeric value makes Long.parseLong
            // throw.
            String date = SharedPreferUtil.getString("FILE_UPDATE_INFO", "KEY_UPDATEPOPTIME");
            if (!updateVersion.isForce) {
                long lastPopTime = 0;
                lastPopTime = Long.parseLong(StringUtils.isEmpty(date) ? "0" : date);
                // 3600*24*7*1000 = 604,800,000 ms, which is seven days and fits in an int. A
                // prompt last shown eight days ago passes; one shown six days ago does not.
                return (System.currentTimeMillis() - lastPopTime) > 3600*24*7*1000;
            }
            // Forced updates skip the seven-day throttle.
            return true;
        }
        return false;
    }

    /**
     * The same version check without the time throttle. It also sets isForce on the bean as a side
     * effect.
     */
    public boolean isNeedUpdateLimit(UpdateInfoBean updateVersion) {
        isForeUpdate(updateVersion);
        String newVerName = updateVersion.versionNum;
        int code = VersionUtil.compareVersions(AppUtils.getVerName(context), newVerName);
        if (code == 1) {
            return true;
        }
        return false;
    }

    /**
     *是否强制更新
     * @param updateVersion
     */
    private void isForeUpdate(UpdateInfoBean updateVersion) {
        String minVersion = updateVersion.minCompatibleVersion;
        String newVerName = AppUtils.getVerName(context);
        if (!StringUtils.isEmpty(minVersion) && !StringUtils.isEmpty(newVerName)) {
            int code = VersionUtil.compareVersions(minVersion, newVerName);
            // When compareVersions(minVersion, current) returns -1, the update is marked forced.
            // Empty version strings leave isForce unchanged.
            if (code == -1) {
                updateVersion.isForce = true;
            }
        }
    }

    /**
     * 显示更新弹窗
     * @param info
     */
    public void showUpdateTips(UpdateInfoBean info) {
        // With no context the prompt is dropped silently.
        if (context == null)
            return;
        Intent intent = new Intent(context, UpdateVersionActivity.class);
        Bundle bundle = new Bundle();
        // The whole bean goes into the extras under "updateInfo", so UpdateInfoBean must stay
        // Serializable.
        bundle.putSerializable("updateInfo",info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
