/*
 * Connects to the Huawei push service through HuaweiApiClient and prompts the user to update the
 * com.huawei.hwid package when its version is too old. initPush must run first: it builds the
 * client and registers this object as the connection and failure callback. pushConnect then
 * connects only when judgeVersion passes, onConnected requests a push token, and a suspended
 * connection reconnects unless the activity is finishing. The two check methods share judgeVersion
 * and launchAppDetail and differ only in whether the prompt is throttled by a stored timestamp.
 */
package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogOnClickListener;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

public class HuaWeiPushComponent implements HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener {

    private Activity activity;
    private HuaweiApiClient client;
    //一天提醒更新一次
    private static final long min_time = 1 * 24 * 60 * 60 * 1000;

    public HuaWeiPushComponent(Activity activity) {
        this.activity = activity;
    }

    public void initPush() {
        // 创建HuaweiApiClient实例对象
        client = new HuaweiApiClient.Builder(activity).addApi(HuaweiPush.PUSH_API).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
    }

    public void pushConnect() {
        // Skipped both before initPush has run and when the installed service version is at or
        // below the threshold in judgeVersion.
        if (client != null && judgeVersion()) {
            //创建HuaweiApiClient实例对象后，调用该接口进行HuaweiApiClient服务连接。
            client.connect(activity);
        }
    }

    // 已连接时异步获取推送token
    public void getTokenAsyn() {
        // Relies on initPush having built the client. While the client is not connected, no token
        // is requested.
        if (!client.isConnected()) {
            return;
        }
        HuaweiPush.HuaweiPushApi.getToken(client).setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult tokenResult) {
            }
        });
    }

    public void disconnect() {
        if (client != null) {
            //断开服务连接
            client.disconnect();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnected() {
        getTokenAsyn();
    }

    @Override
    public void onConnectionSuspended(int errorCode) {
        // Reconnects with the same activity, but only while that activity is not finishing.
        if (!activity.isFinishing()) {
            client.connect(activity);
        }
    }

    /**
     * 华为移动服务版本过低时提醒更新，1天只提醒一次
     */
    public void checkServiceVersion() {
        // Only devices whose manufacturer string, lower-cased, contains "huawei" are checked.
        if (!Build.MANUFACTURER.toLowerCase().contains("huawei")) {
            return;
        }
        boolean isLargeVnum = judgeVersion();
        if (!isLargeVnum) {
            long current = System.currentTimeMillis();
            long localTime = SettingUtils.get(activity, "KEY_HUAWEI_SERVICE_UPDATE_TIME", 0L);
            // min_time is 86,400,000 ms (24 hours). The stored time defaults to 0, so the first
            // check always prompts; after a prompt at time T, the next one can appear only after T
            // + 86,400,000. The timestamp is saved before the dialog is shown, so dismissing the
            // dialog still counts as a prompt.
            if (current - localTime > min_time) {
                SettingUtils.set(activity, "KEY_HUAWEI_SERVICE_UPDATE_TIME", current);
                DialogUtil.showConfirmTips(activity, "当前系统的华为移动服务版本过低，不能实时接收消息通知，请及时更新。", "前往更新", "以后再说", new DialogOnClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        // Only confirm opens the store page.
                        if (which == TipContentDialog.CONFIRM) {
                            launchAppDetail();
                        }
                    }
                });
            }
        } else {
            // Resetting the stored time to 0 means that if the version later tests as too old
            // again, the prompt appears at once instead of waiting out a day.
            SettingUtils.set(activity, "KEY_HUAWEI_SERVICE_UPDATE_TIME", 0L);
        }
    }

    /**
     * 只提示更新一遍
     */
    public void checkServiceVersionOnce() {
        if (!Build.MANUFACTURER.toLowerCase().contains("huawei")) {
            return;
        }
        // Same test as checkServiceVersion but with no stored timestamp, so the dialog appears on
        // every call while the version is too old.
        boolean isLargeVnum = judgeVersion();
        if (!isLargeVnum) {
            DialogUtil.showConfirmTips(activity, "当前系统的华为移动服务版本过低，不能实时接收消息通知，请及时更新。", "前往更新", "以后再说", new DialogOnClickListener() {
                @Override
                public void onClick(View view, int which) {
                    if (which == TipContentDialog.CONFIRM) {
                        launchAppDetail();
                    }
                }
            });
        }
    }

    /**
     * Reads the versionCode of the package com.huawei.hwid. If that package is not installed,
     * getPackageInfo throws, the exception is printed and the code stays 0, so the result is
     * false. Only a code strictly greater than 20401300 passes.
     */
    public boolean judgeVersion() {
        PackageManager packageManager = activity.getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo info = packageManager.getPackageInfo("com.huawei.hwid", 0);
            if (null != info) {
                versionCode = info.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode > 20401300;
    }

    public void launchAppDetail() {
        try {
            String appPkg = "com.huawei.hwid";
            String marketPkg = "com.huawei.appmarket";
            if (StringUtils.isEmpty(appPkg))
                return;

            // Opens the market details page for that package, pinned to the com.huawei.appmarket
            // app. When no activity can handle the intent, startActivity throws and the catch
            // block prints the exception.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!StringUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
