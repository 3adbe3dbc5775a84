/*
 * Sets an activity's status bar to a colour given as a string, and from Android M also picks dark
 * or light status bar icons by how bright that colour is. Below Lollipop the call does nothing.
 */
package com.zenratix.rhymedys.cc.statusbarlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar, with dark icons on a light colour so that they stay readable.
 */
public class StatusBar {

    public static void setStatusBarColor(Activity activity, String color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, before the
        // window is changed.
        int statusColor = Color.parseColor(color);
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The window paints the bar only with system-bar backgrounds on and translucency off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(statusColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // The weights add up to 1000, so this tests for a weighted brightness above 186 of
            // 255. White gives 255000 and gets dark icons; #808080 gives 128000 and keeps light
            // ones.
            boolean light = Color.red(statusColor) * 299 + Color.green(statusColor) * 587 + Color.blue(statusColor) * 114 > 186000;
            // Only the light-status-bar bit is set or cleared; other visibility flags stay as they
            // were.
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
