package com.dornemex.mobile.healthmanagement.eventbus;

/**
 * Asks the open page of the given class to close.
 */
public class CloseActivityEvent {

    private Class<?> clazz;

    public CloseActivityEvent(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
