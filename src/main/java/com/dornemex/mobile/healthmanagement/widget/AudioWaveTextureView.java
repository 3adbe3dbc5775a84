package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Surface that an audio player draws its waveform on.
 */
public class AudioWaveTextureView extends TextureView {

    public AudioWaveTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
