/*
 * Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble), which no registry here serves. A
 * small working replacement: a FrameLayout drawn as a rounded bubble, with a shadow and an arrow on
 * the side that faces the clicked view.
 */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int arrow;
    private final int radius;
    private int shadowColor = Color.GRAY;
    private int shadowX;
    private int shadowY;
    private boolean arrowUp;
    private float arrowX = -1;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        arrow = (int) (8 * density);
        radius = (int) (6 * density);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setArrowUp(false);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setShadowX(int x) {
        shadowX = x;
        invalidate();
    }

    public void setShadowY(int y) {
        shadowY = y;
        invalidate();
    }

    /** Puts the arrow on top (the bubble sits below the view) or at the bottom. */
    void setArrowUp(boolean up) {
        arrowUp = up;
        int pad = radius / 2;
        setPadding(pad, pad + (up ? arrow : 0), pad, pad + (up ? 0 : arrow));
        invalidate();
    }

    /** The arrow's horizontal centre in this layout's coordinates; -1 centres it. */
    void setArrowX(float x) {
        arrowX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float top = arrowUp ? arrow : 0;
        float bottom = arrowUp ? h : h - arrow;
        float x = arrowX < 0 ? w / 2 : Math.max(radius + arrow, Math.min(w - radius - arrow, arrowX));
        path.reset();
        path.addRoundRect(new RectF(0, top, w, bottom), radius, radius, Path.Direction.CW);
        path.moveTo(x - arrow, arrowUp ? top : bottom);
        path.lineTo(x, arrowUp ? 0 : h);
        path.lineTo(x + arrow, arrowUp ? top : bottom);
        path.close();
        paint.setShadowLayer(shadowX != 0 || shadowY != 0 ? radius : 0, shadowX, shadowY, shadowColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
