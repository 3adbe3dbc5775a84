/*
 * Moves images between Bitmap, JPEG bytes, Base64 text and files, and fetches a Bitmap over HTTP.
 * imgToBase64 decodes a file path, or takes the given Bitmap when the path is null or empty, and
 * encodes it as quality-100 JPEG. getStanderImg2Base64 wraps that result in a data URI, and
 * base64ToBitmap decodes Base64 text back into a JPEG file under /sdcard/. getBitmap runs its
 * request on the calling thread and installs StrictMode policies first.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>
 * 图片转化成base64位
 */
public class ImgUtils {
    /**
     * 图片转为base64
     *
     * @param ugImgPath
     * @return base64位字符串
     */
    public static String imgToBase64(String ugImgPath, Bitmap ugImg, String ugName) {
        String strBase64 = null;
        Bitmap myBitmap = null;
        if (ugImgPath != null && ugImgPath.length() > 0) {
            myBitmap = readBitmap(ugImgPath);
        } else {
            myBitmap = ugImg;
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // A null bitmap, which comes from a missing or undecodable file, throws here; the
            // catch swallows it and the method returns null.
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();

            byte[] bytes = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output, and they stay in the returned
            // string.
            strBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so repeating the flush and close
                // here changes nothing.
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return strBase64;

    }

    private static Bitmap readBitmap(String ugImgPath) {
        Bitmap myBitmap = null;
        try {
            myBitmap = BitmapFactory
                    .decodeFile(ugImgPath);
        } catch (Exception e) {
        }
        return myBitmap;
    }

    /**
     * base64转Bitmap,并保存到SD卡
     *
     * @param ugImgBase
     * @param ugName
     */
    public static void base64ToBitmap(String ugImgBase, String ugName, String ugSuffix) {
        byte[] decode = Base64.decode(ugImgBase, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // The output is written as quality-100 JPEG to ugName directly under /sdcard/, replacing
        // any existing file with that name.
        File file = new File("/sdcard/", ugName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the method returns without writing. Text that does not
            // decode to an image gives a null bitmap, and compress below then throws out of the
            // method.
            return;
        }
        // 　参数：图片格式 ，图片质量，相应的流
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 此base64编码，可添加在html图片的src属性中
     *
     * @param ugImgPath
     * @return
     */
    public static String getStanderImg2Base64(String ugImgPath) {
        String ugResult = null;
        if (ugImgPath != null) {
            String ugb64 = imgToBase64(ugImgPath, null, null);
            // The MIME subtype is the text after the last dot, so "/img/a.png" gives
            // "data:image/png;base64,...". With no dot, lastIndexOf returns -1 and the whole path
            // becomes the subtype.
            int index = ugImgPath.lastIndexOf(".");
            String ugSuffix = ugImgPath.substring(index + 1, ugImgPath.length());
            ugResult = "data:image/" + ugSuffix + ";base64," + ugb64;
        }
        return ugResult;
    }

    public static Bitmap getBitmap(String imgUrl) {
        StrictMode.ThreadPolicy policy = new StrictMode.
                ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().
                penaltyLog().build();
        // This replaces the calling thread's policy with one that only logs disk and network
        // access, so the request below is reported in the log.
        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The VM policy is process-wide, so after this call any leaked
        // closeable or SQLite object anywhere in the app is logged.
        StrictMode.setVmPolicy(builder.detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
                .penaltyLog().build());
        URL url_imageurl;
        HttpURLConnection conn = null;
        InputStream is = null;

        Bitmap bitmap_imageurl = null;

        try {
            //从字符串转成URL对象
            url_imageurl = new URL(imgUrl);

            conn = (HttpURLConnection) url_imageurl.openConnection();//打开连接
            // The connect step waits at most 5 * 1000 = 5000 ms.
            conn.setConnectTimeout(5 * 1000);  //设置连接超时为5秒
            conn.setRequestMethod("GET");//设置请求类型为Get类型
            //返回响应中的一个HTTP 状态码
            int code = conn.getResponseCode();
            // Any status other than 200 leaves the result null. So does an IOException, which
            // includes a malformed URL. The stream and the connection are released in finally
            // either way.
            if (HttpURLConnection.HTTP_OK == code) {
                is = conn.getInputStream();
                //通过字节流解码成Bitmap
                bitmap_imageurl = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap_imageurl;

    }
}
