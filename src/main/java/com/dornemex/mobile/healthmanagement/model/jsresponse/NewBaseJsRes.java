package com.dornemex.mobile.healthmanagement.model.jsresponse;

/**
 * 返回给H5的结果：resultCode 0 成功，1 取消，-1 失败；errMsg 为 "方法名:ok"、"方法名:cancel" 或 "方法名:fail"
 */
public class NewBaseJsRes {

    private int resultCode;
    private String errMsg;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
