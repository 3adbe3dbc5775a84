/*
 * Posts the given MessageTable, wrapped in a ChatMessageEvent, to the default EventBus so that its
 * subscribers receive it like any other chat message event.
 */
package com.dornemex.mobile.healthmanagement.netservice;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * mock消息
 */
public class MockHelper {
    /**
     * 模拟消息
     *
     * @param messageTable 消息
     */
    public static void mockMessage(MessageTable messageTable) {
        EventBus.getDefault().post(new ChatMessageEvent(messageTable));
    }
}
