package com.dornemex.mobile.healthmanagement.widget.x5webview;

import com.tencent.smtt.sdk.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the web bridge: local files are handed to pages as mydoctor:// addresses, which
 * BridgeWebViewClient serves from the file again, and the bridge's script is loaded from assets.
 */
public class BridgeUtil {

    private static final String LOCAL_FILE_SCHEME = "mydoctor://";

    public static String encodeWebViewAssetFilePath(String path) {
        return LOCAL_FILE_SCHEME + path;
    }

    /**
     * The file path in a mydoctor:// address, or null for any other address.
     */
    public static String decodeWebViewAssetFilePath(String url) {
        int index = url == null || !url.startsWith(LOCAL_FILE_SCHEME) ? -1 : 0;
        return index < 0 ? null : url.substring(index + LOCAL_FILE_SCHEME.length());
    }

    public static String decodeWebViewAssetFileType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    /**
     * Runs the script of an assets file in the page.
     */
    public static void webViewLoadLocalJs(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            view.loadUrl("javascript:" + out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
