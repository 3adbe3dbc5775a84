/*
 * Shows the soft keyboard: for a given view, by toggling from a context, or for a view after a
 * delay.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 弹出软键盘
     */
    public static void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 1);
        }
    }

    /**
     * 弹出软键盘
     */
    public static void showInputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This call toggles the keyboard, so if it is already showing it is hidden instead.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 延时弹出软键盘
     */
    public static void showInputMethod(View view, long delayMills) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethod(view);
            }
        }, delayMills);
    }

}
