/*
 * Runs the voice message flow of the chat input. A click asks for audio and storage permissions,
 * creates a fresh mp3 draft path and starts an MP3Recorder writing to it. The recorder's callbacks
 * drive a WaveRecoderDialogView in a dimmed bottom popup, from a live timer through to a preview
 * once recording stops, and its send button hands the path and duration to OnVoiceSendListener.
 * wholeFilePath, duration and hasSendMessage are shared by these callbacks and decide whether a
 * leftover draft is deleted, while lifecycle events pause, resume and stop the recorder.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.FileComponent;
import com.dornemex.mobile.healthmanagement.component.PermissionComponent;
import com.dornemex.mobile.healthmanagement.component.VoiceComponent;
import com.dornemex.mobile.healthmanagement.component.audio.MP3Recorder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;
import com.dornemex.mobile.healthmanagement.widget.popup.WaveRecoderDialogView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 录音的view
 */
public class ChattingVoiceView extends LinearLayout implements LifecycleObserver {

    private OnVoiceSendListener listener;
    private WaveRecoderDialogView recoderView;

    private DarkPopup popupWindow;

    /**
     * Empty when no draft exists; the send button and deleteVoiceDraft both skip an empty path.
     */
    private String wholeFilePath;//完整的音频文件
    /**
     * Set once the current file has been sent, which keeps deleteVoiceDraft from removing a file
     * the listener now holds; resetRecordVocieUI clears it.
     */
    private boolean hasSendMessage = false;

    public ChattingVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_chatting_input_voice, this, true);
        ButterKnife.bind(this, this);

        wholeFilePath = "";
        recoderView = new WaveRecoderDialogView(getContext());
        // The done button and the recorder's own timeout both end in stop(), whose onStop callback
        // then checks the file.
        recoderView.setOnDoneListener(v -> {
            if (mp3Recorder != null) {
                mp3Recorder.stop();
            }
        });
        recoderView.setOnCancelListener(v -> hidePopupWindow());
        recoderView.setOnSendListener(view -> {
            hidePopupWindow();
            // Sends only when a draft path exists; duration is the value stored by onStop, so it
            // reflects the last recording that passed the length check.
            if (listener != null && !TextUtils.isEmpty(wholeFilePath)) {
                listener.onSendVoice(wholeFilePath, duration);
                hasSendMessage = true;
            }
        });

        mp3Recorder = new MP3Recorder();
        mp3Recorder.setOnRecordListener(new MP3Recorder.OnRecordListener() {
            @Override
            public void onUpdate(long time) {
                recoderView.setTime(time);
            }

            @Override
            public void onStart() {
                showPopupWindow(recoderView);
                recoderView.setTime(0);
                recoderView.startWave();
            }

            @Override
            public void onTimeout() {
                if (mp3Recorder != null) {
                    mp3Recorder.stop();
                }
            }

            @Override
            public void onStop(long time) {
                // Example: a file measured at 800 is at or under 1000, so it is reported as too
                // short, deleted and the popup closed; one measured at 3500 moves the dialog to
                // its preview state.
                if (FileUtils.isFileExist(wholeFilePath)) {
                    long duration = FileUtils.getAudioDuration(wholeFilePath);
                    if (duration <= 1000) {
                        new Toastor(context).showErrorToast(getContext().getString(R.string.voice_too_short));
                        FileUtils.deleteFile(new File(wholeFilePath));
                        hidePopupWindow();
                    } else {
                        recoderView.showExperiencingView(wholeFilePath, duration);
                        // The local duration shadows the field, so the outer instance is named
                        // explicitly to store the value for the send button.
                        ChattingVoiceView.this.duration = duration;
                    }
                } else {
                    new Toastor(context).showErrorToast("语音文件不存在");
                    resetRecordVocieUI();
                }
            }

            @Override
            public void onError() {
                resetRecordVocieUI();
            }
        });
    }

    @OnClick(R.id.chatting_input_voice_btn)
    void onClickRecord() {
        List<String> list = new ArrayList<>();
        list.addAll(PermissionModel.RECORD_AUDIO.getPermissions());
        list.addAll(PermissionModel.READ_WRITE_EXTERNAL_STORAGE.getPermissions());
        // The recording steps run only inside the callback and only when it reports granted;
        // otherwise the current state is left as it is.
        PermissionComponent.requestPermission(getContext(), list, granted -> {
            if (granted) {
                // Order matters: deleteVoiceDraft reads hasSendMessage before resetRecordVocieUI
                // clears it, so a file already sent survives while an unsent draft from the
                // previous attempt is removed.
                deleteVoiceDraft();
                resetRecordVocieUI();
                createVoiceDraft();
                try {
                    // If start throws, an error is shown, the draft is removed and the path is
                    // cleared.
                    mp3Recorder.start(new File(wholeFilePath));
                } catch (IOException e) {
                    e.printStackTrace();
                    new Toastor(getContext()).showErrorToast("录音失败");
                    resetRecordVocieUI();
                    deleteVoiceDraft();
                    wholeFilePath = "";
                }
            }
        });
    }

    private long duration;

    /**
     * Returns the dialog to its initial state, closes the popup and marks the next file as not yet
     * sent.
     */
    public void resetRecordVocieUI() {
        hasSendMessage = false;
        recoderView.reset();
        hidePopupWindow();
    }

    private MP3Recorder mp3Recorder;

    /**
     * Does nothing unless a recording is in progress, so every popup dismissal and lifecycle event
     * can call it.
     */
    public void stopRecord() {
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.stop();
        }
    }

    /**
     * Runs on ON_STOP: ends any recording and stops any voice playing through VoiceComponent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDestroy() {
        stopRecord();
        if (VoiceComponent.getInstance().isPlaying()) {
            VoiceComponent.getInstance().stopVoice();
        }
    }

    //只是暂停录音
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only pauses; the draft and popup remain, and ON_RESUME clears the pause on the same
        // recorder.
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.setPause(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mp3Recorder != null && mp3Recorder.isRecording()) {
            mp3Recorder.setPause(false);
        }
    }

    private void deleteVoiceDraft() {
        if (!hasSendMessage && !TextUtils.isEmpty(wholeFilePath)) {
            FileUtils.deleteFile(wholeFilePath);
        }
    }

    private void createVoiceDraft() {
        FileComponent fileComponent = HealthMgmtApplication.getApp().getFileComponent();
        fileComponent.init();
        // Path is the audio directory, a separator, the 32 hex characters of a UUID with its four
        // dashes removed, and ".mp3", so each attempt gets a new name; fileComponent.init() is
        // called before getAudioPath().
        wholeFilePath = fileComponent.getAudioPath() + File.separator + UUID.randomUUID().toString().replace("-", "") + ".mp3";
    }

    public void hidePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showPopupWindow(View contentView) {
        // Only one popup is kept: any shown one is dismissed before a new DarkPopup replaces the
        // field.
        hidePopupWindow();

        popupWindow = new DarkPopup(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Not focusable and not closed by touches outside it, so the recording popup stays until
        // hidePopupWindow or its own buttons close it.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setDarkStyle(Color.WHITE);
        // Dims the rest of the screen with half-transparent black.
        popupWindow.setDarkColor(Color.parseColor("#80000000"));

        popupWindow.resetDarkPosition();

        popupWindow.darkFillScreen();
        popupWindow.setOutsideTouchable(false);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        popupWindow.setAnimationStyle(0);
        // Any dismissal, including cancel and send, stops a running recording.
        popupWindow.setOnDismissListener(() -> {
            System.out.println("语音调试：popupWindow onDismission");
            stopRecord();
        });
    }

    public void setListener(OnVoiceSendListener listener) {
        this.listener = listener;
    }

    public boolean isActiviting() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public interface OnVoiceSendListener {
        void onSendVoice(String filePath, long duration);
    }
}
