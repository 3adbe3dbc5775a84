/*
 * Recording view contract with a single callback that moves the UI among four recording states.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.view;

public interface IAudioRecordView {
    enum AudioUiState {
        OnPause,
        OnRecord,
        OnNormal,
        OnStop
    }

    void changeUi(AudioUiState state);
}
