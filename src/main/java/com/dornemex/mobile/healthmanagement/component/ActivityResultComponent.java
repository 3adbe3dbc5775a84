package com.dornemex.mobile.healthmanagement.component;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of one-shot listeners keyed by string; each listener fires at most once
 * per registration.
 */
public class ActivityResultComponent {

    private static ActivityResultComponent instance;

    private Map<String, OnActivityListener> listenerMap = new HashMap<>();

    public static synchronized ActivityResultComponent getInstance() {
        if (ActivityResultComponent.instance == null) {
            ActivityResultComponent.instance = new ActivityResultComponent();
        }
        return ActivityResultComponent.instance;
    }

    public void register(String key, OnActivityListener listener) {
        // Null listeners and empty keys are ignored; registering an existing key replaces the
        // earlier listener.
        if (listener != null && !TextUtils.isEmpty(key)) {
            listenerMap.put(key, listener);
        }
    }

    public void execListener(String key, Map<String, Object> data) {
        try {
            OnActivityListener listener = listenerMap.remove(key);
            if (listener != null) {
                // The listener is removed before the callback runs, so it fires at most once and a
                // listener registered by the callback under the same key is kept.
                listener.onActivityResult(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnActivityListener extends Serializable {
        void onActivityResult(Map<String, Object> map);
    }

}
