package com.dornemex.mobile.healthmanagement.eventbus;

/**
 * An event that carries a message naming what changed.
 */
public class CommonEvent<T> {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
