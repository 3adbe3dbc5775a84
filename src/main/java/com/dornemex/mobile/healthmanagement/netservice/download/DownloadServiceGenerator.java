/*
 * Builds a Retrofit service whose one call streams any url, and reports progress as the body is
 * read. A network interceptor swaps each response body for a ProgressResponseBody, whose counting
 * source calls the listener with the running total on every read. Progress therefore moves only
 * while the caller reads the body.
 */
package com.dornemex.mobile.healthmanagement.netservice.download;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Builds a file download service that reports its progress to a listener.
 */
public class DownloadServiceGenerator {

    public interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public static DownloadService createDownloadService(Context context, String baseUrl, final DownloadProgressListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        // The wrapped body keeps the original type and length; only reads pass
                        // through the counter.
                        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * Counts the bytes as they are read and passes the count on.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Made once and kept, so repeated source() calls share one running total instead of
            // restarting it.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long totalBytesRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // A read of -1 means end of stream and adds nothing. Example: reads of
                        // 8192, 8192 and 1000, then -1, report 8192, 16384, 17384 and again 17384
                        // with done true.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        if (listener != null) {
                            // contentLength is -1 when the server sent no length, so a percentage
                            // must check for it.
                            listener.update(totalBytesRead, body.contentLength(), bytesRead == -1);
                        }
                        return bytesRead;
                    }
                });
            }
            return source;
        }
    }
}
