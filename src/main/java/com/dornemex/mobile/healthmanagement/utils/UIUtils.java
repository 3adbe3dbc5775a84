/*
 * Static helpers for pixel sizes, screen dimensions, the soft keyboard and screenshots. The
 * overloads without a context take it from HealthMgmtApplication.getApp().
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

/**
 * Sizes and the keyboard, read from the application's display.
 */
public class UIUtils {

    public static int dp2px(int dp) {
        return DisplayUtils.dip2px(HealthMgmtApplication.getApp(), dp);
    }

    public static int getScreenWidth() {
        return DisplayUtils.getScreenW(HealthMgmtApplication.getApp());
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenW(context);
    }

    /**
     * Uses heightPixels from the application's resources rather than from any particular window.
     */
    public static int getScreenHeight() {
        return HealthMgmtApplication.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Shows the keyboard for the view, or hides it; with no view, for the window in front.
     */
    public static void hideOrShowImm(Context context, View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no view and a context that is not an Activity, nothing can be resolved, so the call
        // does nothing.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        if (view == null) {
            return;
        }
        if (show) {
            // The view takes focus first, because the input method shows only for the focused
            // view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding needs only the window token, so any view in the window will do, including the
            // decor view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The page as drawn on screen.
     */
    public static Bitmap captureScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The decor view must already be laid out; before that its size is 0 and createBitmap
        // throws. ARGB_8888 takes 4 bytes per pixel, so 1080×1920 needs about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
