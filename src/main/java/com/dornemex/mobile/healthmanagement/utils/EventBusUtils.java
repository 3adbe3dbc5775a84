package com.dornemex.mobile.healthmanagement.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /**
     * Registers once, however often a page calls it.
     */
    public static void regiterEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
