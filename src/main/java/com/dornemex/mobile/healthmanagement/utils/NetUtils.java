package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Network state and request helpers.
 */
public class NetUtils {

    /**
     * The object as a JSON request body.
     */
    public static RequestBody generateRequestBody(Object body) {
        return generateRequestBody(body, false);
    }

    /**
     * With serializeNulls, null fields are sent as null instead of being left out.
     */
    public static RequestBody generateRequestBody(Object body, boolean serializeNulls) {
        Gson gson = serializeNulls ? new GsonBuilder().serializeNulls().create() : new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body));
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "WIFI", the mobile network's kind such as "LTE", or "NONE".
     */
    public static String getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getSubtypeName();
    }

    /**
     * The app version for the User-Agent header.
     */
    public static String getHeaderString() {
        return AppUtils.getVerName(HealthMgmtApplication.getApp());
    }

    /**
     * URL-encoded, since a header such as a file name may hold ASCII only.
     */
    public static String getValueEncoded(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
