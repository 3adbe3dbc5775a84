/*
 * MD5 hashing of a string, a file path or an input stream. Each method returns 32 lowercase hex
 * characters, or null when any exception occurs. fileNameToMD5 opens the file and hands it to
 * streamToMD5, and both digest paths end in toHexString.
 */
package com.dornemex.mobile.healthmanagement.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Utils {
    private final static char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 对字符串进行加密
     *
     * @param inStr
     * @return
     */
    public static String stringToMD5(String inStr) {
        try {
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on that encoding.
            byte[] btInput = inStr.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            // 返回经过加密后的字符串
            return toHexString(md);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 对文件进行加密
     *
     * @param fileName
     * @return
     */
    public static String fileNameToMD5(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(fileName);
            // The stream is closed here in finally. streamToMD5 never closes the stream it is
            // given.
            return streamToMD5(inputStream);
        } catch (Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 对文件流进行加密
     *
     * @param fis
     * @return
     */
    public static String streamToMD5(InputStream fis) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            byte[] buffer = new byte[1024];
            int len;
            // Reading stops when read returns -1 or 0. An empty stream yields the digest of zero
            // bytes.
            while ((len = fis.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }

            return toHexString(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private static String toHexString(byte[] bytes) {
        int len = bytes.length;
        char[] buf = new char[len * 2];
        // Each byte becomes two characters, high nibble first. For byte 0xAB, k is -85; k >>> 4 &
        // 0x0f is 0xA and k & 0x0f is 0xB, giving "ab", because the masks drop the sign-extended
        // bits.
        for (int i = 0, j = 0, k; i < len; ) {
            k = bytes[i++];
            buf[j++] = hexDigits[k >>> 4 & 0x0f];
            buf[j++] = hexDigits[k & 0x0f];
        }
        return new String(buf);
    }
}
