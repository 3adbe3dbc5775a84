/*
 * Uploads a recorded audio file from a local path as a multipart part named voiceFile, sending the
 * application token with it. On success the returned resource URL goes into the public static
 * resourceUrl for other classes to read. The view is then notified through onSuccess or onFailure,
 * tagged with UPLOADVOICE, and loading is hidden in onFinish.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.ISaveVoiceView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceUrl;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveVoicePresenter extends BasePresenter<ISaveVoiceView> {

    /**
     * Request code passed back to the view so it can tell which operation a success or failure
     * belongs to.
     */
    public static final int UPLOADVOICE = 1;

    private ISaveVoiceView iSaveVoiceView;
    /**
     * Stays unchanged when a successful response has no data, so it can still hold an earlier
     * upload's URL.
     */
    public static String resourceUrl;

    public SaveVoicePresenter(ISaveVoiceView iSaveVoiceView, Context context) {
        super(iSaveVoiceView, context);
        this.iSaveVoiceView = getView();
    }

    /***
     * 上传声音
     *
     */
    public void uploadProductVoice(final String pathFile) {
        File file = new File(pathFile);
        // The file is not checked for existence here. The body is built from the File itself with
        // the generic multipart/form-data type.
        RequestBody requestFile =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file name is passed through NetUtils.getValueEncoded before it becomes the part's
        // filename.
        MultipartBody.Part body =  MultipartBody.Part.createFormData("voiceFile", NetUtils.getValueEncoded(file.getName()), requestFile);
        iSaveVoiceView.showLoading();
        executeAPI(getApi().uploadProductVoice(HealthMgmtApplication.getApp().getToken(),body), new BaseSubscriber<BaseDataResponse<VoiceUrl>, ISaveVoiceView>() {
            @Override
            protected void onSuccess(BaseDataResponse<VoiceUrl> response) {
                if (response.getData() != null) {
                    resourceUrl = response.getData().getResourceUrl();
                }
                // Success is reported even when the data was null and resourceUrl was not updated.
                iSaveVoiceView.onSuccess(UPLOADVOICE);
            }

            @Override
            protected void onFailure(int code, String message) {
                iSaveVoiceView.onFailure(UPLOADVOICE, message);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                iSaveVoiceView.hideLoading();
            }
        });
    }

}
