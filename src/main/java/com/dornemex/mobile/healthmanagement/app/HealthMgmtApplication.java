/*
 * Holds process-wide state as the Android Application. onCreate stores the singleton, restores the
 * environment config, login record and doctor card from settings, then starts logging, image
 * loading, speech recognition, push and WorkManager. Pages then read and change shared state
 * through it: the login record (its setters persist JSON at once), the page in front for
 * token-expiry handling, the bound video-call service, and notice and service data kept only in
 * memory. getApp returns null until onCreate has run.
 */
package com.dornemex.mobile.healthmanagement.app;

import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.component.FileComponent;
import com.dornemex.mobile.healthmanagement.component.xunfei.XfRecognizerComponent;
import com.dornemex.mobile.healthmanagement.doctor.BuildConfig;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.service.VideoCallService;
import com.dornemex.mobile.healthmanagement.doctor.receiver.push.GeTuiPushService;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.doctor.ServiceData;
import com.dornemex.mobile.healthmanagement.model.response.function.FunctionConfig;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.SystemNoticeMessage;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.getui.channel.GeTuiChannel;

/**
 * 应用入口：保存登录信息、运行环境和当前页面
 */
public class HealthMgmtApplication extends Application {

    /**
     * Keys under which SettingUtils persists values across restarts.
     */
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_DOCTOR_INFO = "doctor_info";
    private static final String KEY_ENVIRONMENT = "environment";

    /**
     * Set in onCreate and never cleared, so it is non-null for as long as the process runs after
     * start-up.
     */
    private static HealthMgmtApplication app;

    private UserInfo userInfo;
    private DoctorInfo doctorInfo;
    private FunctionConfig functionConfig;
    private Context currentContext;
    private FileComponent fileComponent;
    private VideoCallService videoCallService;
    private ServiceConnection videoCallConnection;
    /**
     * systemNotice and serviceData are kept only in memory: they are not saved, and logout clears
     * them.
     */
    private SystemNoticeMessage systemNotice;
    private ServiceData serviceData;

    public static HealthMgmtApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The login state and the environment chosen in developer mode outlive the process.
        functionConfig = FunctionConfig.macth(SettingUtils.get(this, KEY_ENVIRONMENT, BuildConfig.ENVIRONMENT));
        // The default here is an empty string, the same value saveUserInfo writes on logout, so
        // both cases read back alike.
        userInfo = GsonUtils.jsonToBean(SettingUtils.get(this, KEY_USER_INFO, ""), UserInfo.class);
        doctorInfo = GsonUtils.jsonToBean(SettingUtils.get(this, KEY_DOCTOR_INFO, ""), DoctorInfo.class);
        // Created before XLog because the file printer needs the log path it provides.
        fileComponent = new FileComponent(this);
        // Debug environments log every level, others INFO and above, to both logcat and a file.
        XLog.init(isShowDebug() ? LogLevel.ALL : LogLevel.INFO, new AndroidPrinter(),
                new FilePrinter.Builder(fileComponent.getLogPath()).build());
        Fresco.initialize(this);
        XfRecognizerComponent.initWithAppId(this);
        GeTuiChannel.initialize(this, GeTuiPushService.class);
        try {
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException e) {
            // Already initialised in this process; WorkManager allows it only once.
        }
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    /**
     * Saved at once, because developer mode kills the process right after the switch.
     */
    public void setEnvironment(FunctionConfig environment) {
        this.functionConfig = environment;
        // Stores the value that onCreate feeds back through FunctionConfig.macth on the next
        // start.
        SettingUtils.set(this, KEY_ENVIRONMENT, environment.getEnvironment());
    }

    public boolean isShowDebug() {
        return functionConfig.isShowDebug();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Every change is written to settings at once; passing null writes an empty string.
        this.userInfo = userInfo;
        saveUserInfo();
    }

    private void saveUserInfo() {
        SettingUtils.set(this, KEY_USER_INFO, userInfo == null ? "" : GsonUtils.objectToJson(userInfo));
    }

    /**
     * Takes the doctor card and the default hospital from a fresh login.
     */
    public void setUpDoctorInfo(UserInfo userInfo) {
        // The tenant is written into the stored login record, not into the argument. It therefore
        // sticks only if setUserInfo(userInfo) ran first; with no stored record it is dropped.
        setDoctorInfo(userInfo.getDoctorInfo());
        setSelectedTenantId(userInfo.getDefaultTenantId());
    }

    /**
     * Kept after logout, so the login page can show the last doctor's card.
     */
    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
        // Persisted like the login record, so the card survives a restart.
        SettingUtils.set(this, KEY_DOCTOR_INFO, doctorInfo == null ? "" : GsonUtils.objectToJson(doctorInfo));
    }

    public String getDoctorOpenId() {
        return doctorInfo == null ? null : doctorInfo.getDoctorOpenId();
    }

    public String getToken() {
        return userInfo == null ? null : userInfo.getToken();
    }

    public void setToken(String token) {
        // With no stored login, the new token is ignored and nothing is saved.
        if (userInfo != null) {
            userInfo.setToken(token);
            saveUserInfo();
        }
    }

    public boolean isLogin() {
        // For example, a null or empty token counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public String getPhone() {
        return userInfo == null ? null : userInfo.getPhone();
    }

    public String getDoctorAccountId() {
        return userInfo == null ? null : userInfo.getDoctorAccountId();
    }

    public String getSelectedTenantId() {
        return userInfo == null ? null : userInfo.getSelectedTenantId();
    }

    public void setSelectedTenantId(String tenantId) {
        if (userInfo != null) {
            // Ignored when no login record is stored, just like setToken.
            userInfo.setSelectedTenantId(tenantId);
            saveUserInfo();
        }
    }

    /**
     * Logs out: the session and the data fetched for it are dropped.
     */
    public void exitUserInfo() {
        // Because setUserInfo persists, the next start is logged out too. The doctor card and
        // environment stay as they are.
        setUserInfo(null);
        serviceData = null;
        systemNotice = null;
    }

    /**
     * The page in front handles it as its own token expiry: toast, logout and the login page.
     */
    public void onTokenInvalid(String msg) {
        // If the current page is null or does not implement ILoadDataView, nothing happens and the
        // expiry goes unhandled.
        if (currentContext instanceof ILoadDataView) {
            ((ILoadDataView) currentContext).onTokenInvalid(msg);
        }
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        // Pages set this field; nothing here clears it, so it holds the last context that was set.
        this.currentContext = currentContext;
    }

    public FileComponent getFileComponent() {
        return fileComponent;
    }

    public VideoCallService getVideoCallService() {
        return videoCallService;
    }

    public void setVideoCallService(VideoCallService videoCallService) {
        this.videoCallService = videoCallService;
    }

    public void setVideoCallConnection(ServiceConnection videoCallConnection) {
        // Kept so that removeVideoService can unbind later.
        this.videoCallConnection = videoCallConnection;
    }

    /**
     * Unbinds the page that bound the video-call service.
     */
    public void removeVideoService(Context context) {
        // Clearing the field after unbinding makes a repeated call a no-op. The videoCallService
        // reference itself is left in place.
        if (videoCallConnection != null) {
            context.unbindService(videoCallConnection);
            videoCallConnection = null;
        }
    }

    public SystemNoticeMessage getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(SystemNoticeMessage systemNotice) {
        // Kept in memory only, and reset to null by exitUserInfo.
        this.systemNotice = systemNotice;
    }

    public ServiceData getServiceData() {
        return serviceData;
    }

    public void setServiceData(ServiceData serviceData) {
        // Kept in memory only, and reset to null by exitUserInfo.
        this.serviceData = serviceData;
    }
}
