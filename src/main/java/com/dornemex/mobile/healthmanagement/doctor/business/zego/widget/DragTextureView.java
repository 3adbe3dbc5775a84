/*
 * A FrameLayout that can be dragged with a finger and still acts as a clickable view. On down it
 * records the touch point and clears the drag flag. On each move it shifts its own bounds by the
 * offset from that point. On up it fires callOnClick only if no drag was seen.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragTextureView extends FrameLayout {

    /**
     * Touch point of the last ACTION_DOWN in view-local coordinates; each move measures its offset
     * from it.
     */
    private float downX;
    private float downY;
    private boolean isDrag;
    private int baseDistance;

    public DragTextureView(Context context) {
        super(context);
    }

    public DragTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // 如果控件不可用，不进行任何处理，返回false，停止事件传递
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distX = event.getX() - downX;
                float distY = event.getY() - downY;
                if (distX == 0f || distY == 0f) {
                    // 当x或者y没有变化时, 此时可能用户只是想单击按钮, 不处理
                    return false;
                } else {
                    // 当x和y都有变化时, 认定用户想拖动按钮, 不再识别点击
                    isDrag = true;
                }
                if (isDrag) {
                    // All four edges move by the same offset, so width and height are kept; for
                    // example, getLeft 100 with distX 5.6 gives left (int) 105.6 = 105.
                    int left = (int) (getLeft() + distX);
                    int right = (int) (getRight() + distX);
                    int top = (int) (getTop() + distY);
                    int bottom = (int) (getBottom() + distY);
                    layout(left, top, right, bottom);
                }
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // A gesture with no move where both axes changed counts as a tap, so the click
                // listener is fired here.
                if (!isDrag) {
                    callOnClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }
        // Returning true for the handled actions keeps the rest of the gesture's events coming to
        // this view.
        return true;
    }
}
