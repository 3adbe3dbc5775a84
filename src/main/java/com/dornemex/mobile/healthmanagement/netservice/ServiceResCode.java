/*
 * Holds integer result codes as constants: two negative codes for app errors and empty bodies,
 * zero for success, and positive codes including invalid token and unverified doctor.
 */
package com.dornemex.mobile.healthmanagement.netservice;

public class ServiceResCode {

    public static final int RESULT_APP_ERROR = -1;     //应用错误
    public static final int RESULT_BODY_NULL = -2;     //网络请求到的数据为空
    public static final int RESULT_SUCCESS = 0;        //接口返回成功

    public static final int RESULT_ACCESS_TOKEN_INVAILD = 410001;  //token无效
    public static final int RESULT_DOCTOR_NOT_VERFY = 410002;  //医生未验证
    public static final int RESULT_ALERT = 10005;
}
