/*
 * Turns raw touch events on a button into press-to-record gestures for an OnRecordTouchListener.
 * onTouchEvent remembers where the finger went down and, on each move and on release, measures how
 * far it has travelled upward. More than 100 pixels selects the cancel callbacks, otherwise the
 * normal or finished ones. dispatchTouchEvent and onTouchEvent print the down, up and cancel
 * actions to standard output before the button's own handling runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChattingVoiceRecordButton extends AppCompatButton {

    /**
     * Receives the gesture callbacks; while it is null, onTouchEvent still runs but reports
     * nothing.
     */
    private OnRecordTouchListener listener;

    public ChattingVoiceRecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Position of the last ACTION_DOWN in view pixels; mTouchY is the reference that each later
     * move and release is measured against.
     */
    private float mTouchX, mTouchY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " dispatchTouchEvent  actionDown ");
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " dispatchTouchEvent  actionUp ");
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " dispatchTouchEvent  actionCancel ");
        }


        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " onTouchEvent  actionDown ");
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " onTouchEvent  actionUp ");
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            System.out.println(" touch debug : " + getClass().getSimpleName() + " onTouchEvent  actionCancel ");
        }

        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchX = event.getX();
                mTouchY = event.getY();
                listener.onTouchDown();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Upward travel is positive because y grows downward: down at y=500 and a move to
                // y=380 gives 120, over the threshold, so the cancel tip is shown; moving back to
                // y=450 gives 50 and returns to onTouchNormal.
                if (mTouchY - event.getY() > 100) {
                    listener.onTouchMoveCancelTip();
                } else {
                    listener.onTouchNormal();
                }
            }
            // A cancel is treated like a release, so a gesture taken away by the system still ends
            // in onTouchMoveCancel or onTouchUp.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (mTouchY - event.getY() > 100) {
                    listener.onTouchMoveCancel();
                } else {
                    listener.onTouchUp();
                }
            }
        }
        // Requested on every event so a scrolling parent does not intercept the gesture and cut
        // the press short with a cancel.
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.onTouchEvent(event);
    }

    public void setOnRecordTouchListener(OnRecordTouchListener listener) {
        this.listener = listener;
    }

    public interface OnRecordTouchListener {
        void onTouchDown();

        void onTouchUp();

        void onTouchNormal();

        void onTouchMoveCancel();

        void onTouchMoveCancelTip();
    }
}
