/*
 * Stand-in for iFlytek's SpeechUtility (com.iflytek.cloud), a dictation service that is not rebuilt.
 * Dictation is handed to Android's own recognizer, which takes no app id, so there is nothing to set
 * up.
 */
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
