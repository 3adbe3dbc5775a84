/*
 * Names a product and its new status; status is a plain int, so a request whose status is never
 * set carries 0.
 */
package com.dornemex.mobile.healthmanagement.model.request.voice;

/**
 * 修改产品状态请求参数
 */
public class ChangeProductStatusReq {

    private String productId;
    private int status;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
