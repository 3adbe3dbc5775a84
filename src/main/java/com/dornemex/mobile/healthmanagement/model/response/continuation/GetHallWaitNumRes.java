/*
 * Wraps one integer count, hallWaitNum, which is 0 until setHallWaitNum is called.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

public class GetHallWaitNumRes {
    private int hallWaitNum;

    public int getHallWaitNum() {
        return hallWaitNum;
    }

    public void setHallWaitNum(int hallWaitNum) {
        this.hallWaitNum = hallWaitNum;
    }
}
