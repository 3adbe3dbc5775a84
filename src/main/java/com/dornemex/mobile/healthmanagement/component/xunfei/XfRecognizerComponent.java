/*
 * Wraps an iFlytek SpeechRecognizer set up for cloud Mandarin dictation and relays its callbacks
 * to one OnRecognizerListener given at construction. startRecognizer clears the previous session's
 * stored fragments, applies setParam and starts listening; stopRecognizer, cancelRecognizer and
 * onDestroy end or release the session. Each result fragment arrives in
 * mRecognizerListener.onResult, is parsed to plain text and stored by its sn value, and that
 * fragment's text goes to the listener. initWithAppId sets up SpeechUtility statically, and
 * printInEditText is a standalone helper that writes text at an EditText cursor.
 */
package com.dornemex.mobile.healthmanagement.component.xunfei;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.dornemex.mobile.healthmanagement.doctor.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XfRecognizerComponent {

    private static String TAG = XfRecognizerComponent.class.getSimpleName();
    // 语音听写对象
    private SpeechRecognizer recognizer;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private StringBuffer buffer = new StringBuffer();
    private OnRecognizerListener onRecognizerListener;
    private Context context;
    //变量声明
    int ret = 0; // 函数调用返回值

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A failed init code is only logged and passed to showTip; no OnRecognizerListener
            // callback hears about it.
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            showTip("听写开始");
            if (onRecognizerListener != null) {
                onRecognizerListener.onBeginOfSpeech();
            }
        }

        @Override
        public void onError(SpeechError error) {
            // The outer listener receives only the description text, not the numeric error code.
            showTip(error.getErrorDescription());
            if (onRecognizerListener != null) {
                onRecognizerListener.onError(error.getErrorDescription());
            }
        }

        @Override
        public void onEndOfSpeech() {
            showTip("听写结束");
            if (onRecognizerListener != null) {
                onRecognizerListener.onEndOfSpeech();
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // isLast is not consulted, so every fragment, the final one included, goes through
            // printResult.
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (onRecognizerListener != null) {
                onRecognizerListener.onVolumeChanged(volume, data);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    public XfRecognizerComponent(Context context, OnRecognizerListener onRecognizerListener) {
        this.context = context;
        // One recognizer is created per component and reused across start and stop cycles until
        // onDestroy.
        recognizer = SpeechRecognizer.createRecognizer(context, mInitListener);
        this.onRecognizerListener = onRecognizerListener;
    }

    //开始语音识别
    public void startRecognizer() {
        // Clearing the stores first means a session never mixes in fragments or sn keys left over
        // from the previous one.
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        // 不显示听写对话框
        ret = recognizer.startListening(mRecognizerListener);
        // A failed start is reported through onError with the code in the message. On success,
        // nothing reaches the outer listener until speech begins.
        if (ret != ErrorCode.SUCCESS) {
            showTip("听写失败,错误码：" + ret);
            if (onRecognizerListener != null) {
                onRecognizerListener.onError("听写失败,错误码：" + ret);
            }
        } else {
            showTip(context.getString(R.string.text_begin));
        }

    }

    //停止语音识别
    public void stopRecognizer() {
        // Unlike cancel, stopping ends recording while results for audio already captured can
        // still arrive through onResult.
        recognizer.stopListening();

        showTip("停止听写");
    }

    //取消语音识别
    public void cancelRecognizer() {
        recognizer.cancel();
        showTip("取消听写");
    }

    private void printResult(RecognizerResult results) {
        // If the JSON cannot be parsed, sn stays null and the text is stored under a null key,
        // which LinkedHashMap allows. Because LinkedHashMap keeps first-insert order, a repeated
        // sn, such as 2 arriving again, replaces its text in place.
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // Only the current fragment's text is passed on, not the stored fragments joined together.
        if (onRecognizerListener != null) {
            onRecognizerListener.onResult(text);
        }
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数


        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn"); // 设置语言
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");// 设置语言区域
        // Endpoint values are milliseconds: 1000 before speech starts, and 10000 on the next line
        // for the trailing end.
        recognizer.setParameter(SpeechConstant.VAD_BOS, "1000");// 设置语音前端点
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");// 设置语音后端点
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");// 设置标点符号
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");// 设置音频保存格式
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");// 设置听写音频保存路径
    }

    public void onDestroy() {
        // The null check covers a recognizer that createRecognizer did not supply. cancel comes
        // before destroy so that any running session is stopped first.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }

    /**
     * 应用内科大讯飞初始化
     */
    public static void initWithAppId(Context context) {
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=YOUR_XUNFEI_APP_ID");
    }

    private void showTip(final String data) {

    }

    /**
     * onResult may fire several times per session, each call carrying one fragment rather than the
     * full text.
     */
    public interface OnRecognizerListener {
        void onBeginOfSpeech();

        void onEndOfSpeech();

        void onError(String msg);

        void onResult(String result);


        void onVolumeChanged(int volume, byte[] data);
    }


    /**
     * Replaces any selection with data and leaves the cursor after it. Example: "abcd" with "bc"
     * selected (start 1, end 3) and data "X" becomes "aXd" with the cursor at 2. With no
     * selection, start equals end, so data is simply inserted at the cursor.
     */
    public static void printInEditText(String data, EditText et) {
        if (et != null) {
            int index = et.getSelectionStart();
            int end = et.getSelectionEnd();
            Editable editable = et.getEditableText();
            if (end > index) {
                editable.replace(index, end, "");
            }
            editable.insert(index, data);
            et.setSelection(index + data.length());
        }
    }

    public boolean isRecognizing(){
        // Delegates to the recognizer's own listening state rather than keeping a separate flag.
        return recognizer.isListening();
    }
}
