/*
 * Handles a share request from the page in one of two ways, chosen by the autoTrigger flag.
 * Without the flag, the raw request map is stored on the web view and a share button is shown;
 * clicking the button reads the stored map back and shares its link, title, image and description.
 * With the flag, a ShareContent built from the same fields is passed in a Bundle to ChooseShareWay
 * right away.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.os.Bundle;
import android.view.View;

import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.widget.share.ChooseShareWay;
import com.dornemex.mobile.healthmanagement.widget.share.ShareContent;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

/**
 * H5 JsBridge 处理分享的handler
 */
public class OnMenuShare extends BaseBridgeHandler {


    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        Map<String, Object> map = GsonUtils.jsonToMap(params);
        ShareContent shareContent = new ShareContent();
        String link = (String) map.get("link");
        String title = "";
        String imgUrl = "";
        String desc = "";
        boolean autoTrigger = false;
        try {
            title = (String) map.get("title");
            imgUrl = (String) map.get("imgUrl");
            desc = (String) map.get("desc");
            // Fields read before a failing cast keep their values. If autoTrigger is absent, its
            // unboxing throws, so it stays false and the share-button path is taken.
            autoTrigger = (boolean) map.get("autoTrigger");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        shareContent.setTitle(title);
        shareContent.setImgUrl(imgUrl);
        shareContent.setLink(link);
        shareContent.setDesc(desc);
        bundle.putSerializable("EXTRA_CONTENT", shareContent);
        if (!autoTrigger) {
            setTempJsData(map);
            showContainerShareButton(getOnShareListener());
        } else {
            readyGo(ChooseShareWay.class, bundle);
        }
    }

    public View.OnClickListener getOnShareListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is read at click time, so a later share request that stores new data
                // changes what an earlier button shares.
                Map<String, Object> tempJsData = getWebView().getTempJsData();
                if (tempJsData != null) {
                    String link = (String) tempJsData.get("link");
                    String title = (String) tempJsData.get("title");
                    String imgUrl = (String) tempJsData.get("imgUrl");
                    String desc = (String) tempJsData.get("desc");
                    UmengShareComponent.shareLink(getWebView(), link, title, imgUrl, desc);
                }
            }
        };
    }



}
