package com.dornemex.mobile.healthmanagement.component.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the microphone MP3 recorder: this build has no microphone capture or MP3 encoder.
 * It keeps the recorder's shape and timing (start, pause, time updates, timeout, stop), feeds
 * silent sample blocks to the data listener and leaves the target file as the caller created it.
 */
public class MP3Recorder extends BaseRecorder {
    private static final int FRAME_SIZE = 1152;
    private static final long INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean recording;
    private boolean pause;
    private long recordTime;
    private long maxRecordTime = Long.MAX_VALUE;
    private OnRecordListener onRecordListener;
    private OnSendDataListener onSendDataListener;

    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            if (!pause) {
                short[] buffer = new short[FRAME_SIZE];
                calculateRealVolume(buffer, buffer.length);
                if (onSendDataListener != null) {
                    onSendDataListener.onSendData(buffer, buffer.length);
                }
                recordTime += INTERVAL;
                if (onRecordListener != null) {
                    onRecordListener.onUpdate(recordTime);
                    if (recordTime >= maxRecordTime) {
                        onRecordListener.onTimeout();
                    }
                }
            }
            if (recording) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public void start(File file) throws IOException {
        if (recording) {
            return;
        }
        if (file == null || !file.exists()) {
            throw new IOException("录音文件不存在");
        }
        recording = true;
        pause = false;
        recordTime = 0;
        if (onRecordListener != null) {
            onRecordListener.onStart();
        }
        handler.postDelayed(capture, INTERVAL);
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(capture);
        if (onRecordListener != null) {
            onRecordListener.onStop(recordTime);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    public void setOnSendDataListener(OnSendDataListener onSendDataListener) {
        this.onSendDataListener = onSendDataListener;
    }

    @Override
    public int getRealVolume() {
        return mVolume;
    }

    public interface OnRecordListener {
        void onStart();

        void onUpdate(long recordTime);

        void onStop(long recordTime);

        void onError();

        void onTimeout();
    }

    public interface OnSendDataListener {
        void onSendData(short[] dataBuffer, int readSize);
    }
}
