/*
 * Adds an arbitrary data payload on top of the result code and message of NewBaseJsRes.
 */
package com.dornemex.mobile.healthmanagement.model.jsresponse;

/**
 * 带数据的H5返回结果
 */
public class NewBaseJsDataRes extends NewBaseJsRes {

    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
