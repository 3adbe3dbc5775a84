/*
 * A FrameLayout that caps its measured height. The cap comes from attribute index 0 as a dimension
 * and is limited once, at construction, to the screen height times the ratio at index 1;
 * setMaxHeight replaces it later without that limit and triggers a new layout. A cap of 0 or less
 * turns the limit off.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class MaxHeightLayout extends FrameLayout {
    private static final float DEFAULT_MAX_RATIO = 1.0f;
    private static final float DEFAULT_MAX_HEIGHT = 0f;
    private float mMaxRatio = DEFAULT_MAX_RATIO;
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;

    public MaxHeightLayout(Context context) {
        super(context);
        init();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, which needs both the height and the ratio.
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == 0) {
                mMaxHeight = typedArray.getDimension(attr, DEFAULT_MAX_HEIGHT);
            } else if (attr == 1) {
                mMaxRatio = typedArray.getFloat(attr, DEFAULT_MAX_RATIO);
            }
        }
        typedArray.recycle();
    }

    private void init() {
        // Only a positive cap is limited, e.g. a 2000-pixel cap on a 1600-pixel screen with ratio
        // 0.5 becomes 800. The one-argument constructor keeps the cap at 0, so it never limits.
        if (mMaxHeight > 0) {
            mMaxHeight = Math.min(mMaxHeight, getScreenHeight(getContext()) * mMaxRatio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a max height, measuring is left entirely to FrameLayout.
        if (mMaxHeight <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // A larger size is cut to the cap and the mode is kept. Smaller sizes pass through. An
        // unspecified mode becomes AT_MOST the cap.
        if (specMode == MeasureSpec.EXACTLY && specSize > mMaxHeight) {
            specSize = (int) mMaxHeight;
        }
        if (specMode == MeasureSpec.UNSPECIFIED) {
            specSize = (int) mMaxHeight;
            specMode = MeasureSpec.AT_MOST;
        }
        // The branch above has already turned UNSPECIFIED into a capped AT_MOST, so this only
        // trims an AT_MOST size from the parent.
        if (specMode == MeasureSpec.AT_MOST && specSize > mMaxHeight) {
            specSize = (int) mMaxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(specSize, specMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Measures against the default display's height in pixels.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * The value is in pixels and is not limited by the screen ratio.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }
}
