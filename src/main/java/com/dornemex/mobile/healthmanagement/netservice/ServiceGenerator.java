/*
 * Creates Retrofit service proxies that share one Gson setup and the RxJava2 call adapter: API on
 * the configured API URL with the default client, MockAPI on the mock URL with the mock client,
 * and idempotent API services built per call. Both shared Retrofit instances are built in static
 * initializers when the class first loads, so the application and its function config must already
 * be available by then. Retrofit also rejects a base URL whose path does not end in a slash.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络接口实例生成
 */
public class ServiceGenerator {

    /**
     * Map targets are filled with raw JsonElement values, so nested objects, arrays and numbers
     * stay unconverted. The input must be a JSON object, because getAsJsonObject throws otherwise.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Map.class, new JsonDeserializer<Map>() {
                @Override
                public Map deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                    Map<String, Object> map = new HashMap<>();
                    Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        JsonElement jsonElement = entry.getValue();
                        // 值保留为 JsonElement，不做类型转换
                        map.put(entry.getKey(), jsonElement);

                    }
                    return map;
                }
            }).registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> {
                // 时间格式化解析
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Strings must match yyyy-MM-dd HH:mm:ss. A value that fails to parse has its
                // stack trace printed and the field becomes null, so the rest of the response
                // still parses.
                Date date = null;
                try {
                    date = simpleDateFormat.parse(json.getAsJsonPrimitive().getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return date;
            }).create();

    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(HealthMgmtApplication.getApp().getFunctionConfig().getApiUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpUtils.getInstance())
            .build();

    private static Retrofit retrofit_mock = new Retrofit.Builder()
            .baseUrl(HealthMgmtApplication.getApp().getFunctionConfig().getMockUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpUtils.getMockClient())
            .build();

    /**
     * api
     *
     * @return API
     */
    public static API createService() {
        return retrofit.create(API.class);
    }


    public static MockAPI createMockService() {
        return retrofit_mock.create(MockAPI.class);
    }

    /**
     * Builds a new Retrofit and client on every call, so the uuid header applies only to this
     * service. Any exception while building returns null, so callers must check the result.
     */
    public static API createIdempotentService(String uuid) {
        try {
            return new Retrofit.Builder()
                    .baseUrl(HealthMgmtApplication.getApp().getFunctionConfig().getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpUtils.getIdempotentClient(uuid))
                    .build()
                    .create(API.class);

        } catch (Exception e) {
            return null;
        }
    }
}
