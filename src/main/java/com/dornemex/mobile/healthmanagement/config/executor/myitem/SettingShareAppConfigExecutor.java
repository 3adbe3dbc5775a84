/*
 * Handles the share-app settings item by sharing the app's download link through the Umeng share
 * component, with a fixed title, the launcher icon and a fixed description.
 */
package com.dornemex.mobile.healthmanagement.config.executor.myitem;

import android.app.Activity;
import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;

import java.util.Map;

public class SettingShareAppConfigExecutor extends ConfigExecutor {
    @Override
    public void exec(Context context, ServiceOptionTable serviceOption, String name, Map<String, Object> extra) {
        // Unlike the other item executors, this one does not call super.exec; its only work is the
        // share.
        shareApp(context);
    }

    public void shareApp(Context context) {
        String link = H5Link.getAppShare();
        // The context is cast to Activity, so callers must pass an Activity; any other Context
        // throws ClassCastException here.
        UmengShareComponent.shareLink((Activity) context, link, "专属医生_医生版APP下载", R.mipmap.icon_launcher, "专属医生移动工作辅助工具，内容工作一体化，让行医更轻松！");
    }
}
