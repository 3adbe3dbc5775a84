package com.dornemex.mobile.healthmanagement.model.response;

/**
 * 登录接口的返回，data 为登录用户信息
 */
public class BaseTokenResponse<T> extends BaseDataResponse<T> {
}
