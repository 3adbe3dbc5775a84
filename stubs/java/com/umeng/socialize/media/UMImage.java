/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize), which no registry here serves: a link's
 * thumbnail, from a URL or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int imageResId) {
    }
}
