/*
 * Static, process-wide map from callback ID to callback, so a screen that received only the ID can
 * still fire the callback.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoCallbackPool {
    private static Map<String, PhotoCallBack> pool = new HashMap<String, PhotoCallBack>();

    public static void register(String callbackId, PhotoCallBack callBack) {
        pool.put(callbackId, callBack);
    }

    /**
     * IDs that are not registered are ignored; a found callback runs once and is removed, so a
     * repeat notify does nothing.
     */
    public static void notifyCallback(String callbackId, List<String> paths) {
        if (pool.containsKey(callbackId)) {
            PhotoCallBack callBack = pool.get(callbackId);
            callBack.callBack(paths);
            pool.remove(callbackId);
        }
    }
}
