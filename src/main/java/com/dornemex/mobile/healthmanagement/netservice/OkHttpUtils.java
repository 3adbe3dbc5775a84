/*
 * Builds the OkHttp clients behind the Retrofit services: a shared default client, a shared client
 * for the mock services, and a new client for each idempotent call, all with a 15 second connect
 * and 60 second read timeout. In the default and idempotent clients HeaderInterceptor runs before
 * XLoggingInterector, so the logged request already holds the token parameter and the device
 * headers. The two shared clients are created lazily under the class lock and reused afterwards.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import android.os.Build;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.utils.LogUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * OKHttp 实例管理
 */
public class OkHttpUtils {

    public static final String TAG = "httpRequest";
    /**
     * Volatile so that the unlocked first null check in getInstance sees a fully built client
     * published by another thread.
     */
    private static volatile OkHttpClient client;
    private static volatile OkHttpClient mockClient;

    public static OkHttpClient getInstance() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                // Checked again inside the lock because another thread may have built the client
                // while this one was waiting.
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new HeaderInterceptor())
                            .addInterceptor(new XLoggingInterector())
                            .build();
                }
            }
        }
        return client;
    }

    public static OkHttpClient getMockClient() {
        if (mockClient == null) {
            synchronized (OkHttpUtils.class) {
                if (mockClient == null) {
                    LogUtils.d("okHttp cacheDir" + new File(HealthMgmtApplication.getApp().getExternalCacheDir(), "responses").getAbsolutePath());
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

                    mockClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new XLoggingInterector())
                            .build();
                }
            }
        }
        return mockClient;
    }

    /**
     * Not cached: each call builds a new client and interceptor stack, so the uuid is bound only
     * to requests made through that client.
     */
    public static OkHttpClient getIdempotentClient(String uuid) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(uuid))
                .addInterceptor(new XLoggingInterector())
                .build();
    }

    /**
     * Header 统一处理
     *
     * @desc token 等 公共header
     */
    private static class HeaderInterceptor implements Interceptor {

        private String uuid;

        private HeaderInterceptor() {
        }

        private HeaderInterceptor(String uuid) {
            this.uuid = uuid;
        }

        /**
         * The token is read from the application on every request, so a new token takes effect
         * without rebuilding the client.
         */
        @NotNull
        @Override
        public Response intercept(@NotNull Chain chain) throws IOException {
            //token
            String token = HealthMgmtApplication.getApp().getToken();
            Request oldRequest = chain.request();
            //addQueryParameter 可以添加多个
            HttpUrl.Builder urlBuilder = oldRequest.url()
                    .newBuilder()
                    .scheme(oldRequest.url().scheme())
                    .host(oldRequest.url().host())
                    .addQueryParameter("token", token);

            // Keeps the original method and body while putting in the URL with the token parameter
            // and adding device and network headers.
            Request.Builder requestBuilder = oldRequest.newBuilder()
                    .addHeader("Brand", Build.BRAND)
                    .addHeader("Equipment-Model", Build.MODEL)
                    .addHeader("System", Build.VERSION.RELEASE)
                    .addHeader("Version", "3.7.0")
                    .addHeader("Build", "330")
                    .addHeader("User-Agent", String.format("KingdeeDoctor/%s NetType/%s", NetUtils.getHeaderString(),
                            NetUtils.getNetType(HealthMgmtApplication.getApp())))
                    .method(oldRequest.method(), oldRequest.body())
                    .url(urlBuilder.build());
            // TextUtils.isEmpty treats both null and "" as empty, so the shared client, built
            // without a uuid, never adds the idempotent header.
            if (!TextUtils.isEmpty(uuid)) {
                requestBuilder.addHeader("idempotent", uuid);
            }
            Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        }
    }
}
