package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

import java.util.HashMap;

/**
 * 页面跳转: 在给定的context上启动页面, 非Activity的context以新任务启动
 */
public class NavigationComponent {
    protected Context context;

    public NavigationComponent(Context context) {
        this.context = context;
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        context.startActivity(intent(clazz, bundle));
    }

    /**
     * 回到已打开的页面(其上的页面关闭), 参数经 onNewIntent 送达
     */
    public void readyGoBack(Class<?> clazz, Bundle bundle) {
        Intent intent = intent(clazz, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        ((Activity) context).startActivityForResult(intent(clazz, bundle), requestCode);
    }

    /**
     * 目标页面以 execResultLisener 回传结果时回调 listener
     */
    public void readyGoForListener(Class<?> clazz, Bundle bundle, ActivityResultComponent.OnActivityListener listener) {
        ActivityResultComponent.getInstance().register(clazz.getSimpleName(), listener);
        readyGo(clazz, bundle);
    }

    public void readyGoMainPage() {
        readyGo(MainActivity.class);
    }

    public void goX5WebActivityWithToken(String url) {
        goX5WebActivityWithToken(url, null, null);
    }

    public void goX5WebActivityWithToken(String url, Bundle bundle) {
        goX5WebActivityWithToken(url, bundle, null);
    }

    /**
     * 带token请求头打开网页, 网页关闭时回调 listener
     */
    public void goX5WebActivityWithToken(String url, Bundle bundle, ActivityResultComponent.OnActivityListener listener) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("BUNDLE_KEY_URL", url);
        bundle.putSerializable(X5WebViewActivity.BUNDLE_KEY_POST_HEADER, initHeadMap());
        ActivityResultComponent.getInstance().register(url, listener);
        readyGo(X5WebViewActivity.class, bundle);
    }

    public HashMap<String, String> initHeadMap() {
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("token", HealthMgmtApplication.getApp().getToken());
        return headMap;
    }

    /**
     * 直接打开微信扫一扫
     */
    public static void toWeChatScanDirect(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setAction(Intent.ACTION_VIEW);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            new Toastor(context).showErrorToast("请先安装微信");
        }
    }

    private Intent intent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
