/*
 * Builds a nursing sign-in request for one order. The location can come from a point model, and
 * the sign type and photo list are set afterwards.
 */
package com.dornemex.mobile.healthmanagement.model.request.nursing;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;

/**
 * 护理签到请求参数
 */
public class NursingOrderSignReq {

    private String orderId;
    private String signType;//签到方式：COMMON 定位签到，PHOTO_SIGN 拍照签到
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String address;
    private String locationImgArray;//签到图片，逗号分隔

    /**
     * Leaves latitude and longitude at 0.0 and every address part null. Only the order id is
     * filled here.
     */
    public NursingOrderSignReq(String orderId) {
        this.orderId = orderId;
    }
    /**
     * 定位签到：带上当前位置
     */
    public NursingOrderSignReq(String orderId, LbsPointModel pointModel) {
        // Copies the point's values once at construction, so later changes to pointModel are not
        // seen. A null pointModel throws NullPointerException here.
        this.orderId = orderId;
        this.latitude = pointModel.getLatitude();
        this.longitude = pointModel.getLongitude();
        this.province = pointModel.getProvince();
        this.city = pointModel.getCity();
        this.district = pointModel.getDistrict();
        this.address = pointModel.getAddress();
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    /**
     * This setter overwrites the district that was copied from the point model.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLocationImgArray(String locationImgArray) {
        this.locationImgArray = locationImgArray;
    }
}
