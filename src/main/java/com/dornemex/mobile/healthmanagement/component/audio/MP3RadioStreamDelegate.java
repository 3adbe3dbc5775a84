/*
 * Callbacks a radio stream player fires on error, buffering, playback start and stop, each passing
 * the player itself.
 */
package com.dornemex.mobile.healthmanagement.component.audio;

public interface MP3RadioStreamDelegate {

    void onRadioPlayerError(MP3RadioStreamPlayer player);

    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);

    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    void onRadioPlayerStopped(MP3RadioStreamPlayer player);
}
