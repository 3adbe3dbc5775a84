/*
 * Uploads one local image file as a multipart form part named "file" and reports either the
 * server's thumbnail URL or a failure code and message to the single registered listener. Callers
 * start the upload and set the listener. The listener field is read only when a result is
 * reported, and results are dropped when no listener is set. An empty path returns at once without
 * any report.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingView;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImgPresenter extends BasePresenter {

    private UploadImgListener uploadImgListener;

    public UploadImgPresenter(ILoadDataView view, Context context) {
        super(view, context);
    }

    public void uploadImgAndSendToService(final String filePath) {

        // This return calls no listener, so a caller that showed a loading indicator gets no
        // callback for an empty path.
        if (StringUtils.isEmpty(filePath))
            return;
        try {
            File fileResult = new File(filePath);
            if (fileResult != null) {
                RequestBody requestBody = RequestBody.create(MultipartBody.FORM, fileResult);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData(
                                "file", NetUtils.getValueEncoded(fileResult.getName()), requestBody);
                executeAPI(getApi().uploadFormPic(body),
                        new BaseSubscriber<BaseDataResponse<UploadPicRes>, IChattingView>() {
                            @Override
                            protected void onSuccess(BaseDataResponse<UploadPicRes> response) {
                                if (uploadImgListener != null)
                                    uploadImgListener.onSuccess(response.getData().getThumbnail());
                            }

                            @Override
                            protected void onFailure(int code, String msg) {
                                if (uploadImgListener != null)
                                    uploadImgListener.onFailure(code, msg);
                            }
                        });
            }
        } catch (Exception e) {
            // Exceptions thrown while building the request are reported as code -1 with the
            // exception's message.
            if (uploadImgListener != null)
                uploadImgListener.onFailure(-1, e.getMessage());
        }
    }

    public void setUploadImgListener(UploadImgListener uploadImgListener) {
        this.uploadImgListener = uploadImgListener;
    }

    /**
     * Callback pair for one upload: onSuccess receives the thumbnail URL, and onFailure receives
     * the server's code, or -1 for a local exception.
     */
    public interface UploadImgListener {
        void onSuccess(String thumbnail);

        void onFailure(int code, String msg);
    }
}
