/*
 * Pairs an original pushed message of type V with a second message value of type T, plus a
 * notification id and a flag saying whether to notify. The two type parameters keep the two
 * message forms independent of each other.
 */
package com.dornemex.mobile.healthmanagement.model.response.message;

/**
 * Description : ts推送消息
 */

public class PushMessage<V,T> {

    private V originMsg;
    private T msg;
    private int notifyId;
    private boolean shouldNotify;

    public V getOriginMsg() {
        return originMsg;
    }

    public void setOriginMsg(V originMsg) {
        this.originMsg = originMsg;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public void setNotifyId(int notifyId){
        this.notifyId = notifyId;

    }
    public int getNotifyId(){
        return notifyId;
    }

    public void setShouldNotify(boolean b){
        this.shouldNotify = b;
    }

    public boolean isShouldNotify(){
        return shouldNotify;
    }
}
