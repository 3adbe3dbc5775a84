package com.dornemex.mobile.healthmanagement.component.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * mp3 播放(本地文件或网络地址): MediaExtractor 读取, MediaCodec 解码, AudioTrack 播放, 在单独线程中进行.
 * 位置与时长以微秒计, 播放到结尾后位置回到0. 解码出的采样每300个取最大值加入波形列表, 列表不超过 maxSize+1 个点
 */
public class MP3RadioStreamPlayer {
    private static final long TIMEOUT_US = 10000;
    private static final int WAVE_SPEED = 300;

    private String urlString;
    private MP3RadioStreamDelegate delegate;
    private List<Short> dataList;
    private int maxSize;
    private long duration;
    private volatile long curPosition;
    private volatile long seekPosition = -1;
    private volatile boolean pause;
    private volatile boolean stop;

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDataList(List<Short> dataList, int maxSize) {
        this.dataList = dataList;
        this.maxSize = maxSize;
    }

    public void play() throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaFormat format;
        try {
            extractor.setDataSource(urlString);
            format = extractor.getTrackFormat(0);
            extractor.selectTrack(0);
            duration = format.getLong(MediaFormat.KEY_DURATION);
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        stop = false;
        new Thread(() -> decode(extractor, format)).start();
    }

    private void decode(MediaExtractor extractor, MediaFormat format) {
        MediaCodec codec = null;
        AudioTrack audioTrack = null;
        try {
            if (delegate != null) {
                delegate.onRadioPlayerBuffering(this);
            }
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channel = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT,
                    AudioTrack.getMinBufferSize(sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM);
            audioTrack.play();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean started = false;
            while (!stop) {
                if (pause) {
                    Thread.sleep(50);
                    continue;
                }
                if (seekPosition >= 0) {
                    extractor.seekTo(seekPosition, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    codec.flush();
                    audioTrack.flush();
                    curPosition = seekPosition;
                    seekPosition = -1;
                    inputDone = false;
                }
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffers()[inIndex], 0);
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    if (info.size > 0) {
                        ByteBuffer output = codec.getOutputBuffers()[outIndex];
                        output.position(info.offset);
                        output.limit(info.offset + info.size);
                        short[] samples = new short[info.size / 2];
                        output.order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
                        addWave(samples);
                        audioTrack.write(samples, 0, samples.length);
                        curPosition = info.presentationTimeUs;
                        if (!started && delegate != null) {
                            delegate.onRadioPlayerPlaybackStarted(this);
                        }
                        started = true;
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            if (!stop) {
                curPosition = 0;
                if (delegate != null) {
                    delegate.onRadioPlayerStopped(this);
                }
            }
        } catch (Exception e) {
            if (!stop && delegate != null) {
                delegate.onRadioPlayerError(this);
            }
        } finally {
            if (codec != null) {
                codec.release();
            }
            if (audioTrack != null) {
                audioTrack.release();
            }
            extractor.release();
        }
    }

    private void addWave(short[] samples) {
        if (dataList == null) {
            return;
        }
        for (int p = 0; p + WAVE_SPEED <= samples.length; p += WAVE_SPEED) {
            short max = 0;
            for (int j = p; j < p + WAVE_SPEED; j++) {
                max = (short) Math.max(max, samples[j]);
            }
            if (dataList.size() > maxSize) {
                dataList.remove(0);
            }
            dataList.add(max);
        }
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public long getCurPosition() {
        return curPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(int position) {
        seekPosition = position;
    }

    public void stop() {
        stop = true;
    }

    /**
     * 解码线程结束时释放解码器、AudioTrack 与 MediaExtractor
     */
    public void release() {
        stop();
    }
}
