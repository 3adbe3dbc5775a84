/*
 * Base for recorders that report volume as the root mean square of PCM samples.
 */
package com.dornemex.mobile.healthmanagement.component.audio;

public abstract class BaseRecorder {

    protected int mVolume;

    public abstract int getRealVolume();

    /**
     * 以取样的均方根计算当前音量
     */
    protected void calculateRealVolume(short[] buffer, int readSize) {
        double sum = 0;
        for (int i = 0; i < readSize; i++) {
            sum += buffer[i] * buffer[i];
        }
        // With readSize 0, mVolume keeps its last value. For samples {3, 4}: 25 / 2 = 12.5, which
        // gives 3.
        if (readSize > 0) {
            double amplitude = sum / readSize;
            mVolume = (int) Math.sqrt(amplitude);
        }
    }
}
