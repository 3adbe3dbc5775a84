/*
 * Stand-in for iFlytek's InitListener (com.iflytek.cloud), a dictation service that is not rebuilt:
 * told whether the recognizer can work.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
