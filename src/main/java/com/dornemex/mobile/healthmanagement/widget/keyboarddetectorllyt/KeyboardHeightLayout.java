/*
 * Resizes a LinearLayout to the gap between the root view's bottom and the window's visible
 * display frame, and reports that gap to a listener. Construction registers the view as a
 * lifecycle observer of the hosting AppCompatActivity and attaches a global layout listener to the
 * decor view, so every layout pass recomputes the gap. On the activity's ON_DESTROY, onDestroy
 * removes that same listener instance, so layoutListener must still hold the object that was
 * registered.
 */
package com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class KeyboardHeightLayout extends LinearLayout implements LifecycleObserver {

    /**
     * Last nonzero gap in pixels; -1 until the first nonzero measurement.
     */
    int keyboardHeight = -1;

    public KeyboardHeightLayout(Context context) {
        super(context);
        init(context);
    }

    public KeyboardHeightLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException before
     * anything is registered.
     */
    public void init(Context context) {
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.getLifecycle().addObserver(this);
        //添加布局Listener
        layoutListener = () -> {
            KeyboardHeightLayout.this.getWindowVisibleDisplayFrame();
        };
        ViewTreeObserver mViewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(layoutListener);
    }

    private OnGetKeyboardHeightListener onGetKeyboardHeightListener;

    public void setOnGetKeyboardHeightListener(OnGetKeyboardHeightListener onGetKeyboardHeightListener) {
        this.onGetKeyboardHeightListener = onGetKeyboardHeightListener;
    }

    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface OnGetKeyboardHeightListener {
        void onGetHeight(int height);
    }


    /**
     * Example: a root view 2000 pixels high and a visible frame bottom of 1200 give 800, which
     * becomes this view's height and is passed to the listener. A gap of 0 returns early, so the
     * height keeps its last value and the listener is not called. Setting the height needs this
     * view to already have layout params from its parent.
     */
    private void getWindowVisibleDisplayFrame() {
        Activity activity = (Activity) getContext();
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int heightDiffer = screenHeight - r.bottom;
        System.out.println("keyboard height debug = " + " Size: " + heightDiffer);
        if (heightDiffer == 0) {
            return;
        }
        keyboardHeight = heightDiffer;
        this.getLayoutParams().height = keyboardHeight;
        setLayoutParams(this.getLayoutParams());
        if (onGetKeyboardHeightListener != null)
            onGetKeyboardHeightListener.onGetHeight(heightDiffer);
    }

    /**
     * Removes the listener from the decor view's observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        Activity activity = (Activity) getContext();
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
