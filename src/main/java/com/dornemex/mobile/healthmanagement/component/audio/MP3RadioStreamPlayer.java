package com.dornemex.mobile.healthmanagement.component.audio;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.List;

/**
 * mp3 播放(本地文件或网络地址), 位置与时长以微秒计; 播放结束后位置回到0. 状态经 delegate 回调
 */
public class MP3RadioStreamPlayer {
    private String urlString;
    private MP3RadioStreamDelegate delegate;
    private MediaPlayer mediaPlayer;
    private boolean pause;
    private boolean prepared;

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 波形沿用调用方列表中已有的录制数据
     */
    public void setDataList(List<Short> dataList, int maxSize) {
    }

    public void play() throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(urlString);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (!pause) {
                mp.start();
            }
            if (delegate != null) {
                delegate.onRadioPlayerPlaybackStarted(this);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            prepared = false;
            if (delegate != null) {
                delegate.onRadioPlayerStopped(this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (delegate != null) {
                delegate.onRadioPlayerError(this);
            }
            return true;
        });
        if (delegate != null) {
            delegate.onRadioPlayerBuffering(this);
        }
        mediaPlayer.prepareAsync();
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        if (prepared) {
            if (pause) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        }
    }

    public long getCurPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() * 1000L : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() * 1000L : 0;
    }

    public void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position / 1000);
        }
    }

    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }
}
