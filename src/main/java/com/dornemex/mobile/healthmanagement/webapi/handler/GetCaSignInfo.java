/*
 * Answers the web page's questions about the signing certificate state. The request JSON's type
 * field picks one of four lookups, and each one replies through the callback. The certificate and
 * stamp checks reply at once with the common success wrapper around the component's result. The
 * remembered-PIN query replies with bare serialized KeepPinInfo. The auto-sign query replies
 * later, once the component calls back with server JSON, which is parsed into AutoSignResonse and
 * reduced to AutoSignInfo by checking the session end time against the shared clock.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.ca.YwxCaSignComponent;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

/**
 * H5 JsBridge 处理器
 */
public class GetCaSignInfo extends BaseBridgeHandler {

    /**
     * These four request codes are compared against the type field in order, so they must stay
     * distinct; the first match in dispatchHandler wins.
     */
    private int TYPE_CERT_EXISTS = 0; //是否存在证书
    private int TYPE_STAMP_EXISTS = 1;//是否存在手章
    private int TYPE_KEEP_PIN_INFO = 2;//记住签名密码信息
    private int TYPE_AUTO_SIGN_INFO = 3;//自动签名信息

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optInt yields 0 when type is missing or not numeric, so such requests take the
            // certificate-exists branch rather than the error branch.
            int type = jsonObject.optInt("type");
            if (type == TYPE_CERT_EXISTS) {
                callBack.onCallBack(getCommonSuccessRes(
                        YwxCaSignComponent.getInstance().existsCert(getWebView())));
            } else if (type == TYPE_STAMP_EXISTS) {
                callBack.onCallBack(getCommonSuccessRes(
                        YwxCaSignComponent.getInstance().existsStamp(getWebView())));
            } else if (type == TYPE_KEEP_PIN_INFO) {
                onGetKeepPinInfo(callBack);
            } else if (type == TYPE_AUTO_SIGN_INFO) {
                getAutoSignInfo(callBack);
            } else {
                callBack.onCallBack(getCommonFailRes("参数异常"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON in params lands here and gets the same message as an unknown type.
            callBack.onCallBack(getCommonFailRes("参数异常"));
        }
    }

    private void getAutoSignInfo(CallBackFunction callBack) {
        // The loading indicator is hidden first thing in the callback, before parsing, so it is
        // cleared on success, failure and parse exceptions alike.
        getWebView().showLoading();
        YwxCaSignComponent.getInstance().getAutoSignInfo(getWebView(), json -> {
            getWebView().hideLoading();
            try {
                AutoSignResonse autoSignResonse = new Gson().fromJson(json, AutoSignResonse.class);
                AutoSignResonse.DataBean data = autoSignResonse.getData();
                AutoSignInfo autoSignInfo = new AutoSignInfo();
                // Only the literal status string "0" counts as success; a null status or any other
                // value goes to the failure reply.
                boolean isStatus = "0".equals(autoSignResonse.getStatus());
                if (isStatus && autoSignResonse.getData() != null
                        && autoSignResonse.getData().getSelfSignSession() != null) {
                    // The end time must match the yyyy-MM-dd HH:mm:ss pattern; an exception while
                    // parsing or comparing it is caught below and answered with a failure.
                    String endTime = data.getSelfSignSession().getEndTime();
                    //校验是否在有效期内
                    Date endTimeDate = DateUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
                    long nowTime = TimeComponent.getInstance().getNowTime();
                    // Auto sign is on only while the end time lies strictly after now. An end time
                    // 1000 ms ahead gives true and echoes the end time; an end time equal to or
                    // before now gives false and an empty end time. Both cases are still sent as
                    // success.
                    autoSignInfo.isAutoSign = endTimeDate.getTime() > nowTime;
                    autoSignInfo.endTime = autoSignInfo.isAutoSign ? endTime : "";
                    autoSignInfo.signTotal = data.getSignTotal();
                    callBack.onCallBack(getCommonSuccessRes(autoSignInfo));
                } else {
                    autoSignInfo.endTime = "";
                    autoSignInfo.isAutoSign = false;
                    autoSignInfo.signTotal = 0;
                    // A non-zero status, missing data or a missing session all reply with the bare
                    // common failure.
                    callBack.onCallBack(getCommonFailRes());
                }
            } catch (Exception e) {
                // Catches Gson failures on malformed JSON as well as date parsing errors.
                callBack.onCallBack(getCommonFailRes());
            }
        });

    }

    /**
     * 获取保存密码的信息
     */
    private void onGetKeepPinInfo(CallBackFunction callBack) {

        // The day count and end time come straight from the component; hasKeepPin is read
        // separately, using the context rather than the web view.
        int day = YwxCaSignComponent.getInstance().getRememberPswDay(getWebView());
        long endTime = YwxCaSignComponent.getInstance().getRememberPswEndTime(getWebView());
        KeepPinInfo keepPinInfo = new KeepPinInfo();
        keepPinInfo.hasKeepPin = YwxCaSignComponent.getInstance().isRemeberPassword(getContext());
        keepPinInfo.day = day;
        keepPinInfo.endTime = endTime;
        // Sent as plain serialized KeepPinInfo, not wrapped by getCommonSuccessRes, so the page
        // reads hasKeepPin, day and endTime at the top level.
        String json = new Gson().toJson(keepPinInfo);
        callBack.onCallBack(json);
    }

    /**
     * Gson turns these field names into the JSON keys the page sees, so renaming a field changes
     * what the page receives.
     */
    public static class KeepPinInfo {
        public boolean hasKeepPin;
        public int day;
        public long endTime;
    }

    /**
     * Reply body for the auto-sign query, wrapped by getCommonSuccessRes; endTime is empty unless
     * isAutoSign is true.
     */
    public static class AutoSignInfo {
        public boolean isAutoSign;
        public String endTime;
        public int signTotal;
    }

    /**
     * Gson target for the server's auto-sign JSON; data, message and status are filled by matching
     * key names to these private fields.
     */
    public static class AutoSignResonse implements Serializable {
        private DataBean data;
        private String message;
        private String status;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Nested data object; getAutoSignInfo reads only signTotal and selfSignSession from it.
         */
        private class DataBean {

            private boolean selfSign;
            private boolean hasCert;
            private int certUpdateTipDay;
            private int signTotal;
            private SelfSignSession selfSignSession;

            public SelfSignSession getSelfSignSession() {
                return selfSignSession;
            }

            public void setSelfSignSession(SelfSignSession selfSignSession) {
                this.selfSignSession = selfSignSession;
            }

            public boolean isSelfSign() {
                return selfSign;
            }

            public void setSelfSign(boolean selfSign) {
                this.selfSign = selfSign;
            }

            public boolean isHasCert() {
                return hasCert;
            }

            public void setHasCert(boolean hasCert) {
                this.hasCert = hasCert;
            }

            public int getCertUpdateTipDay() {
                return certUpdateTipDay;
            }

            public void setCertUpdateTipDay(int certUpdateTipDay) {
                this.certUpdateTipDay = certUpdateTipDay;
            }

            public int getSignTotal() {
                return signTotal;
            }

            public void setSignTotal(int signTotal) {
                this.signTotal = signTotal;
            }
        }

        /**
         * Session block whose endTime string decides whether auto sign is still active.
         */
        private class SelfSignSession {
            private String clientName;
            private String endTime;
            private String clientId;

            private String[] sysTags;

            public String[] getSysTags() {
                return sysTags;
            }

            public void setSysTags(String[] sysTags) {
                this.sysTags = sysTags;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

        }
    }
}
