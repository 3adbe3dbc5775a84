/*
 * View contract for audio playback: it exposes the waveform widget and receives progress updates
 * and switches between the play, pause, stop and normal UI states.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

import com.dornemex.mobile.healthmanagement.widget.AudioWaveTextureView;

public interface IAudioPlayerView {
    AudioWaveTextureView getAudioWaveView();

    void updateProgress(long proress);

    void changePlayUI();

    void changePauseUI();

    void changeStopUI();

    void changeNormalUI();

}
