package com.dornemex.mobile.healthmanagement.message;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;

/**
 * 连贯会话消息处理器,不做任何处理
 */

public class ContinuationMessageHandler extends IMessageHandler {
    /**
     * All hooks do nothing. handleMesaage still writes the receive record and checks
     * do-not-disturb for these messages.
     */
    @Override
    public void save(Context context, MessageTable message) {

    }

    @Override
    public void notifyMessage(Context context, MessageTable message) {

    }

    @Override
    public void notifyToStatusBar(Context context, MessageTable messsage,int notifyBarID) {

    }
}
