/*
 * Holds one article category, with its id and name; both are read-only and the class is
 * Serializable.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 文章分类
 */
public class ProductCategory implements Serializable {

    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
