/*
 * Extends BaseResponse with one public field that holds the Android version details returned by an
 * update check.
 */
package com.dornemex.mobile.healthmanagement.model.response.appupdate;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

/**
 * 新版本检测信息请求返回类
 */

public class CheckUpdateRes extends BaseResponse {

    public UpdateInfoBean androidVersion;

}
