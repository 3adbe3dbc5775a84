/*
 * Pulls all offline messages from the server, stores them locally and then acknowledges them.
 * getAllOfflineMsg returns at once when nobody is logged in; otherwise it subscribes to create
 * with a subscriber whose callbacks are all empty, so all the work happens inside the chain. On
 * new threads, each response's messages are parsed and passed to the message handler, and refresh
 * events are posted. Then the confirm id, if present, is sent back to the server.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.message.IMessageHandler;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.GetAllOfflineMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.OfflineMsg;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.MsgReceiptUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Descrip   : 向后台请求所有离线消息
 */

public class GetOfflinePushMsgTask extends BackgroundTask {

    public GetOfflinePushMsgTask(Context context) {
        super(context);
        setShowErrorToast(false);
    }

    /**
     * Fire-and-forget: the caller gets no result and no error, because every subscriber callback
     * is empty.
     */
    public void getAllOfflineMsg() {
        if (!HealthMgmtApplication.getApp().isLogin()) return;
        create().subscribe(new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
            }
        });
    }

    /**
     * 将离线消息插入到数据库
     */
    private void insertOrUpdateOffineMsgToDB(final List<OfflineMsg> list) {
        // Each message's JSON is parsed into a MessageTable. An item that fails to parse is logged
        // and skipped, so the remaining items are still handled. The parsed list, which may be
        // empty, goes to the message handler in one call. Receipts are checked only after that
        // call returns.
        List<MessageTable> messageList = new ArrayList<>();
        for (OfflineMsg item : list) {
            try {
                messageList.add((MessageTable) GsonUtils.json2b(item.getMsgPbJson(), MessageTable.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IMessageHandler.handleMessageList(messageList);
        //根据数据库的内容发送消息回执
        MsgReceiptUtils.checkMsgDBAndSendMsg();
    }


    @Override
    public Observable<BaseResponse> create() {
        // The chain starts as BaseDataResponse and ends as BaseResponse through the flatMap. When
        // there is no confirm id, it completes without emitting anything.
        return getApi().getAllOfflineMsg()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .doOnNext(new Consumer<BaseDataResponse<GetAllOfflineMsgRes>>() {
                    @Override
                    public void accept(BaseDataResponse<GetAllOfflineMsgRes> res) throws Exception {
                        // Storing and the refresh events happen in doOnNext, before the flatMap.
                        // So the confirm id is sent only after this response's messages have been
                        // handed to the database.
                        List<OfflineMsg> offlineMsgList = res.getData().getOfflineMsg();
                        // Both refresh events are posted only when at least one offline message
                        // came back.
                        if (ListUtils.isNotEmpty(offlineMsgList)) {
                            insertOrUpdateOffineMsgToDB(offlineMsgList);
                            //消息已经入库，刷新最近消息
                            EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                            //刷新设置项
                            EventBus.getDefault().post(new RefreshSettingEvent());
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<BaseDataResponse<GetAllOfflineMsgRes>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseDataResponse<GetAllOfflineMsgRes> res) throws Exception {
                        // A null response, null data or empty confirm id each lead to
                        // Observable.empty(), which completes the chain with no emission and no
                        // acknowledgement.
                        if (res != null && res.getData() != null && !StringUtils.isEmpty(res.getData().getConfirmId())) {
                            //有回执id时才发送消息回执
                            return getApi().sendConfirmId(res.getData().getConfirmId());
                        } else {
                            return Observable.empty();
                        }
                    }
                });
    }

    @Override
    public void handleResult(BaseResponse innerRes) {

    }
}
