/*
 * Wraps a single long server time value with a getter and setter; it reads 0 until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.time;

public class ServerTimeRes {

    private long serverCurrenTime;

    public long getServerCurrenTime() {
        return serverCurrenTime;
    }

    public void setServerCurrenTime(long serverCurrenTime) {
        this.serverCurrenTime = serverCurrenTime;
    }
}
