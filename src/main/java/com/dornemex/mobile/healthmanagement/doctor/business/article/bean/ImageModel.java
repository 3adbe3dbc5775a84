/*
 * Pairs a local image path with the URL the server returned after that image was uploaded.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article.bean;

/**
 * 关联本地图片path 和上传成功后返回的url信息
 */
public class ImageModel {
    public String loc_path;
    public String img_url;

    public ImageModel(String loc_path, String img_url) {
        this.loc_path = loc_path;
        this.img_url = img_url;
    }
}
