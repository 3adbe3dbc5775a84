/*
 * Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble), which no registry here serves. A
 * small working replacement: a dialog that shows its content view in the bubble layout beside the
 * clicked view, above it when there is room and otherwise below.
 */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    private BubbleLayout bubbleLayout;
    private View content;
    private View clickedView;
    private Auto auto;
    private int offsetY;
    private boolean calBar;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
    }

    public void addContentView(View view) {
        content = view;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    /** Gap between the clicked view and the arrow, in dp. */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /** Leaves the window behind undimmed. */
    public void setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void autoPosition(Auto auto) {
        this.auto = auto;
    }

    /** Whether screen positions count the status bar, which lies above the dialog's window. */
    public void calBar(boolean calBar) {
        this.calBar = calBar;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (content != null && content.getParent() == null) {
            bubbleLayout.addView(content);
        }
        setContentView(bubbleLayout);
        if (clickedView != null) {
            place();
        }
        super.show();
    }

    private void place() {
        float density = getContext().getResources().getDisplayMetrics().density;
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int gap = (int) (offsetY * density);
        int statusBar = 0;
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (calBar && id > 0) {
            statusBar = getContext().getResources().getDimensionPixelSize(id);
        }
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int top = location[1] - statusBar;

        bubbleLayout.setArrowUp(false);
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = bubbleLayout.getMeasuredWidth();
        int height = bubbleLayout.getMeasuredHeight();
        boolean below = auto == Auto.UP_AND_DOWN && top - gap - height < 0;
        bubbleLayout.setArrowUp(below);

        int centerX = location[0] + clickedView.getWidth() / 2;
        int x = Math.max(0, Math.min(screenWidth - width, centerX - width / 2));
        bubbleLayout.setArrowX(centerX - x);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = below ? top + clickedView.getHeight() + gap : top - gap - height;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
