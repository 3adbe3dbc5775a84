/*
 * Stand-in for the device's native image memory and JPEG transcoder, whose libraries the
 * Robolectric host cannot load: Fresco.initialize (run by HealthMgmtApplication.onCreate) starts
 * Fresco with its Java memory and transcoder instead, so images are fetched and decoded in the
 * JVM. Registered in robolectric.properties.
 */
package com.dornemex.mobile.healthmanagement;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Fresco.class)
public class ShadowFresco {

    @Implementation
    protected static void initialize(Context context) {
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
    }
}
