/*
 * Wraps a read-only list of ProductCategory entries for article categories; the list is null
 * unless the object is filled.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import com.dornemex.mobile.healthmanagement.model.dto.ProductCategory;
import java.io.Serializable;
import java.util.List;

/**
 * 文章分类列表
 */
public class ProductCategoryListRes implements Serializable {

    private List<ProductCategory> productCategorys;

    public List<ProductCategory> getProductCategorys() {
        return productCategorys;
    }
}
