/*
 * Sends the user from this app to another app, named by the packageName and appName page
 * parameters, to do a CA signature, then reports back whether the user cancelled. onCreate fills
 * the parameters and checks whether the app can be launched. If it cannot, a dialog offers its
 * market page; if it can, a dialog asks before launching it. The cancel flag, set false only on a
 * confirm, is handed to PageNavigator in onDestroy. onRestart and onActivityResult close the page
 * once the user comes back.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.core.MivoVanCore;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageInjector;
import com.mivovan.processor.support.PageParam;

/**
 * Description: 第三方签名映射
 */

@Page
public class CaSignOtherActivity extends Activity {

    @PageParam
    String packageName;

    @PageParam
    String appName;

    /**
     * Starts true, so any exit the user did not confirm is reported as a cancel from onDestroy.
     * Only the two confirm paths set it false.
     */
    @PageParam(input = false, output = true)
    boolean cancel = true;

    /**
     * Time of the confirm tap in milliseconds. It stays 0 until a confirm happens.
     */
    long createTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class extends plain Activity, so it looks up and runs its page injector itself,
        // before packageName is read below.
        PageInjector pageInjector = MivoVanCore.get().getPageInjector(getClass().getName());
        if (pageInjector != null) {
            pageInjector.inject(this);
        }
        // A null launch intent means no launchable app with packageName is installed, which picks
        // the install dialog.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            DialogUtil.showConfirmTips(this, "您尚未安装\"" + appName + "\"，需要安装吗？ ", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    createTime = System.currentTimeMillis();
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                    goToMarket.setData(Uri.parse("market://details?id=" + packageName));
                    startActivity(goToMarket);
                    cancel = false;
                    finish();
                } else {
                    finish();
                }
            });
        } else {
            DialogUtil.showConfirmTips(this, "即将离开\"专属医生\"，打开\"" + appName + "\"进行ca签名", "允许", "取消", (dialog, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    createTime = System.currentTimeMillis();
                    cancel = false;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 0x101 is only a request code; onActivityResult does not check it.
                    startActivityForResult(intent, 0x101);
                } else {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("CaSignOtherActivity onDestroy");
        // Reports the cancel flag through PageNavigator whichever path finished the page.
        PageNavigator.returnCaSignOtherActivity(this, cancel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("CaSignOtherActivity onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("CaSignOtherActivity onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this page after the other app closes finishes it, so the user lands back on
        // the screen that opened it.
        finish();
        System.out.println("CaSignOtherActivity onRestart");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("CaSignOtherActivity onActivityResult");
        // A result within 150 ms of the confirm tap is ignored and the page stays. For example, a
        // callback 40 ms after the tap is skipped, while one at 3000 ms finishes the page. Before
        // any confirm, createTime is 0, so the difference is large and the page finishes.
        if (System.currentTimeMillis() - createTime > 150) {
            finish();
        }
    }
}
