/*
 * Draws a vertically centred column of index strings and reports which one a finger is over.
 * onMeasure computes the slot height per entry and the column's top and bottom, and both onDraw
 * and onTouchEvent use these to map between y positions and list indices. The touched entry is
 * kept in currentLetter, drawn a second time in the highlight paint, and passed to the listener
 * only when it changes. setData replaces the list and requests a new layout so the slot bounds are
 * recomputed.
 */
package com.dornemex.mobile.healthmanagement.widget.letter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LetterIndexView extends View {

    private final float DENSITY;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DENSITY = Resources.getSystem().getDisplayMetrics().density;
        init();
    }

    private int mHeight, mWidth;
    private Paint mPaint,mPaint2;
    private int fontWidth;
    private int fontHeight;
    private int fontPaintTop;
    /**
     * Horizontal and vertical padding in pixels around each glyph, used for the wrap-content size
     * and the slot height.
     */
    private int dxPadding = 20;
    private int dyPadding = 8;
    /**
     * Entry under the finger: null before any touch, and an empty string after release or a touch
     * outside the column, which matches no entry.
     */
    private String currentLetter;

    /**
     * Under EXACTLY or UNSPECIFIED the given size is kept; under AT_MOST the size wraps the
     * content and ignores the limit, e.g. padding 8 and fontHeight 30 with 27 entries give
     * (8+30+8)*27 = 1242 pixels high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeh = MeasureSpec.getMode(heightMeasureSpec);
        int modew = MeasureSpec.getMode(widthMeasureSpec);
        if (modeh == MeasureSpec.EXACTLY) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (modeh == MeasureSpec.AT_MOST) {
            mHeight = (dyPadding + fontHeight + dyPadding) * letters.size();
        } else {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        if (modew == MeasureSpec.EXACTLY) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else if (modew == MeasureSpec.AT_MOST) {
            mWidth = dxPadding + fontWidth + dxPadding;
        } else {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, modew), MeasureSpec.makeMeasureSpec(mHeight, modeh));
        pieceHeight = dyPadding + fontHeight + dyPadding;
        letterFullHeight = pieceHeight * letters.size();
        // Centres the column: a 1500-pixel-high view with a 1242-pixel column starts it at y =
        // 129.
        letterStartY = (mHeight - letterFullHeight) / 2;
        letterEndY = letterStartY + letterFullHeight;
    }

    /**
     * Slot height per entry and column bounds, all set by onMeasure and read by drawing and touch
     * handling.
     */
    int pieceHeight;
    int letterStartY;
    int letterEndY;
    int letterFullHeight;

    /**
     * Starts with the single "#" entry, the same fallback setData uses for empty input.
     * fontPaintTop is the distance from the top of a line to its baseline, which onDraw uses to
     * turn a slot position into a baseline y.
     */
    private void init() {
        letters.add("#");
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(sp2px(10));
        mPaint.setColor(Color.parseColor("#555555"));

        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setTextSize(sp2px(10));
        mPaint2.setColor(Color.parseColor("#1EC289"));
        Rect rect = new Rect();
        mPaint.getTextBounds("a", 0, "a".length(), rect);
        fontWidth = rect.width();
        fontHeight = (int) (mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top);
        fontPaintTop = (int) (mPaint.getFontMetrics().leading - mPaint.getFontMetrics().top);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel.
     */
    private int sp2px(float sp) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    private int dp2px(int dp) {
        return (int) (dp * DENSITY + 0.5f);
    }


    public interface OnSelectLetterListener {
        void onSelectLetter(String letter);
    }

    private OnSelectLetterListener onSelectLetterListener;
    private List<String> letters = new ArrayList<>();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letters.size(); i++) {
            int x = (mWidth - fontWidth) / 2;
            // y is a text baseline: the slot top, plus half the spare space in the slot, plus the
            // top-to-baseline offset. x centres the width of "a", so wider strings extend to the
            // right.
            int y = (letterStartY + (pieceHeight * i)) + (pieceHeight - fontHeight) / 2 + fontPaintTop;
            String letter = letters.get(i);
            canvas.drawText(letter, x, y, mPaint);
            // The selected entry is drawn again at the same spot in the highlight colour.
            if (letters.get(i).equals(currentLetter))
                canvas.drawText(letters.get(i), x, y, mPaint2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches above or below the column clear the selection and return false, so this view
        // does not take the gesture.
        if (event.getY() < letterStartY || event.getY() > letterEndY) {
            currentLetter = "";
            invalidate();
            return false;
        }
        try {
            String oldLetter;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    oldLetter = currentLetter;
                    // The index is the distance into the column divided by the slot height, e.g. y
                    // = 229 with a start of 129 and pieceHeight 46 gives 100 / 46 = 2. At exactly
                    // letterEndY the index equals letters.size(), and the exception from get is
                    // caught and printed below.
                    currentLetter = letters.get(((int) (event.getY() - letterStartY) / (pieceHeight)));
                    // The listener and redraw happen only when the new letter differs from the
                    // previous one (or there was none).
                    if (oldLetter == null || !oldLetter.equals(currentLetter)) {
                        if (onSelectLetterListener != null)
                            onSelectLetterListener.onSelectLetter(currentLetter);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel clears the highlight without notifying the listener.
                    currentLetter = "";
                    invalidate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Events inside the column return true, so later MOVE and UP events of the same gesture
        // keep coming here.
        return true;
    }

    public void setData(String[] strings) {
        setData(Arrays.asList(strings));
    }

    /**
     * Null or empty input falls back to a single "#"; the entries are copied into this view's own
     * list, so later changes to the argument do not show.
     */
    public void setData(List<String> letters) {
        this.letters.clear();
        if (letters == null || letters.size() == 0)
            this.letters.add("#");
        else
            this.letters.addAll(letters);
        requestLayout();
    }

    public void setOnSelectLetterListener(OnSelectLetterListener onSelectLetterListener) {
        this.onSelectLetterListener = onSelectLetterListener;
    }
}
