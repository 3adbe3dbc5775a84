package com.dornemex.mobile.healthmanagement.component;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 语音播放: 同一时间只播放一个文件, 播放中每200毫秒回报一次进度(毫秒)
 */
public class VoiceComponent {
    private static VoiceComponent instance;

    private MediaPlayer mediaPlayer;
    private String playingPath;
    private OnVoicePlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && listener != null) {
                listener.onPlayer(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };

    public static synchronized VoiceComponent getInstance() {
        if (instance == null) {
            instance = new VoiceComponent();
        }
        return instance;
    }

    public boolean isPlaying() {
        return mediaPlayer != null;
    }

    public boolean isPlaying(String path) {
        return isPlaying() && TextUtils.equals(playingPath, path);
    }

    public void playVoice(String path, OnVoicePlayListener listener) {
        stopVoice();
        this.listener = listener;
        playingPath = path;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> finish());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish();
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            finish();
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        handler.post(progress);
    }

    public void stopVoice() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(progress);
            mediaPlayer.release();
            mediaPlayer = null;
            playingPath = null;
        }
    }

    private void finish() {
        OnVoicePlayListener current = listener;
        stopVoice();
        if (current != null) {
            current.onComplete();
        }
    }

    public interface OnVoicePlayListener {
        void onStart();

        void onPlayer(int progress);

        void onComplete();
    }
}
