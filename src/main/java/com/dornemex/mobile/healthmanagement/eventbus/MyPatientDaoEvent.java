package com.dornemex.mobile.healthmanagement.eventbus;

/**
 * 我的患者Dao操作后事件通知
 */
public class MyPatientDaoEvent extends CommonEvent<String> {
}
