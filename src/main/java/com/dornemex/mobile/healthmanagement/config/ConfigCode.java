package com.dornemex.mobile.healthmanagement.config;

/**
 * 配置列表的分组码: 请求 getConfigList 时发送, 本地按它分组保存, 与返回里的同名列表对应
 */
public enum ConfigCode {
    CHAT("sessionApplication"),//聊天功能
    MESSAGE("messageHall"),//消息大厅
    MYITEM("myItem");//我的

    public final String code;

    ConfigCode(String code) {
        this.code = code;
    }
}
