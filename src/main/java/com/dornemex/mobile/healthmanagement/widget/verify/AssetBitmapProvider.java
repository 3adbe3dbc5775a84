/*
 * Supplies a random picture for the image check. It lists the assets under VerifyImg, picks one
 * file name at random and decodes it to a Bitmap, returning null when nothing can be loaded.
 */
package com.dornemex.mobile.healthmanagement.widget.verify;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.Random;

public class AssetBitmapProvider implements VerifyImageProvider {

    private Context context;

    AssetBitmapProvider(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap createRandomBitmap() {
        try {
            AssetManager assetManager = context.getAssets();
            String[] fileNames = assetManager.list("VerifyImg");

            if (fileNames == null || fileNames.length == 0) {
                return null;
            }

            // AssetManager.list returns bare names, so the folder prefix is added back. With three
            // files, nextInt(3) picks index 0, 1 or 2, and try-with-resources closes the stream.
            try (InputStream in = assetManager.open("VerifyImg/" + fileNames[new Random().nextInt(fileNames.length)])) {
                return BitmapFactory.decodeStream(in);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
