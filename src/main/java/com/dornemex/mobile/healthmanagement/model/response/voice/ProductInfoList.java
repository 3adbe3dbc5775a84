/*
 * Wraps the product list of an answer; the getter hands back the field itself, which stays null
 * unless something set it.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;
import java.util.List;

/**
 * 产品列表
 */
public class ProductInfoList implements Serializable {

    private List<ProductInfo> productInfoList;

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }
}
