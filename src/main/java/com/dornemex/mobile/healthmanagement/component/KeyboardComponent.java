package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Lazily created singleton with helpers that show or hide the soft keyboard through
 * InputMethodManager, using either a given view's window or an activity's decor view.
 */
public class KeyboardComponent {

    private static KeyboardComponent instance;

    private int keyboardHeight = -1;

    /**
     * Double-checked creation: the outer null test avoids locking once the instance exists. The
     * second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static KeyboardComponent getInstance() {
        if(instance == null) {
            synchronized (KeyboardComponent.class) {
                if(instance == null) {
                    instance = new KeyboardComponent();
                }
            }
        }
        return instance;
    }

    /**
     * HIDE_NOT_ALWAYS leaves the keyboard up when the user opened it explicitly. The view's window
     * token identifies which window's keyboard to hide.
     */
    public void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and in that case
        // nothing is hidden.
        View decorView = activity.getWindow().peekDecorView();
        if (null != decorView) {
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    public void showKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * The field is made focusable before requestFocus, which fails on a non-focusable view. The
     * ALWAYS_VISIBLE input mode then asks the window to show the keyboard.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
