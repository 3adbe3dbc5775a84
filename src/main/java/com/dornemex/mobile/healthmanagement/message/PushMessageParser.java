/*
 * Turns a push payload string into a protobuf MessageBody.Msg, converts it to a MessageTable, and
 * wraps both in a PushMessage with a notify id and a notify flag. When the user is logged in, the
 * message goes to a five-thread pool, where a MessageParserThread picks a handler from the static
 * handlerMap by msgBizType and then triggers the receipt check. Calls flow from parse(String) to
 * parsePushData, then to parse(PushMessage), then to the pool task. saveMessage uses the same map
 * but runs on the caller's thread. One shared instance keeps the Context from its first creation.
 */
package com.dornemex.mobile.healthmanagement.message;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.model.response.message.PushMessage;
import com.dornemex.mobile.healthmanagement.utils.MsgReceiptUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushMessageParser {
    /**
     * Created once by getInstance; later calls return it and ignore the Context they pass.
     */
    private static PushMessageParser instance;
    private Context context;
    private ExecutorService pool;
    /**
     * Keyed by msgBizType and filled once in the static block; a type with no entry is neither
     * handled nor saved.
     */
    static Map<Integer, IMessageHandler> handlerMap = new HashMap<>();

    static {
        handlerMap.put(1, new ChatMessageHandler());
        handlerMap.put(2, new NotifyMessageHandler());
        handlerMap.put(3, new DepartmentHallMessageHandler());
        handlerMap.put(4, new ContinuationMessageHandler());
    }

    public static PushMessageParser getInstance(Context context) {
        if (instance == null) {
            instance = new PushMessageParser(context);
        }
        return instance;
    }

    private PushMessageParser(Context context) {
        this.context = context;
        // Up to five messages are handled at the same time, so handlers for different messages may
        // finish in any order.
        pool = Executors.newFixedThreadPool(5);
    }

    public void parse(String msg) {
        parse(msg, -1, true);
    }

    public void parse(String msg, int notifyId, boolean shouldNotify) {
        PushMessage<MessageBody.Msg, MessageTable> pushMessage = parsePushData(msg);
        if (pushMessage == null) {
            return;
        }
        pushMessage.setNotifyId(notifyId);
        pushMessage.setShouldNotify(shouldNotify);
        parse(pushMessage);
    }

    public void parse(PushMessage<MessageBody.Msg, MessageTable> pushMessage) {
        if (pushMessage == null || pushMessage.getMsg() == null) {
            return;
        }
        if (!HealthMgmtApplication.getApp().isLogin()) {
            return;
        }
        MessageParserThread parserThread = new MessageParserThread(context, pushMessage);
        pool.execute(parserThread);
    }

    public void saveMessage(Context context, MessageTable messageTable) {
        IMessageHandler handler = handlerMap.get(messageTable.getMsgBizType());
        if (handler != null) {
            handler.save(context, messageTable);
        }
    }

    /**
     * ISO-8859-1 turns each char from U+0000 to U+00FF into one byte of the same value, which
     * gives back the raw protobuf bytes. Any exception is printed and ends the method, including
     * the one thrown when msg is null.
     */
    public PushMessage<MessageBody.Msg, MessageTable> parsePushData(String msg) {
        PushMessage<MessageBody.Msg, MessageTable> pushMessage = null;
        try {
            MessageBody.Msg messageBody = MessageBody.Msg.parseFrom(msg.getBytes("ISO-8859-1"));
            // If the conversion on the next line throws, this object is still returned without
            // setMsg having run.
            pushMessage = new PushMessage<>();
            pushMessage.setMsg(ChattingConvertor.pasreMsgToMessageTable(messageBody));
            pushMessage.setOriginMsg(messageBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushMessage;
    }

    private class MessageParserThread implements Runnable {
        private Context context;
        private PushMessage<MessageBody.Msg, MessageTable> pushMessage;

        private MessageParserThread(Context context, PushMessage<MessageBody.Msg, MessageTable> pushMessage) {
            this.context = context;
            this.pushMessage = pushMessage;
        }

        @Override
        public void run() {
            // The token is checked again because the task may run later than the isLogin check in
            // parse; with no token the message is dropped with no handling and no receipt.
            if (StringUtils.isNotEmpty(HealthMgmtApplication.getApp().getToken())) {
                if (pushMessage.getMsg() != null) {
                    int type = pushMessage.getMsg().getMsgBizType();
                    //处理消息数据
                    IMessageHandler handler = handlerMap.get(type);
                    if (handler != null) {
                        handler.handleMesaage(context, pushMessage);
                    }
                    //消息回执
                    if (StringUtils.isNotEmpty(pushMessage.getMsg().getMsgId())) {
                        // Runs even when no handler matched the type; the call gets no reference
                        // to this message.
                        MsgReceiptUtils.checkMsgDBAndSendMsg();
                    }
                }
            }
        }

    }
}
