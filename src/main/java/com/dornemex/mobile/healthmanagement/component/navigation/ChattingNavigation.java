/*
 * Opens the chat screen for a user once a session id is known. A caller fills a
 * ChattingNavigation.Builder and calls readyGo. readyGo requires a cloud user id, resolves the
 * session id through getSessionId and writes it back into the builder. It then hands the builder
 * to a fresh ChattingNavigation, whose onChatting passes the fields to PageNavigator. A failure at
 * either step shows an error toast instead of navigating.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.task.GetSessionTask;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ChattingNavigation extends NavigationComponent{

    public ChattingNavigation(Context context) {
        super(context);
    }

    /**
     * The session id is checked again because an id from the local table or the server can still
     * be empty. Navigation uses this component's context; when called from readyGo, that is the
     * same context the builder holds.
     */
    private void onChatting(Builder builder){
        if (TextUtils.isEmpty(builder.sessionId)) {
            new Toastor(context).showErrorToast("sessionId为空");
            return;
        }
        PageNavigator.readyGoChattingActivity(context, builder.sessionId, builder.isGroupChat, builder.cloudUserId, builder.cloudPatientId,
                builder.position, builder.anthorMsgId, builder.anthorOrderId);
    }

    /**
     * Collects chat parameters through chainable setters. Only readyGo launches anything, and only
     * cloudUserId is required before it starts.
     */
    public static class Builder{
        private String sessionId;//会话id
        private String cloudUserId;
        private boolean isGroupChat = false;//是否群聊
        private int position = 1; //当前会话的页签
        private boolean readyGoBack = false;
        private Context context;
        private String cloudPatientId;
        private String anthorMsgId;
        private String anthorOrderId;


        public Builder(Context context){
            this.context = context;
        }

        public Builder setAnthorMsgId(String anthorMsgId) {
            this.anthorMsgId = anthorMsgId;
            return this;
        }

        public Builder setAnthorOrderId(String anthorOrderId) {
            this.anthorOrderId = anthorOrderId;
            return this;
        }

        public Builder setReadyGoBack(boolean readyGoBack) {
            this.readyGoBack = readyGoBack;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setGroupChat(boolean groupChat) {
            isGroupChat = groupChat;
            return this;
        }

        public Builder setCloudUserId(String cloudUserId) {
            this.cloudUserId = cloudUserId;
            return this;
        }

        /**
         * cloudUserId must be non-empty because both the local table lookup and the server request
         * in getSessionId are keyed on it.
         */
        public void readyGo(){
            if(TextUtils.isEmpty(cloudUserId)){
                new Toastor(context).showErrorToast("cloudUserId 为空");
                return;
            }
            getSessionId(context)
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String sessionId1) {
                            // Storing the value in the builder field matters, because onChatting
                            // reads builder.sessionId and not the emitted value.
                            sessionId = sessionId1;
                            new ChattingNavigation(context).onChatting(Builder.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            new Toastor(context).showErrorToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Resolution order is: an id set by the caller, then a cached SessionTable row for
         * cloudUserId, then a server request for one-to-one chats. A group chat with no known id
         * fails instead of creating a session. Each branch emits at most one id.
         */
        private Observable<String> getSessionId(Context context){
            if(!TextUtils.isEmpty(sessionId)){
                return Observable.just(sessionId);
            }
            SessionTable localData = new DaoUtils().getSessionDao().queryByPatientId(cloudUserId);
            if(localData != null){
                return Observable.just(localData.getSessionId());
            }
            if(!isGroupChat){
                return new GetSessionTask(context, cloudUserId)
                        .get()
                        .flatMap(createSessionResBaseDataResponse -> {
                            // Only RESULT_SUCCESS yields an id. Any other code becomes an error
                            // carrying the server's description, which readyGo shows as a toast.
                            if(createSessionResBaseDataResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS){
                                return Observable.just(createSessionResBaseDataResponse.getData().sessionId);
                            }
                            return Observable.error(new Exception(createSessionResBaseDataResponse.getResultDesc()));
                        });
            }else{
                return Observable.error(new Exception("找不到对应的会话"));
            }
        }

        public Builder setCloudPatientId(String cloudPatientId) {
            this.cloudPatientId = cloudPatientId;
            return this;
        }
    }
}
