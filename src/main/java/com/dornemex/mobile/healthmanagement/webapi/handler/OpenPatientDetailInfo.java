/*
 * Opens the chat session for a patient described by the page's JSON. The JSON is parsed into
 * PatientDetail, checked for a cloudUserId and passed to the chat navigation builder, and then a
 * success reply is sent.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

/**
 * H5 JsBridge 打开患者会话页的handler
 */
public class OpenPatientDetailInfo extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        if(StringUtils.isNotEmpty(params)){
            PatientDetail patientDetail = GsonUtils.json2b(params, PatientDetail.class);
            if(patientDetail!=null){
                //类型未传时按1处理
                int visitType= (patientDetail.type == 0) ? 1 : patientDetail.type;
                String userId = patientDetail.cloudUserId;
                if(!StringUtils.isEmpty(userId)){
                    new ChattingNavigation.Builder(getContext()).setCloudUserId(userId)
                            .setReadyGoBack(true)
                            .setAnthorOrderId(patientDetail.serviceId)
                            .setSessionId(patientDetail.sessionId)
                            .setCloudPatientId(patientDetail.cloudPatientId)
                            .setPosition( visitType- 1)
                            .readyGo();
                    // The success reply is sent right after readyGo, without waiting for the chat
                    // page.
                    callBack.onCallBack(getCommonSuccessRes());
                }else{
                    callBack.onCallBack(getCommonFailRes("cloudUserId 为null"));
                }
            }else{
                callBack.onCallBack(getCommonFailRes("入参解析失败"));
            }

        }else{
            callBack.onCallBack(getCommonFailRes("入参为null"));
        }
    }

    /**
     * 患者信息
     */
    private class PatientDetail{
        /**
         * Public field names match the JSON keys that json2b fills; serviceId goes to the
         * builder's order id and type to the tab position.
         */
        public String cloudUserId;
        public String patientName;
        public String avatar;
        public int type;
        public String serviceId;
        public String sessionId;
        public String cloudPatientId;

    }
}
