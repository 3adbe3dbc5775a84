/*
 * Backs the audio content editing screen: it loads an existing voice product's details, fetches a
 * default cover, uploads a cover picture, and submits new or updated products. Each call shows
 * loading on the view, runs a request through executeAPI, and reports back through an anonymous
 * BaseSubscriber whose callbacks hide loading and forward results or error messages. The public
 * static voiceThumbnail is shared state: the default-cover load and the cover upload both write
 * it, so whichever response arrives last decides its value.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.IAudioContentView;
import com.dornemex.mobile.healthmanagement.model.request.voice.AddPicReq;
import com.dornemex.mobile.healthmanagement.model.request.voice.SaveProductReq;
import com.dornemex.mobile.healthmanagement.model.request.voice.UpdateProductReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.base.BaseObjResponse;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoicePageInfo;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoicePic;
import com.dornemex.mobile.healthmanagement.utils.ImgUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AudioContentPresenter extends BasePresenter<IAudioContentView> {

    /**
     * Cached from getView() after the superclass constructor has received the view, so the
     * callbacks can use it directly.
     */
    private IAudioContentView iAudioContentView;
    /**
     * Holds the cover image address from the most recent successful default-cover load or cover
     * upload. Being static, it outlives this presenter instance.
     */
    public static String voiceThumbnail;

    public AudioContentPresenter(IAudioContentView iAudioContentView, Context context) {
        super(iAudioContentView, context);
        this.iAudioContentView = getView();
    }

    /**
     * 获取音频编辑页面信息
     *
     * @param voiceProductId
     */
    public void getEditVoicePageInfo(String voiceProductId) {
        getView().showLoading();
        executeAPI(getApi().getEditVoicePageInfo(voiceProductId), new BaseSubscriber<BaseDataResponse<VoicePageInfo>, IAudioContentView>() {
            @Override
            protected void onSuccess(BaseDataResponse<VoicePageInfo> response) {
                iAudioContentView.hideLoading();
                // When the response carries no data, onGetContent is never called, so the view
                // only sees the loading indicator disappear.
                if (response.getData() != null) {
                    iAudioContentView.onGetContent(response.getData().getVoiceDetailInfo());
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                iAudioContentView.showErrorToast(message);

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                iAudioContentView.hideLoading();
            }
        });
    }


    /**
     * 加载默认封面
     */
    public void loadCoverInfo(SaveProductReq saveProductReq) {
        iAudioContentView.showLoading();
        executeAPI(getApi().getAEDefaultInfo(), new BaseSubscriber<BaseObjResponse, IAudioContentView>() {
            @Override
            protected void onSuccess(BaseObjResponse response) {
                try {
                    // A missing defaultCoverImg key makes get return null, and a non-primitive
                    // value makes getAsString throw. Either case lands in the catch below, which
                    // shows the cover-load error and still hides loading.
                    voiceThumbnail = response.data.get("defaultCoverImg").getAsString();
                    iAudioContentView.setPic(voiceThumbnail);
                    iAudioContentView.hideLoading();
                } catch (Exception e) {
                    getView().showErrorToast("加载封面失败");
                    iAudioContentView.hideLoading();
                }
            }

            // This subscriber has no onFinish override, so every branch here and in onSuccess
            // hides loading itself.
            @Override
            protected void onFailure(int code, String message) {
                getView().hideLoading();
                getView().showErrorToast(message);

            }
        });
    }

    public void uploadProductPic(String localAvatar) {
        // The local image is encoded to Base64 so it can travel inside a JSON body rather than as
        // a multipart file.
        String base64Data = ImgUtils.imgToBase64(localAvatar, null, null);
        AddPicReq addPicReq = new AddPicReq();
        addPicReq.setBusinessType("COVER");
        // The Base64 text is turned into a data URI that is always labelled image/jpeg, whatever
        // the source file's format.
        addPicReq.setImgFile("data:image/jpeg;base64," + base64Data);
        String json = new Gson().toJson(addPicReq);
        // The JSON string is encoded as UTF-8 per the declared charset and sent with the
        // application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getView().showLoading();
        executeAPI(getApi().uploadProductPic(HealthMgmtApplication.getApp().getToken(), requestBody), new BaseSubscriber<BaseDataResponse<VoicePic>, IAudioContentView>() {
            @Override
            protected void onSuccess(BaseDataResponse<VoicePic> response) {
                VoicePic data = response.getData();
                if (data != null) {
                    // If the server returns no data, voiceThumbnail keeps its previous value. The
                    // view is still told to show the local image below.
                    voiceThumbnail = data.getThumbnail();
                }
                iAudioContentView.setLocalAvatar(localAvatar);
            }

            @Override
            protected void onFailure(int code, String message) {
                iAudioContentView.showErrorToast(message);

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                iAudioContentView.hideLoading();
            }
        });
    }

    /**
     * Unlike saveVoiceProductInfo, this request is sent without the application token.
     */
    public void updateVoiceProductInfo(final UpdateProductReq updateProductReq) {
        String json = new Gson().toJson(updateProductReq);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getView().showLoading();
        executeAPI(getApi().updateVoiceProductInfo(requestBody), new BaseSubscriber<BaseResponse, IAudioContentView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // The request's business type must be non-null here because equals is called on
                // it. SAVE_DRAFT routes to the draft callback, and any other value is treated as a
                // publish request.
                if (updateProductReq.getBusinessType().equals("SAVE_DRAFT")) {
                    iAudioContentView.onSaveDruftSuccess();
                } else {
                    iAudioContentView.onApplyPubSuccess();
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                // Failures here use showToast rather than showErrorToast.
                iAudioContentView.showToast(message);

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                getView().hideLoading();

            }
        });
    }

    /**
     * 音频提交保存 提交审核
     *
     * @param saveProductReq
     */
    public void saveVoiceProductInfo(final SaveProductReq saveProductReq) {
        String json = new Gson().toJson(saveProductReq);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getView().showLoading();
        // The token from the application object is passed alongside the JSON body.
        executeAPI(getApi().saveVoiceProductInfo(HealthMgmtApplication.getApp().getToken(), requestBody), new BaseSubscriber<BaseResponse, IAudioContentView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                // Success routing works the same way as in updateVoiceProductInfo: SAVE_DRAFT
                // reports a saved draft, and anything else reports a submitted publish request.
                if (saveProductReq.getBusinessType().equals("SAVE_DRAFT")) {
                    iAudioContentView.onSaveDruftSuccess();
                } else {
                    iAudioContentView.onApplyPubSuccess();
                }
            }

            @Override
            protected void onFailure(int code, String message) {
                iAudioContentView.showToast(message);

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                getView().hideLoading();

            }
        });
    }
}
