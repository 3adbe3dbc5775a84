/*
 * Plays one voice clip at a time from a URL and switches the tapped icon between its play and stop
 * glyphs. It keeps a single MediaPlayer and the icon of the clip that is playing. stopAndPlayVoic
 * either stops the current clip or records the tapped icon and prepares a new player. That
 * player's listeners start playback, and on completion they release the player and restore the
 * play glyph.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.handle;

import android.media.MediaPlayer;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.utils.LogUtils;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class VoiceHandle implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * The icon of the clip most recently started; resetPlay writes the play glyph back to it.
     */
    private IconFontTextView icon_play;
    private MediaPlayer mediaPlayer;

    public void stopAndPlayVoic(View v) {
        // The icon is replaced only when starting, so resetPlay updates the view that is playing.
        // A tap during playback only stops it; the tapped clip does not start until the next tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            resetPlay();
        } else {
            icon_play = (IconFontTextView) v;
            playVoice();
        }
    }

    private void playVoice() {
        // The view's tag must be a VoiceType, as set by the content handle.
        String voiceUrl = ((VoiceType) icon_play.getTag()).getVoiceUrl();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.prepare();
        } catch (Exception e) {
            LogUtils.e("playVoice error", e.getMessage());
            // A failed load releases the player and clears the field, so the next tap starts again
            // with a fresh player.
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * The player is released and set to null here, so each playback uses a new MediaPlayer.
     */
    private void resetPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            icon_play.setText(R.string.icon_chatting_play);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            mediaPlayer.start();
            icon_play.setText(R.string.icon_chatting_stop);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            resetPlay();
        } catch (Exception e) {
            LogUtils.e("onCompletion error", e.getMessage());
        }
    }
}
