/*
 * Sends one chat message stored in a MessageTable row to the server, uploading an image or voice
 * attachment first when the row has no remote content yet. send() picks the path from the message
 * type. The image and voice paths upload the local file, write the returned URL back into the row,
 * and then hand the row to sendInternal, which posts the message itself. Each stage records
 * SENDING, SUCCESS or FAIL against the local message id through the state DAO, and posts a
 * ChatMessageEvent so chat views can redraw the row. The work happens in send() and its callbacks,
 * while create() and handleResult() do nothing here.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageSendState;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.database.message.IMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageStateDao;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.eventbus.ChatDialogueNumberUpdateEvent;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.SendCloudUserMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadPicRes;
import com.dornemex.mobile.healthmanagement.model.response.upload.UploadVoiceRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SendMessageTask extends BackgroundTask<BaseDataResponse<SendCloudUserMsgRes>> {

    /**
     * The row being sent. It is changed in place (msgId, msgContent, picUrl, voiceType), and every
     * callback below reads and writes this same object.
     */
    private MessageTable messageTable;
    private IMessageDao messageDao;
    private IMessageStateDao messageStateDao;
    /**
     * Passed to ChattingConvertor.packSubmitMessage so the submitted message is tied to this group
     * session.
     */
    private String groupSessionId;

    public SendMessageTask(Context context, String groupSessionId, MessageTable messageTable) {
        super(context);
        // Failures are not reported through the base task's error toast. They show up as FAIL
        // state plus a ChatMessageEvent instead; the one exception is the toast for a missing
        // voice file.
        setShowErrorToast(false);
        messageDao = new DaoUtils().getMessageDao();
        messageStateDao = new DaoUtils().getMessageStateDao();
        this.messageTable = messageTable;
        this.groupSessionId = groupSessionId;
    }

    public void send() {
        // MessageType.match maps the stored msgType. Only IMG and VOICE need an upload step first;
        // every other type goes straight to sendInternal.
        switch (MessageType.match(messageTable.getMsgType())) {
            case IMG:
                uploadImgAndSendToService(messageTable);
                break;
            case VOICE:
                uploadAudioAndSendToService(messageTable);
                break;
            default:
                sendInternal(messageTable);
                break;
        }
    }

    @Override
    public Observable<BaseDataResponse<SendCloudUserMsgRes>> create() {
        return null;
    }

    @Override
    public void handleResult(BaseDataResponse<SendCloudUserMsgRes> response) {

    }

    /**
     * Precondition: any attachment is already uploaded and its remote form is in msgContent. This
     * method is also the final step of both upload paths.
     */
    private void sendInternal(MessageTable messageTable) {

        // SENDING is stored and announced before the request, so the chat list can show the row as
        // pending while the call is in flight.
        messageStateDao.updateMessageState(MessageSendState.SENDING, messageTable.getLocalMsgId());

        EventBus.getDefault().post(new ChatMessageEvent(messageTable));

        // The payload is built from the row's current fields. Upload paths must therefore set
        // msgContent before calling here.
        RequestBody requestBody = NetUtils.generateRequestBody(ChattingConvertor.packSubmitMessage(messageTable, groupSessionId));

        executeAPI(getApi().sendCloudUserMsg(requestBody), new BaseApiSubscriber<BaseDataResponse<SendCloudUserMsgRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<SendCloudUserMsgRes> cloudUserMsgResResult) {
                // A call that succeeds but returns an empty msgId still counts as a failed send.
                // getData() must be non-null at this point.
                if (TextUtils.isEmpty(cloudUserMsgResResult.getData().getMsgId())) {
                    messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                    EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                } else {
                    // The server msgId is stored on the row and persisted before the state becomes
                    // SUCCESS, so listeners that react to the event already see the id.
                    messageTable.setMsgId(cloudUserMsgResResult.getData().getMsgId());
                    messageDao.save(messageTable);
                    messageStateDao.updateMessageState(MessageSendState.SUCCESS, messageTable.getLocalMsgId());
                    EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                    //发送成功后更新 dialogueNumberTotal
                    int dialogueNumberTotal = cloudUserMsgResResult.getData().getDialogueNumberTotal();
                    // The dialogue counter is refreshed only for messages that carry a service.
                    // The GetServiceInfoTask singleton keeps the new total, and
                    // ChatDialogueNumberUpdateEvent tells views about it.
                    if (messageTable.getService() != null) {
                        //发送消息的同时来更新信息滚动数。
                        GetServiceInfoTask.getInstance().updateDialogueNumberTotal(dialogueNumberTotal);
                        EventBus.getDefault().post(new ChatDialogueNumberUpdateEvent(messageTable, dialogueNumberTotal));
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                //post发送失败消息状态进行刷新
                messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
            }

            @Override
            public void onFinish() {
                // One more ChatMessageEvent is posted once the call ends, after the success or
                // failure handling above.
                super.onFinish();
                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
            }
        });
    }

    /**
     * If messageTable is null, nothing happens. If the local image file is missing, nothing
     * happens either: no state change and no event.
     */
    private void uploadImgAndSendToService(MessageTable messageTable){
        if (messageTable != null) {
            // A non-empty msgContent holds the image URL from an earlier upload (set below), so
            // the upload is skipped and only the message is sent.
            if (StringUtils.isNotEmpty(messageTable.getMsgContent())) {
                sendInternal(messageTable);
            } else {
                String localImgPath = messageTable.getLocalAttach();
                File file = new File(localImgPath);
                if (file.exists()) {
                    // The file goes in form field "file" with media type MultipartBody.FORM. Its
                    // name is passed through NetUtils.getValueEncoded.
                    RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", NetUtils.getValueEncoded(file.getName()), requestBody);

                    // SENDING is set before the upload starts, so the pending state covers both
                    // the upload and the later send.
                    messageStateDao.updateMessageState(MessageSendState.SENDING, messageTable.getLocalMsgId());

                    EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                    executeAPI(getApi().uploadFormPic(body), new BaseApiSubscriber<BaseDataResponse<UploadPicRes>>() {
                        @Override
                        public void onSuccess(BaseDataResponse<UploadPicRes> uploadPicResResult) {
                            String thumbnail = uploadPicResResult.getData().getThumbnail();
                            // An empty thumbnail means the upload gave nothing usable. The row is
                            // saved as it stands and marked FAIL.
                            if (TextUtils.isEmpty(thumbnail)) {
                                messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                                messageDao.save(messageTable);
                                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                            } else {
                                // The thumbnail URL goes into both ImgType.picUrl and msgContent.
                                // The non-empty msgContent is what lets a later send skip the
                                // upload. getImgType() must be non-null.
                                messageTable.getImgType().setPicUrl(thumbnail);
                                messageTable.setMsgContent(uploadPicResResult.getData().getThumbnail());
                                sendInternal(messageTable);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                            messageDao.save(messageTable);
                            EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                        }
                    });
                }
            }
        }
    }

    /**
     * getVoiceType() must return non-null, because it is dereferenced straight away. A non-empty
     * voiceUrl means the audio is already uploaded.
     */
    private void uploadAudioAndSendToService(MessageTable messageTable){
        VoiceType voiceType = messageTable.getVoiceType();
        if (!TextUtils.isEmpty(voiceType.getVoiceUrl())) {
            sendInternal(messageTable);
        } else {
            String mp3Path = messageTable.getLocalAttach();
            File file = new File(mp3Path);
            if (file.exists()) {
                // The audio goes in form field "voiceFile". Unlike the image path, SENDING is not
                // set here but when the upload is subscribed.
                RequestBody requestBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("voiceFile", NetUtils.getValueEncoded(file.getName()), requestBodyFile);
                // doOnSubscribe marks the row SENDING at the moment the upload actually starts.
                // The other three hooks only print debug lines.
                executeAPI(getApi().uploadMp3(body)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                                        System.out.println("sendVoiceDebug doOnSubscribe");
                                        messageStateDao.updateMessageState(MessageSendState.SENDING, messageTable.getLocalMsgId());
                                        EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                                    }
                                })
                                .doAfterTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        System.out.println("sendVoiceDebug doAfterTerminate");
                                    }
                                })
                                .doOnDispose(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        System.out.println("sendVoiceDebug doOnDispose");
                                    }
                                })
                                .doOnTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        System.out.println("sendVoiceDebug doOnTerminate");
                                    }
                                })
                        , new BaseApiSubscriber<UploadVoiceRes>() {
                            @Override
                            public void onSuccess(UploadVoiceRes uploadVoiceRes) {
                                System.out.println("sendVoiceDebug onSuccess");
                                // The voice upload response is read directly as UploadVoiceRes,
                                // not wrapped in BaseDataResponse as the image response is.
                                String voiceUrl = uploadVoiceRes.getResourceUrl();
                                if (TextUtils.isEmpty(voiceUrl)) {
                                    messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                                    messageDao.save(messageTable);
                                    EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                                } else {
                                    // The URL is written into voiceType, and the whole VoiceType
                                    // is then stored as JSON in msgContent. The row is saved
                                    // before sendInternal submits that JSON.
                                    voiceType.setVoiceUrl(uploadVoiceRes.getResourceUrl());
                                    messageTable.setMsgContent(GsonUtils.objectToJson(voiceType));
                                    messageTable.setVoiceType(voiceType);
                                    messageDao.save(messageTable);
                                    sendInternal(messageTable);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage) {
                                System.out.println("sendVoiceDebug onFailure");
                                messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                            }
                        });
            } else {
                // A missing local file fails at once. Besides the FAIL state and event, an error
                // toast is shown through Toastor directly.
                messageStateDao.updateMessageState(MessageSendState.FAIL, messageTable.getLocalMsgId());
                EventBus.getDefault().post(new ChatMessageEvent(messageTable));
                new Toastor(context).showErrorToast("语音文件不存在");
            }
        }
    }

}
