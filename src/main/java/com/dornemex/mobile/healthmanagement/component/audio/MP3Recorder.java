package com.dornemex.mobile.healthmanagement.component.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the microphone MP3 recorder: this build has no microphone capture or MP3 encoder.
 * It keeps the recorder's shape and timing (start, pause, time updates, timeout, stop), feeds
 * silent sample blocks to the data listener and writes the target file as an MP3 clip of silent
 * frames (MPEG-1 Layer III, 32 kHz mono, 32 kbit/s) that lasts as long as the recording.
 */
public class MP3Recorder extends BaseRecorder {
    private static final int FRAME_SIZE = 1152;
    private static final long INTERVAL = 100;
    private static final int SAMPLE_RATE = 32000;
    /**
     * One silent frame: its header, then zeroed side information and data (144 bytes in all).
     */
    private static final byte[] SILENT_FRAME = new byte[144];

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x18;
        SILENT_FRAME[3] = (byte) 0xC0;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean recording;
    private boolean pause;
    private long recordTime;
    private long maxRecordTime = Long.MAX_VALUE;
    private OnRecordListener onRecordListener;
    private OnSendDataListener onSendDataListener;
    private OutputStream output;
    private long frames;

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
                writeFrames();
                if (!recording) {
                    return;
                }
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
        output = new FileOutputStream(file);
        frames = 0;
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
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (onRecordListener != null) {
            onRecordListener.onStop(recordTime);
        }
    }

    /**
     * Adds the silent frames (1152 samples each) that bring the clip up to the recorded time.
     */
    private void writeFrames() {
        try {
            while (frames * FRAME_SIZE * 1000 < recordTime * SAMPLE_RATE) {
                output.write(SILENT_FRAME);
                frames++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            recording = false;
            handler.removeCallbacks(capture);
            try {
                output.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            if (onRecordListener != null) {
                onRecordListener.onError();
            }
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
