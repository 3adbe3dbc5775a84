/*
 * Groups public string constants. Each value equals its field name except UPDATE_LAST_MSG_LIST,
 * whose value is a numeric string, so any comparison must use the value and not the name.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class EventType {
    public static final String REFRESH_VOICE_LIST = "REFRESH_VOICE_LIST";
    public static final String UPDATE_LAST_MSG_LIST = "410004";
    public static final String INSERT_MSG_TO_DB = "INSERT_MSG_TO_DB";

    // 重新查询“我的患者” 的 list
    public static final String REQUERY_MY_PATIENCE_FORM_DB = "REQUERY_MY_PATIENCE_FORM_DB";
    // 请求网络获取“我的患者” 的 list
    public static final String REQUEST_MY_PATIENCE_FROM_NETWORK = "REQUEST_MY_PATIENCE_FROM_NETWORK";
}
