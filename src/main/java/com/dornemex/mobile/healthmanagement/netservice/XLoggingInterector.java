/*
 * Logs each HTTP exchange through XLog as a single entry. An HttpLoggingInterceptor at BODY level
 * collects its output into a list headed by the call time, and the list is joined with newlines
 * once the response returns.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Http 请求Log
 */

public class XLoggingInterector implements Interceptor {

    public static final String TAG = "HttpLoggingInterector";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        // Each line is masked before it is stored, so ?token=abc&page=1 becomes ?token=***&page=1,
        // with the value ending at the next & or whitespace.
        List<String> lines = new ArrayList<>();
        lines.add(getTag());
        // 日志中隐去 token 参数值
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                message -> lines.add(message.replaceAll("token=[^&\\s]*", "token=***")));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Response response = httpLoggingInterceptor.intercept(chain);
        XLog.st(1)
                .tag(TAG)
                .d(TextUtils.join("\n", lines));
        return response;
    }

    public String getTag() {
        return "调用接口时间：" + new Date().toString();
    }
}
