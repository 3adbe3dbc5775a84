/*
 * Audio file helpers built on Android MediaExtractor and plain byte streams. clip gets a track
 * from getAudioTrack, seeks to a sync point at or before the start time, and copies each raw
 * sample payload to a new file until the sample time passes the end time. fenLiData removes a
 * leading ID3v2 block and a trailing 128-byte TAG block in two passes through an intermediate
 * file. mergeMp3 writes one file's bytes followed by another's into a new file under the app
 * directory. The methods share no state, and each opens and closes its own streams.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.annotation.TargetApi;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.UUID;

public class MP3Utils {

    /**
     * 204800 bytes, used both as the capacity of each sample's ByteBuffer and as the output
     * stream's buffer size.
     */
    private static final int SAMPLE_SIZE = 200 * 1024;// 设置单次采样的最大值

    /**
     * 设置 从startTime到endTime的数据作为新MP3
     */
    @TargetApi(16)
    public static boolean clip(String path, String newPath, long startTime, long endTime) {
        BufferedOutputStream fileOutputStream = null;
        MediaExtractor extractor = null;
        try {
            // 开始提取音频
            extractor = new MediaExtractor();
            // 设置音频源
            extractor.setDataSource(path);

            // If no track's MIME type starts with "audio", the method returns false before the
            // output file is created.
            int audioIndex = getAudioTrack(extractor);
            if (audioIndex < 0) {
                return false;
            }
            // 切换到音频轨道
            extractor.selectTrack(audioIndex);
            fileOutputStream = new BufferedOutputStream(new FileOutputStream(newPath), SAMPLE_SIZE);

            // Times are in microseconds, as MediaExtractor uses them. SEEK_TO_PREVIOUS_SYNC lands
            // on the sync sample at or before startTime, so the clip may begin slightly earlier
            // than requested.
            extractor.seekTo(startTime, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            while (true) {
                // 设置缓冲区
                ByteBuffer byteBuffer = ByteBuffer.allocate(SAMPLE_SIZE);
                int readSampleSize = extractor.readSampleData(byteBuffer, 0);
                // readSampleData returns a negative count at end of stream. getSampleTime refers
                // to the sample just read, so a sample stamped exactly endTime is still copied.
                if (extractor.getSampleTime() > endTime || readSampleSize <= 0) {
                    break;
                }

                byte[] bytes = new byte[readSampleSize];
                byteBuffer.get(bytes, 0, readSampleSize);
                fileOutputStream.write(bytes);
                extractor.advance();
            }
        } catch (IOException e) {
            // Only IOException is turned into false. The finally block releases the extractor and
            // closes the partly written output on every path.
            e.printStackTrace();
            return false;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * 分别获取MP3的数据和TAG MP3的数据包含audio的参数
     *
     * @param url
     * @throws IOException
     */
    public static String fenLiData(String url) throws IOException {
        File mp3File = new File(url);
        // The intermediate file is url + "01" and the result is url + "001", both beside the
        // source.
        File mp3OldFile = new File(url + "01");
        File mp3NewFile = new File(url + "001");
        RandomAccessFile raf = new RandomAccessFile(mp3File, "rw");
        FileOutputStream fos = new FileOutputStream(mp3OldFile);

        byte[] temp = new byte[3];
        int count = -1;
        int skip = 0;
        try {
            raf.read(temp);
            String fileCode = new String(temp);
            // 判断是不是带ID3信息的MP3
            if (fileCode.equals("ID3")) {
                // An ID3v2 header is "ID3" (bytes 0-2), version (3-4), flags (5) and tag size
                // (6-9), so seek(6) lands on the size.
                raf.seek(6);
                temp = new byte[4];
                raf.read(temp);

                // 下面这行的作用是忽略头两位换算出前四个字节所表示的数字
                skip = (temp[0] & 0x7F) << 21 | (temp[1] & 0x7F) << 14 | (temp[2] & 0x7F) << 7 | (temp[3] & 0x7F);

                raf.seek(skip + 10);// 10是获取字头的长度
                temp = new byte[4096];
                while ((count = raf.read(temp)) != -1) {
                    fos.write(temp, 0, count);
                }
                fos.close();
                raf.close();
            } else {
                // 无ID3的直接全写入
                raf.seek(0);
                temp = new byte[4096];
                while ((count = raf.read(temp)) != -1) {
                    fos.write(temp, 0, count);
                }
                fos.close();
                raf.close();
            }
        } finally {
            fos.close();
            raf.close();
        }

        // 分离TAG数据信息
        RandomAccessFile raf2 = new RandomAccessFile(mp3OldFile, "rw");
        try {
            temp = new byte[3];
            // An ID3v1 block occupies the last 128 bytes and starts with "TAG". A file shorter
            // than 128 bytes makes this offset negative, and seek throws IOException.
            raf2.seek(raf2.length() - 128);
            raf2.read(temp);
            String tfileCode = new String(temp);
            // 先判断有没有TAG信息
            if (tfileCode.equals("TAG")) {
                FileOutputStream fos1 = new FileOutputStream(mp3NewFile);
                try {
                    raf2.seek(0);// 回到数据首部
                    // Everything except the trailing 128 bytes is read into one array, so the
                    // whole audio body is held in memory at once.
                    temp = new byte[((int) (raf2.length() - 128))];
                    raf2.read(temp);
                    fos1.write(temp);
                    raf2.close();
                } finally {
                    fos1.close();
                }
            } else {// 没有的直接写
                FileOutputStream fos1 = new FileOutputStream(mp3NewFile);
                try {
                    raf2.seek(0);// 回到数据首部
                    temp = new byte[4096];
                    while ((count = raf2.read(temp)) != -1) {
                        fos1.write(temp, 0, count);
                    }
                    raf2.close();
                } finally {
                    fos1.close();
                }
            }
        } finally {
            raf2.close();
        }

        // Only the intermediate file is deleted. The source at url is left in place next to the
        // new "001" file.
        if (mp3OldFile.exists()) {
            mp3OldFile.delete();
        }

        return mp3NewFile.getAbsolutePath();
    }

    /**
     * 合并两个MP3
     *
     * @param filePath1 本地路径1
     * @param filePath2 本地路径2
     * @param newName   文件名称
     */
    public static String mergeMp3(String filePath1, String filePath2, String newName) throws IOException {
        File file1 = new File(filePath1);
        File file2 = new File(filePath2);

        // The output directory is created if it is absent. The random UUID prefix gives repeated
        // calls with the same newName distinct files.
        String path = FileUtils.getAppPath() + "/";
        File fillFile = new File(path);
        fillFile.mkdirs();


        File file = new File(path + UUID.randomUUID().toString() + newName + ".mp3");
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            // The first pass creates or truncates the output and copies file1. The second pass
            // reopens the output with append set to true, so file2's bytes follow unchanged, with
            // no header or tag handling.
            fis = new FileInputStream(file1);
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int readCount = -1;
            while ((readCount = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, readCount);
            }
            fis.close();
            fos.close();

            fis = new FileInputStream(file2);
            fos = new FileOutputStream(file, true);
            buffer = new byte[4096];
            readCount = -1;
            while ((readCount = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, readCount);
            }
            fis.close();
            fos.close();

            //删除原来的两个文件
            if (file1.exists()) {
                file1.delete();
            }

            if (file2.exists()) {
                file2.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            if (fis != null) {
                fis.close();
            }
            if (fos != null) {
                fos.close();
            }
        }

        return file.getAbsolutePath();
    }


    /**
     * 获取相应MusicTrack的序号
     *
     * @param extractor 媒体解析器
     * @return 媒体信道MusicTrack的序号
     */
    @TargetApi(16)
    private static int getAudioTrack(MediaExtractor extractor) {
        // Returns the first track whose MIME type starts with "audio", such as "audio/mpeg", or -1
        // when there is none.
        for (int index = 0; index < extractor.getTrackCount(); ++index) {
            // 获取当前序号的信道合集
            MediaFormat mediaFormat = extractor.getTrackFormat(index);
            String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("audio")) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Logs the bit rate, channel count and sample rate of the first audio track under the tag
     * "music".
     */
    @TargetApi(16)
    private static void printMusicFormat(String path) {
        try {
            MediaExtractor extractor = new MediaExtractor();

            extractor.setDataSource(path);
            int indexTrack = getAudioTrack(extractor);

            MediaFormat mediaFormat = extractor.getTrackFormat(indexTrack);

            Log.i("music", "码率：" + mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
            Log.i("music", "轨道数:" + mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            Log.i("music", "采样率：" + mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
