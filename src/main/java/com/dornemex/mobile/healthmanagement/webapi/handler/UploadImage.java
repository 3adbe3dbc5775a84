/*
 * Bridge handler that uploads a local image the web page names by localId and answers with the
 * server's thumbnail value as serverId. The localId is decoded into a file path and checked for
 * existence. The file is then sent as the multipart form field "file" on a new thread, and results
 * are handled on the main thread. An optional loading tip is shown during the upload and hidden on
 * each terminal path.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.model.jsresponse.UploadImageRes;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.BridgeUtil;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImage extends BaseBridgeHandler {
    @Override
    void dispatchHandler(String data, final CallBackFunction function) {
        // Numeric flags come out of the map as Double, hence the cast and truncation below. Any
        // failure in reading is only logged and leaves the defaults: null localId and tips shown.
        Map<String, Object> map = GsonUtils.jsonToMap(data);
        String localId = null;
        File imageFile = null;
        // 1 shows the loading tip. Any other value, for example 0, uploads without it.
        int isShowProgressTips = 1;
        try {
            localId = (String) map.get("localId");
            if (map.get("isShowProgressTips") != null) {
                isShowProgressTips = ((Double) map.get("isShowProgressTips")).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty localId and a path that does not exist both end in the "localId为空" reply below.
        if (StringUtils.isNotEmpty(localId)
                && FileUtils.isFileExist(BridgeUtil.decodeWebViewAssetFilePath(localId))) {
            try {
                imageFile = new File(BridgeUtil.decodeWebViewAssetFilePath(localId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // imageFile is null here only if building the File threw.
            if (imageFile != null) {
                if (isShowProgressTips == 1) {
                    getWebView().showLoading("正在上传照片...");
                }
                RequestBody requestBody = RequestBody.create(MultipartBody.FORM, imageFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                        NetUtils.getValueEncoded(imageFile.getName()), requestBody);
                // The upload runs on a new thread, and the observer runs on the main thread
                // because it touches the web view.
                getApi().uploadFormPic(part).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<BaseDataResponse<UploadPicRes>>() {
                            // After a successful onNext, hideLoading runs a second time here.
                            @Override
                            public void onComplete() {
                                getWebView().hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                function.onCallBack(getCommonFailRes("上传图片失败 " + e.getMessage()));
                                getWebView().hideLoading();
                            }

                            @Override
                            public void onNext(BaseDataResponse<UploadPicRes> baseDataResponse) {
                                // Success needs both RESULT_SUCCESS and a non-empty thumbnail.
                                // Otherwise the whole response is handed to the failure reply.
                                if (baseDataResponse.getResultCode() != ServiceResCode.RESULT_SUCCESS
                                        || !StringUtils.isNotEmpty(baseDataResponse.getData().getThumbnail())) {
                                    function.onCallBack(getCommonFailRes(baseDataResponse));
                                } else {
                                    UploadImageRes uploadImageRes = new UploadImageRes();
                                    // The server's thumbnail value is returned to the page as its
                                    // serverId.
                                    uploadImageRes.setServerId(baseDataResponse.getData().getThumbnail());
                                    function.onCallBack(getCommonSuccessRes(uploadImageRes));
                                }
                                getWebView().hideLoading();
                            }
                        });
            } else {
                function.onCallBack(getCommonFailRes("文件不存在"));
            }
        } else {
            function.onCallBack(getCommonFailRes("localId为空"));
        }
    }
}
