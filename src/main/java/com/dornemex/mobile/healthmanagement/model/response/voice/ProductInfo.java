/*
 * Holds one product of a product list as the server answers it. It has no setters and no
 * constructor here, so the app only reads its fields, through getters.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;

/**
 * 产品（语音、文章）
 */
public class ProductInfo implements Serializable {

    private String productId;
    private String productType;
    private String title;
    private String thumbnail;
    /**
     * Unset numeric fields read as 0 rather than null, since all five are primitives.
     */
    private int status;
    private double price;
    private int readNum;
    private int commentNum;
    private int duration;

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getDuration() {
        return duration;
    }
}
