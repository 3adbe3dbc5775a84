/*
 * Joins a dictation result into plain text by taking, in order, the first candidate of each word.
 */
package com.dornemex.mobile.healthmanagement.component.xunfei;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 听写结果解析: 结果 json 的 ws 为词列表, 每个词取 cw 中第一个候选 w
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder result = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only index 0 of cw is read, so any other candidates are ignored.
                result.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            // A parse failure is printed and the text gathered up to that point is returned, so
            // invalid json gives an empty string.
            e.printStackTrace();
        }
        return result.toString();
    }
}
