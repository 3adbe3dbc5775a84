package com.dornemex.mobile.healthmanagement.model.response;

/**
 * 接口返回的公共部分：结果码与结果描述。
 * resultCode 0 表示成功，10005 表示需要提示确认，410001 表示 token 失效。
 * A plain response carries no payload, so getData returns null here; BaseDataResponse holds it.
 */
public class BaseResponse<T> {

    private int resultCode;

    private String resultDesc;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public T getData() {
        return null;
    }
}
