/*
 * Adds a data field to BaseResponse and overrides getData to return it, in place of the base
 * class's null.
 */
package com.dornemex.mobile.healthmanagement.model.response;

/**
 * 带数据对象的接口返回
 */
public class BaseDataResponse<T> extends BaseResponse<T> {

    private T data;

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
