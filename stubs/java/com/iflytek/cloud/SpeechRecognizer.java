/*
 * Stand-in for iFlytek's SpeechRecognizer (com.iflytek.cloud), a dictation service that is not
 * rebuilt. It hands each session to Android's own speech recognizer, in the language and silence
 * limit that the parameters give, and reports its events and text to the RecognizerListener. Audio
 * is not saved (asr_audio_path) and punctuation is the platform's.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** No speech recognizer on this device. */
    private static final int ERROR_NO_ENGINE = 21001;

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private android.speech.SpeechRecognizer platform;
    private boolean listening;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            listener.onInit(android.speech.SpeechRecognizer.isRecognitionAvailable(context) ? ErrorCode.SUCCESS : ERROR_NO_ENGINE);
        }
        return recognizer;
    }

    /** PARAMS with a null value clears all parameters. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            return ERROR_NO_ENGINE;
        }
        destroy();
        platform = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        platform.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {
            }

            @Override
            public void onBeginningOfSpeech() {
                listener.onBeginOfSpeech();
            }

            // The audio bytes passed on are always null here, unlike iFlytek, which hands over the
            // recorded buffer with each volume update.
            @Override
            public void onRmsChanged(float rmsdB) {
                // The platform reports about -2..10 dB; the listener takes 0..30.
                listener.onVolumeChanged(Math.max(0, Math.min(30, Math.round((rmsdB + 2) * 2.5f))), null);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
                listener.onEndOfSpeech();
            }

            @Override
            public void onError(int error) {
                listening = false;
                listener.onError(new SpeechError(error));
            }

            @Override
            public void onResults(Bundle results) {
                listening = false;
                ArrayList<String> texts = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
                String text = texts != null && !texts.isEmpty() ? texts.get(0) : "";
                // Only the platform's final result is passed on, once, with isLast true; iFlytek
                // delivers dictation in several pieces and flags only the last.
                listener.onResult(new RecognizerResult(toJson(text)), true);
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle bundle) {
                // Both integer arguments are always 0 here, because the platform event carries
                // only a bundle.
                listener.onEvent(eventType, 0, 0, bundle);
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only language and vad_eos reach the platform; the other parameters, such as accent,
        // vad_bos and asr_ptt, are stored but have no effect here.
        String language = params.get(SpeechConstant.LANGUAGE);
        if (language != null) {
            // "zh_cn" becomes the tag "zh-CN".
            String[] parts = language.split("_");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, parts.length > 1 ? parts[0] + "-" + parts[1].toUpperCase() : language);
        }
        String endSilence = params.get(SpeechConstant.VAD_EOS);
        if (endSilence != null) {
            intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.parseLong(endSilence));
        }
        platform.startListening(intent);
        listening = true;
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (platform != null) {
            platform.stopListening();
        }
    }

    public void cancel() {
        listening = false;
        if (platform != null) {
            platform.cancel();
        }
    }

    public void destroy() {
        cancel();
        if (platform != null) {
            platform.destroy();
            platform = null;
        }
    }

    public boolean isListening() {
        return listening;
    }

    private static String toJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
