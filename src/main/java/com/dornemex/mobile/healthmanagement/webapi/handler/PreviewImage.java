/*
 * Shows the page's image urls in the full-screen pager, opened at the image named by current; an
 * empty or unreadable url list gets a failure reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * H5 JsBridge 预览图片的handler
 */
public class PreviewImage extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        if (StringUtils.isNotEmpty(params)) {
            Map<String, Object> map = GsonUtils.jsonToMap(params);
            ArrayList<String> urls = new ArrayList<>();
            String current = null;
            try{
                current = (String) map.get("current");
                // A missing urls entry or a null map throws here and is swallowed, leaving the
                // list empty so the check below fails.
                urls.addAll((List<String>) map.get("urls"));

            }catch (Exception e){
            }

            if(ListUtils.isNotEmpty(urls)){
                int currentPosition = 0;
                // For urls a, b, c and current b, the pager opens at position 1. A current that is
                // null or not in the list opens at 0, and duplicate urls resolve to the first
                // match.
                if(current!=null&&urls.indexOf(current)>-1){
                    currentPosition = urls.indexOf(current);
                }
                Bundle bundle = new Bundle();
                bundle.putInt(ImgPagerActivity.CURRENT_IMG_POSITION, currentPosition);
                bundle.putStringArrayList(ImgPagerActivity.IMG_URLS, urls);
                readyGo(ImgPagerActivity.class, bundle);
                callBack.onCallBack(getCommonSuccessRes());
            }else {
                callBack.onCallBack(getCommonFailRes("urls为空集合"));
            }

        } else {
            callBack.onCallBack(getCommonFailRes("config为null"));
        }
    }
}
