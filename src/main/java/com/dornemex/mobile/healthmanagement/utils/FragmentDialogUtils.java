/*
 * Builds AppCompatDialog instances for bottom sheets and overlays and returns them unshown, so the
 * caller still has to call show(). Each factory applies a theme, sets the content, then positions
 * the window with a gravity and a width-by-height layout, and every width is MATCH_PARENT.
 * createTransparentDialog takes its theme, view, gravity and cancel flags from the caller. The
 * other three use the fixed bottom-centred style and keep the dialog's default cancel behaviour.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FragmentDialogUtils {

    /**
     * 创建透明dialog
     * @param context
     * @param resStyle
     * @param view
     * @param gravity
     * @param isBackPress 返回键是否可取消
     * @param isCanceledOnTouchOutside 点击外部区域是否消失
     * @return
     */
    public static Dialog createTransparentDialog(Context context, int resStyle, View view, int gravity, boolean isBackPress, boolean isCanceledOnTouchOutside){
        AppCompatDialog dialog = new AppCompatDialog(context, resStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(isBackPress);
        // This call comes after setCancelable because on an Android Dialog, passing true here also
        // turns cancelable on. So isBackPress=false together with isCanceledOnTouchOutside=true
        // still lets the back key dismiss the dialog.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return dialog;
    }

    /**
     * 创建专属dialog
     * @param context
     * @param layout
     * @return
     */
    public static Dialog createTransparentBottomDialog(Context context, @LayoutRes int layout){
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.BottomTransparentDialogStyle);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // A MATCH_PARENT height makes this window fill the screen, unlike the WRAP_CONTENT height
        // used by the two factories below.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * 创建专属dialog
     * @param context
     * @param layout
     * @return
     */
    public static Dialog createBottomDialog(Context context, @LayoutRes int layout){
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.BottomTransparentDialogStyle);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * 创建专属dialog
     * @param context
     * @param layout
     * @return
     */
    public static Dialog createKeyboardDialog(Context context, @LayoutRes int layout){
        // The style, gravity and layout are the same as in createBottomDialog, so both methods
        // return identically configured dialogs.
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.BottomTransparentDialogStyle);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
