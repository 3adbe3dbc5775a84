/*
 * Static helpers that build TipContentDialog instances with its Builder and keep the latest one in
 * a static field. Each method first calls judgeDialog, which cancels and drops the previous dialog
 * only if it is still showing. It then builds and shows a new dialog. Any exception during
 * building or showing is printed and swallowed, so callers get no sign of failure.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * @Description: DialogUtil
 */
public class DialogUtil {


    private static Dialog baseDialog;

    private static void judgeDialog() {
        // A previous dialog that is no longer showing is left alone and simply overwritten by the
        // next assignment.
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.cancel();
            baseDialog = null;
        }
    }

    public static void showTips(Context context, String content, final DialogOnClickListener dialogOnClickListener) {
        try {
            judgeDialog();
            baseDialog = new TipContentDialog.Builder(context)
                    .setDialogOnClickListener(dialogOnClickListener)
                    .setContent(content)
                    .setCancelDisplay(false)
                    .create();
            baseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showConfirmTips(Context context, String content, final DialogOnClickListener dialogOnClickListener) {
        // Delegates to the five-argument overload with default confirm and cancel labels.
        showConfirmTips(context, content, "确定", "取消", dialogOnClickListener);

    }

    public static void showConfirmTips(Context context, String content, String confirm_text, String cancel_text,
                                       final DialogOnClickListener dialogOnClickListener) {
        try {
            judgeDialog();
            baseDialog = new TipContentDialog.Builder(context)
                    .setDialogOnClickListener(dialogOnClickListener)
                    .setTitle("温馨提示")
                    .setContent(content)
                    .setCancelText(cancel_text)
                    .setConfirmText(confirm_text)
                    .create();
            baseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a view supplied by the caller instead of text content, and sets no title or button
     * labels here.
     */
    public static void showConfirmTips(Context context, View contentView, final DialogOnClickListener dialogOnClickListener) {
        try {
            judgeDialog();
            baseDialog = new TipContentDialog.Builder(context)
                    .setDialogOnClickListener(dialogOnClickListener)
                    .setContentView(contentView)
                    .create();
            baseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
