/*
 * Plain request holder for saving a product entry. All fields are public and unchecked, the
 * strings and lists default to null, and status defaults to 0.
 */
package com.dornemex.mobile.healthmanagement.model.request.article;

import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;

import java.util.List;

public class ArticleSaveReq {
    public String productCoverImg;
    public String productId;//医家号Id：
    public String productName;//商品名称
    public boolean isEnablePay;
    public List<String> doctorLabelIds;
    public List<ProductCategory> categorys;
    public String description;
    public String longDescription;
    public int status;//状态
}
