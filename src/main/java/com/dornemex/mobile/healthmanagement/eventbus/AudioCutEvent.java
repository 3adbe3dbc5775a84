/*
 * Holds one path string set at construction and read through getCutPath; there is no setter.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class AudioCutEvent {
    String cutPath;

    public AudioCutEvent(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCutPath() {
        return cutPath;
    }

}
