/*
 * Result of saving a product: the product id and a success message, each a private String behind a
 * getter and setter, and null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.product;

public class ProductSaveRes {

    private String productId;
    private String successMessage;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
