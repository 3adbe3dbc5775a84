/*
 * Returns a list payload from getData in place of the base null; the class has no setter for data.
 */
package com.dornemex.mobile.healthmanagement.model.response;

import java.util.List;

/**
 * 带数据列表的接口返回
 */
public class BaseListResponse<T> extends BaseResponse<List<T>> {

    private List<T> data;

    @Override
    public List<T> getData() {
        return data;
    }
}
