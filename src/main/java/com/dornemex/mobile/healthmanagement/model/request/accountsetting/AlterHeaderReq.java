/*
 * Carries a business type and an image file string as request fields, with one plain getter and
 * setter per field and no checks on either.
 */
package com.dornemex.mobile.healthmanagement.model.request.accountsetting;

/**
 * = 上传头像请求参数
 */

public class AlterHeaderReq {
    private String businessType;//业务类型：
    private String imgFile;//图片文件：

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }
}
