/*
 * Uploads a local audio file as a multipart part named "voiceFile". It passes either the server's
 * resource URL and the file's measured duration, or a failure code and message, to the single
 * registered listener. The listener is read only when a result is reported, and an empty path
 * returns without any report. Compared with the image upload, the form field name and the API call
 * differ, and the duration is measured from the local file after the server responds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadVoiceRes;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVoicePresenter extends BasePresenter {

    private UploadVoiceListener uploadVoiceListener;

    public UploadVoicePresenter(ILoadDataView view, Context context) {
        super(view, context);
    }

    public void uploadAudioAndSendToService(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return;
        // The file is kept in a final variable so the success callback can measure its duration
        // after the upload.
        final File finalFile = new File(filePath);
        try {

            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, finalFile);

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(
                            "voiceFile", NetUtils.getValueEncoded(finalFile.getName()), requestBody);
            executeAPI(getApi().uploadMp3(body),
                    new BaseSubscriber<UploadVoiceRes, IChattingView>() {
                        @Override
                        protected void onSuccess(UploadVoiceRes response) {
                            VoiceType voiceType = new VoiceType();
                            voiceType.setDuration(FileUtils.getAudioDuration(finalFile.getPath()));
                            voiceType.setVoiceUrl(response.getResourceUrl());
                            // The duration handed to the listener is read from the local file
                            // again when the response arrives.
                            if (uploadVoiceListener != null)
                                uploadVoiceListener.onSuccess(response.getResourceUrl(), FileUtils.getAudioDuration(finalFile.getPath()));
                        }

                        @Override
                        protected void onFailure(int code, String msg) {
                            if (uploadVoiceListener != null)
                                uploadVoiceListener.onFailure(code, msg);
                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while building the request are reported as code -1 with the
            // exception's message.
            if (uploadVoiceListener != null) {
                uploadVoiceListener.onFailure(-1, e.getMessage());
            }
        }
    }

    public void setUploadVoiceListener(UploadVoiceListener uploadVoiceListener) {
        this.uploadVoiceListener = uploadVoiceListener;
    }

    /**
     * Callback pair: onSuccess receives the resource URL and a duration in whatever unit
     * FileUtils.getAudioDuration returns, and onFailure receives the server's code, or -1 for a
     * local exception.
     */
    public interface UploadVoiceListener {
        void onSuccess(String resourceUrl, long voiceDuration);

        void onFailure(int code, String msg);
    }
}
