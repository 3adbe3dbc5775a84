/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves. A small
 * working replacement: an ImageView that shows the whole image (ImageView's default FIT_CENTER).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
