/*
 * Copies the five product fields of a MessageBody course-resource entry. Id, name and type have
 * setters and can change after copying, while the cover image and the long description stay as the
 * constructor set them.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  课程资源消息类型
 */

public class ResourcesType {

    /**
     * 产品ID
     */
    private String productId;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 产品类型
     */
    private String productType;

    /**
     * 封面图
     */
    private String productCoverImg;

    /**
     * 描述
     */
    private String longDescription;

    /**
     * Leaves all five fields null. Only id, name and type can be filled afterwards, so the cover
     * image and description stay null on an instance built this way.
     */
    public ResourcesType(){

    }

    /**
     * A null argument throws NullPointerException at the first getter call.
     */
    public ResourcesType(MessageBody.Msg.ResourcesType resourcesType){
        productId = resourcesType.getProductId();
        productName = resourcesType.getProductName();
        productType = resourcesType.getProductType();
        productCoverImg = resourcesType.getProductCoverImg();
        longDescription = resourcesType.getLongDescription();
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductCoverImg() {
        return productCoverImg;
    }

    public String getLongDescription() {
        return longDescription;
    }
}
