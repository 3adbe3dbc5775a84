/*
 * Supplies a picture for the image check on each call.
 */
package com.dornemex.mobile.healthmanagement.widget.verify;

import android.graphics.Bitmap;

public interface VerifyImageProvider {
    Bitmap createRandomBitmap();
}
