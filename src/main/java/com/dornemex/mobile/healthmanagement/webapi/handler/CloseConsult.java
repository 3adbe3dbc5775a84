/*
 * Closes a consultation on the page's request. It reads consultId, orderId and cloudUserId from
 * the JSON payload and passes them to CloseConsultConfigExecutor, with the order id wrapped in an
 * Observable. JS is answered with success as soon as that call returns. Empty data or malformed
 * JSON is answered with fail.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.config.executor.chat.CloseConsultConfigExecutor;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseConsult extends BaseBridgeHandler  {
    private String orderId;
    private String cloudUserId;

    @Override
    void dispatchHandler(String data, CallBackFunction function) {
        try{
            if(!StringUtils.isEmpty(data)){

                JSONObject jsonObject = new JSONObject(data);

                String consultId = jsonObject.optString("consultId");
                // optString returns an empty string for a missing key, so absent ids reach close
                // as empty strings, never null.
                orderId = jsonObject.optString("orderId");
                jsonObject.optInt("consultType");
                cloudUserId = jsonObject.optString("cloudUserId");

                close(cloudUserId, orderId, consultId);

                // Success is sent as soon as close returns, without waiting on any outcome from
                // the executor.
                function.onCallBack(getCommonSuccessRes());

            }else{
                function.onCallBack(getCommonFailRes());
            }
        }catch (JSONException e){
            e.printStackTrace();
            function.onCallBack(getCommonFailRes());
        }
    }

    private void close(String cloudUserId, String orderId, String consultId){
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("consultId", consultId);
        infoMap.put("orderId",orderId);
        // The cloud user id is sent under the key patientId.
        infoMap.put("patientId", cloudUserId);

        CloseConsultConfigExecutor consultConfigExecutor = new CloseConsultConfigExecutor();
        consultConfigExecutor.execSessionPermission(getContext(), Observable.just(orderId), cloudUserId, infoMap);
    }
}
