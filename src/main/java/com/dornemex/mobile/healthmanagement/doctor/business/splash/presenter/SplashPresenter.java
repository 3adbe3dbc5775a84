/*
 * Chooses where the app goes on launch and reports the choice through ISplashView. Constructing
 * the presenter clears notifications and refreshes the unread badge count. checkAppRouter reads
 * two stored settings: a first-install flag that leads to the welcome slides, and the last
 * recorded version, which it compares with the constant 330. setLastAppVersion writes that same
 * constant, and SplashActivity calls it when destroyed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.splash.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.component.PushHandleComponent;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaSignComponent;
import com.dornemex.mobile.healthmanagement.database.base.SqliteHelperCore;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.view.ISplashView;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

public class SplashPresenter extends BasePresenter<ISplashView> {
    public SplashPresenter(ISplashView mView, Context context) {
        super(mView, context);
        //进入应用时，清楚所有通知
        PushHandleComponent pushHandleComponent = new PushHandleComponent(context);
        pushHandleComponent.cleanNotifications();
        new UnReadPointComponent(context).updateBadgerUnreadNum();
    }

    public void checkAppRouter(){
        boolean isFirstInstall = isFirstInstall();
        int lastVersion = getLastAppVersion();
        // Example: on the first launch first_install_key reads as its default true, so the welcome
        // slides show whatever version is stored.
        if (isFirstInstall) { //当前应用是第一次安装
            getView().goWelcomeViewDelay();
        } else {  //当前应用不是第一次安装
            // Any stored version other than 330, including the default 0, wipes cached data for
            // lastVersion, sends a logged-in user to background login with a blanked token, and
            // clears YwxCaSignComponent's cert.
            if (lastVersion != 330) { //版本更新了，清楚掉缓存的数据
                SqliteHelperCore.getInstance().removeAllData(context, lastVersion); //清理数据
                if (HealthMgmtApplication.getApp().isLogin()) {
                    // The saved token is blanked before the view is asked to log in again.
                    HealthMgmtApplication.getApp().setToken("");
                    getView().goBackgroundLogin();
                } else {
                    getView().goLoginViewDelay();
                }
                YwxCaSignComponent.getInstance().clearCert(context);
            } else {
                if (HealthMgmtApplication.getApp().isLogin()) {
                    getView().goMainViewDelay();
                } else {
                    getView().goLoginViewDelay();
                }
            }
        }
    }

    /**
     * 判断当前app是否第一次安装
     */
    private boolean isFirstInstall() {
        // Defaults to true when the key was never written; SlideWelcomeActivity stores false once
        // the user leaves the slides.
        return SettingUtils.get(context, "first_install_key", true);
    }

    /**
     * 判断app上次版本
     */
    private int getLastAppVersion() {
        // Defaults to 0 when nothing was stored, which differs from 330 and so takes the upgrade
        // path.
        return SettingUtils.get(context, "last_install_version", 0);
    }

    /**
     * 设置当前版本为最新版本
     */
    public void setLastAppVersion() {
        SettingUtils.set(context, "last_install_version", 330);
    }

}
