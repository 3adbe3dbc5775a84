/*
 * Stand-in for iFlytek's RecognizerListener (com.iflytek.cloud), a dictation service that is not
 * rebuilt: the events of one dictation session.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onBeginOfSpeech();

    void onError(SpeechError error);

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    /** volume runs from 0 to 30. */
    void onVolumeChanged(int volume, byte[] data);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
