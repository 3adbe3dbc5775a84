package com.dornemex.mobile.healthmanagement.widget.popup;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that dims the screen behind it while it shows: the whole screen after
 * darkFillScreen(), or only the part below a view after darkBelow(view). The dim is a window of
 * its own, opened just before the popup and closed with it.
 */
public class DarkPopup extends PopupWindow {

    private int darkColor = Color.parseColor("#80000000");
    private int darkStyle = -1;
    private View darkAnchor;
    private boolean darkFillScreen;
    private PopupWindow darkWindow;

    public DarkPopup(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkColor(int darkColor) {
        this.darkColor = darkColor;
    }

    /**
     * Animation style of the dim window; -1 shows it without animation.
     */
    public void setDarkStyle(int darkStyle) {
        this.darkStyle = darkStyle;
    }

    public void resetDarkPosition() {
        darkAnchor = null;
        darkFillScreen = false;
    }

    public void darkBelow(View anchor) {
        darkAnchor = anchor;
        darkFillScreen = false;
    }

    public void darkFillScreen() {
        darkAnchor = null;
        darkFillScreen = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        showDark(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDark(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (darkWindow != null) {
            darkWindow.dismiss();
            darkWindow = null;
        }
    }

    private void showDark(View parent) {
        if (darkWindow != null || (!darkFillScreen && darkAnchor == null)) {
            return;
        }
        View dark = new View(parent.getContext());
        dark.setBackgroundColor(darkColor);
        darkWindow = new PopupWindow(dark, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        darkWindow.setAnimationStyle(darkStyle);
        if (darkFillScreen) {
            darkWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            darkAnchor.getLocationInWindow(location);
            int top = location[1] + darkAnchor.getHeight();
            darkWindow.setHeight(Math.max(0, darkAnchor.getRootView().getHeight() - top));
            darkWindow.showAtLocation(darkAnchor, Gravity.NO_GRAVITY, 0, top);
        }
    }
}
