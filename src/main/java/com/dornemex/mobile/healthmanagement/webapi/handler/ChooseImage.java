/*
 * Lets the page pick images. It reads count and sourceType from the JSON payload and keeps count
 * only within 1 to 9, otherwise using 1. It then opens PhotoComponent either as a picker, with or
 * without a camera entry, or directly for a camera capture. Picked paths are encoded with
 * BridgeUtil.encodeWebViewAssetFilePath and returned in a ChooseImageRes success reply. In picker
 * mode, an empty pick is reported as a cancel, and a pick holding only empty paths as a failure.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.model.jsresponse.ChooseImageRes;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.BridgeUtil;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择图片 - 从相册或相机获取图片
 *
 */
public class ChooseImage extends BaseBridgeHandler {
    /**
     * Source names matched against the sourceType array sent by JS.
     */
    private String album = "album";
    private String camera = "camera";

    /**
     * Holds the path from the most recent camera-only capture and is overwritten on each capture.
     */
    private String takePhotoPath;

    @Override
    void dispatchHandler(String data, final CallBackFunction function) {
        Map<String, Object> params = GsonUtils.jsonToMap(data);

        List<String> sourceTypeList = new ArrayList<>();
        int count = 0;
        if (params != null) {
            if (params.get("count") != null) {
                // The cast only works when the value is a Double. Converting to int truncates, so
                // 3.7 becomes 3.
                double requestCount = (double) params.get("count");
                count = (int) requestCount;
            }
            if (params.containsKey("sourceType")) {
                ArrayList<String> sources = (ArrayList) params.get("sourceType");
                sourceTypeList.addAll(sources);
            }
        }
        int maxSelect = 9;
        // Counts outside 1 to 9 fall back to 1, not to the limit. For example, 0, -2 and 12 all
        // become 1, while 5 stays 5.
        exec(function, sourceTypeList, count <= maxSelect && count > 0 ? count : 1);
    }

    private void exec(final CallBackFunction function, List<String> sourceTypeList, int count) {
        // A missing or empty sourceType behaves like both sources: the picker opens with the
        // camera entry shown.
        if (!ListUtils.isNotEmpty(sourceTypeList)) {
            openPicSelector(true, count, function);
        } else {
            // A non-empty sourceType that holds neither album nor camera, such as only video,
            // matches no branch and opens nothing.
            if (sourceTypeList.contains(album) && sourceTypeList.contains(camera)) {
                openPicSelector(true, count, function);
            } else if (sourceTypeList.contains(album) && !sourceTypeList.contains(camera)) {
                // Album only: the picker opens with its camera entry hidden.
                openPicSelector(false, count, function);
            } else if (!sourceTypeList.contains(album) && sourceTypeList.contains(camera)) {
                // 仅相机：直接拍照
                new PhotoComponent.Builder(getContext())
                        .selectMode(2)
                        .setPhotoCallBack(new PhotoCallBack() {
                            @Override
                            public void callBack(List<String> pictures) {
                                List<String> localIds = new ArrayList<>();
                                // A reply is sent only when at least one picture comes back. Just
                                // the first path is used, and an empty path still answers success
                                // with an empty path list.
                                if (pictures != null && pictures.size() > 0) {
                                    takePhotoPath = pictures.get(0);
                                    if (StringUtils.isNotEmpty(takePhotoPath)) {
                                        localIds.add(BridgeUtil.encodeWebViewAssetFilePath(takePhotoPath));
                                    }
                                    sendSuccess(localIds, function);
                                }
                            }
                        }).create().open();
            }
        }
    }

    private void openPicSelector(boolean takePhoto, int count, final CallBackFunction function) {
        // Built on the X5 host activity, unlike the camera-only path, which builds on the raw
        // context.
        new PhotoComponent.Builder(getWebView())
                .showCamera(takePhoto)
                .selectMode(0)
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> Ids) {
                        // A null or empty result is answered as a cancel. A non-empty result whose
                        // entries are all empty strings is answered as a failure.
                        if (Ids != null && Ids.size() > 0) {
                            List<String> localIds = new ArrayList<>();
                            for (String url : Ids) {
                                if (StringUtils.isNotEmpty(url)) {
                                    localIds.add(BridgeUtil.encodeWebViewAssetFilePath(url));
                                }
                            }
                            if (ListUtils.isNotEmpty(localIds)) {
                                sendSuccess(localIds, function);
                            } else {
                                function.onCallBack(getCommonFailRes());
                            }
                        } else {
                            function.onCallBack(getCommonCancelRes());
                        }
                    }
                }).create().open();
    }

    /**
     * Wraps the encoded paths in ChooseImageRes so they travel in the data member of the success
     * reply.
     */
    private void sendSuccess(List<String> localIds, final CallBackFunction function) {
        ChooseImageRes chooseImageRes = new ChooseImageRes();
        chooseImageRes.setLocalIds(localIds);
        function.onCallBack(getCommonSuccessRes(chooseImageRes));
    }

}
