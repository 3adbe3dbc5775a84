/*
 * Stand-in for iFlytek's SpeechError (com.iflytek.cloud), a dictation service that is not rebuilt:
 * why a dictation session failed, from Android's recognizer error code.
 */
package com.iflytek.cloud;

import android.speech.SpeechRecognizer;

public class SpeechError extends Exception {

    SpeechError(int errorCode) {
        super(describe(errorCode));
    }

    public String getErrorDescription() {
        return getMessage();
    }

    private static String describe(int errorCode) {
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "没有识别到内容";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "您好像没有说话";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "没有录音权限";
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "网络错误";
            default:
                return "语音识别出错，错误码：" + errorCode;
        }
    }
}
