/*
 * Opens the audio content editor for the voiceId sent by the page, passing it under VOICE_ID.
 * Missing params or a missing voiceId get a failure reply instead; a successful open sends no
 * reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.business.audio.AudioContentActivity;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.util.Map;

/**
 * H5 JsBridge 打开音频内容编辑页的handler
 */
public class OpenEditAudioContentPage extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        if(params!=null){
            Map<String, Object> jsonMap = GsonUtils.jsonToMap(params);
            String voiceId = null;
            try{
                // A null map or a non-string voiceId throws here and is swallowed, leaving voiceId
                // null so the empty check below rejects it.
                voiceId = (String) jsonMap.get("voiceId");
            }catch (Exception e){

            }
            if(StringUtils.isNotEmpty(voiceId)){
                Bundle bundle=new Bundle();
                bundle.putString("VOICE_ID",voiceId);
                readyGo(AudioContentActivity.class,bundle);
            }else{
                callBack.onCallBack(getCommonFailRes("voiceId 为null"));
            }
        }else{
            callBack.onCallBack(getCommonFailRes("参数为null"));
        }
    }
}
