/*
 * Takes a chat message built by the page, stores it locally and announces it to native chat
 * screens. dispatchHandler chains three RxJava stages in order: convertMessage turns the request's
 * msg object into a MessageTable, insertMsg saves it, and sendMsg posts a ChatMessageEvent when
 * the message has a msgId. The subscribeOn in insertMsg moves the whole chain onto the io
 * scheduler, and results are observed on the main thread. There, "0" becomes a success reply,
 * while any other result or an error becomes a failure reply.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.message.PushMessageParser;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * H5 JsBridge 处理 发送原生聊天消息
 */
public class SendNativeMsg extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String params, CallBackFunction callBack) {
        try {
            // The nesting makes conversion run first and sending last; rearranging the calls
            // changes that order.
            sendMsg(insertMsg(convertMessage(params))).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String result) {
                            if ("0".equals(result)) {
                                callBack.onCallBack(getCommonSuccessRes());
                            } else {
                                callBack.onCallBack(getCommonFailRes("跳转失败"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from any stage arrive here, and their message becomes the
                            // failure text.
                            callBack.onCallBack(getCommonFailRes(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            callBack.onCallBack(getCommonFailRes("跳转失败"));
        }
    }

    /**
     * 转换聊天消息的格式
     */
    private Observable<MessageTable> convertMessage(String json) {

        return Observable.just(json).map(new Function<String, MessageTable>() {
            @Override
            public MessageTable apply(String json) {
                try {
                    if (!StringUtils.isEmpty(json)) {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject msgJson = jsonObject.optJSONObject("msg");
                        // msgTime is overwritten with the shared clock's current time before
                        // mapping, so any time sent by the page is ignored.
                        msgJson.put("msgTime", TimeComponent.getInstance().getNowTime());
                        MessageTable message = GsonUtils.json2b(msgJson.toString(),
                                MessageTable.class);

                        // The nested sender and receiver objects are flattened into fromUserId and
                        // toUserId for storage.
                        if (message.getFromUser() != null) {
                            message.setFromUserId(message.getFromUser().getUserId());
                        }
                        if (message.getToUser() != null) {
                            message.setToUserId(message.getToUser().getUserId());
                        }

                        return message;
                    }
                } catch (Exception e) {
                    // Wrapping the exception routes a missing msg object or bad JSON to the
                    // observer's onError.
                    throw new RuntimeException(e);
                }
                // For empty input this null is returned from map, which RxJava 2 turns into a
                // NullPointerException delivered to onError.
                return null;
            }
        });
    }

    //再异步插入数据
    private Observable<MessageTable> insertMsg(Observable<MessageTable> messageObservable) {
        return messageObservable.map(new Function<MessageTable, MessageTable>() {
            @Override
            public MessageTable apply(MessageTable messageTable) {
                if (messageTable != null) {
                    // Saving happens before sendMsg runs, so the row is written before any
                    // ChatMessageEvent is posted.
                    PushMessageParser.getInstance(getContext()).saveMessage(getContext(), messageTable);
                }
                return messageTable;
            }
        }).subscribeOn(Schedulers.io());
    }

    //最后发送消息
    private Observable<String> sendMsg(Observable<MessageTable> messageObservable) {
        return messageObservable.map(new Function<MessageTable, String>() {
            @Override
            public String apply(MessageTable messageTable) {
                if (messageTable != null) {
                    if (!StringUtils.isEmpty(messageTable.getMsgId())) {
                        EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                        return "0";
                    } else {
                        // A message without a msgId gets a fresh 32-character hex id from a UUID
                        // with its dashes removed, and the reply is "1", which means failure.
                        messageTable.setLocalMsgId(UUID.randomUUID().toString().replace("-", ""));

                    }
                }
                return "1";
            }
        });
    }
}
