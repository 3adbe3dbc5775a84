package com.dornemex.mobile.healthmanagement.widget.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Slide puzzle: the image has a square gap at a random place on the right, and a copy of the
 * piece cut from it moves along with setMove (0 to 1 of the width). isTrue tells whether the piece
 * stands within the given tolerance of its gap.
 */
public class VerifyView extends View {

    private static final float PIECE_SIZE = 0.2f;

    private final Random random = new Random();
    private final Paint gapPaint = new Paint();
    private final Paint piecePaint = new Paint();
    private VerifyImageProvider bitmapProvider;
    private Bitmap bitmap;
    private double target;
    private double gapTop;
    private double move;

    public VerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(Color.parseColor("#99000000"));
        piecePaint.setStyle(Paint.Style.STROKE);
        piecePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        piecePaint.setColor(Color.WHITE);
    }

    public void setBitmapProvider(VerifyImageProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }

    /**
     * Loads a new image and puts the gap at a new place, with the piece back at the left.
     */
    public void refreshImage() {
        bitmap = bitmapProvider == null ? null : bitmapProvider.createRandomBitmap();
        target = 0.3 + random.nextDouble() * (1 - PIECE_SIZE - 0.3);
        gapTop = random.nextDouble() * (1 - PIECE_SIZE);
        move = 0;
        invalidate();
    }

    public void setMove(double move) {
        this.move = Math.min(move, 1 - PIECE_SIZE);
        invalidate();
    }

    public boolean isTrue(double tolerance) {
        return Math.abs(move - target) <= tolerance;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float size = Math.min(width, height) * PIECE_SIZE;
        float top = (float) (gapTop * (height - size));
        RectF gap = new RectF((float) (target * width), top, (float) (target * width) + size, top + size);
        RectF piece = new RectF((float) (move * width), top, (float) (move * width) + size, top + size);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
            float scaleX = (float) bitmap.getWidth() / width;
            float scaleY = (float) bitmap.getHeight() / height;
            Rect source = new Rect((int) (gap.left * scaleX), (int) (gap.top * scaleY), (int) (gap.right * scaleX), (int) (gap.bottom * scaleY));
            canvas.drawRect(gap, gapPaint);
            canvas.drawBitmap(bitmap, source, piece, null);
        } else {
            canvas.drawRect(gap, gapPaint);
        }
        canvas.drawRect(piece, piecePaint);
    }
}
