/*
 * Integer codes for the kind of party a message belongs to, numbered 1 to 5: patient (cloud user),
 * doctor, system, hospital or group.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class MessageUserType {

    /**
     * 云用户，即患者
     */
    public static final int CLOUD_USER = 1;

    /**
     * 医生
     */
    public static final int DOCTOR = 2;

    /**
     * 系统消息
     */
    public static final int SYSTEM = 3;

    /**
     * 医院消息
     */
    public static final int HOSIPITAL = 4;

    /**
     * 群消息
     */
    public static final int GROUP = 5;

}
