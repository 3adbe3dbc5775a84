/*
 * Builds and sends one group message of text, image, voice or recommended resources to the
 * recipients set through setPatientList. Each send method builds a local GroupMessageTable record,
 * a MessageTable whose JSON becomes the record's content body, and a SendGroupMessageReq built
 * from both. Text and resources go straight to sendMsg. Images and voice are first uploaded
 * through the helper presenters, and the returned URL is patched into the content body and the
 * request before sending. On success the record is stored with the server id and refresh events
 * are posted. The send methods show loading first, and the upload and send failure paths hide it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.database.groupMessage.IGroupMsgDao;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageSendView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshGroupMsgListEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.request.groupMessage.SendGroupMessageReq;
import com.dornemex.mobile.healthmanagement.model.request.groupMessage.SendGroupMessageRes;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgBehaviorReq;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgService;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ImgType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送消息
 */
public class GroupMessageSendPresenter extends BasePresenter<IGroupMessageSendView> {

    /**
     * Recipients for the next message; set this before any send method runs, since iniGroupMsg
     * copies it into the record and a null list gives zero recipients.
     */
    private List<PatientModel> patientList;

    private IGroupMsgDao iGroupMsgDao = new DaoUtils().getGroupMsgDao();

    /**
     * Helper presenters share this presenter's view and context; each holds one listener, which is
     * replaced on every upload.
     */
    private UploadImgPresenter uploadImgPresenter;
    private UploadVoicePresenter uploadVoicePresenter;

    public GroupMessageSendPresenter(IGroupMessageSendView view, Context context) {
        super(view, context);
        uploadImgPresenter = new UploadImgPresenter(view, context);
        uploadVoicePresenter = new UploadVoicePresenter(view, context);
    }

    /**
     * 推荐资源
     *
     * @param resourcesTypes
     */
    public void sendRecommendResources(List<ResourcesType> resourcesTypes) {
        getView().showLoading();

        // Each resource becomes its own group message with its own local id and request, so N
        // resources produce N server calls behind a single loading indicator.
        for (ResourcesType resourcesType : resourcesTypes) {
            GroupMessageTable groupMessage = iniGroupMsg(MessageType.RESOURCE.value);

            MessageTable messageTable = initMessaage(MessageType.RESOURCE.value);

            messageTable.setResourcesType(resourcesType);
            groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

            SendGroupMessageReq request = initReq(groupMessage, messageTable);
            // The request content is the resource serialized as JSON; it is set here after initReq
            // because initReq fills content only for text.
            request.setContent(GsonUtils.objectToJson(resourcesType));
            sendMsg(groupMessage, request);
        }
    }

    /**
     * 发送文字消息
     *
     * @param content
     */
    public void sendTextMsg(String content) {
        getView().showLoading();
        GroupMessageTable groupMessage = iniGroupMsg(MessageType.TEXT.value);

        MessageTable messageTable = initMessaage(MessageType.TEXT.value);
        TextType textType = new TextType();
        textType.setContent(content);
        messageTable.setTextType(textType);
        // The text is stored twice: inside the JSON content body kept locally, and as the request
        // content that initReq fills.
        groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

        sendMsg(groupMessage, initReq(groupMessage, messageTable));
    }


    private void upLoadImg(final GroupMessageTable groupMessage, String filePath, final SendGroupMessageReq request) {
        uploadImgPresenter.uploadImgAndSendToService(filePath);
        // The listener is set after the upload starts; the upload presenter reads its field only
        // when it reports a result or an error.
        uploadImgPresenter.setUploadImgListener(new UploadImgPresenter.UploadImgListener() {
            @Override
            public void onSuccess(String thumbnail) {
                // The uploaded thumbnail URL becomes the request content and, after a JSON round
                // trip of the content body, the image's picUrl, so the stored record points at the
                // server copy.
                request.setContent(thumbnail);
                MessageTable messageTable = (MessageTable) GsonUtils.jsonToBean(groupMessage.getContentBody(), MessageTable.class);
                messageTable.getImgType().setPicUrl(thumbnail);
                groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

                sendMsg(groupMessage, request);
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(context, "上传图片失败", Toast.LENGTH_SHORT).show();
                getView().hideLoading();
            }
        });
    }

    /**
     * 发送图片消息
     */
    public void sendImgMsg(Uri uri, String outfilePath) {
        getView().showLoading();
        // An explicit output path wins over the URI; if the URI cannot be resolved to a path, the
        // send ends with a toast before any record is built.
        String filePath = (outfilePath == null) ? FileUtils.getFilePathFromUri(getContext(), uri) : outfilePath;
        if (filePath == null || filePath.isEmpty()) {
            Toast.makeText(context, "上传图片失败", Toast.LENGTH_SHORT).show();
            getView().hideLoading();
            return;
        }
        GroupMessageTable groupMessage = iniGroupMsg(MessageType.IMG.value);

        MessageTable messageTable = initMessaage(MessageType.IMG.value);
        ImgType imgType = new ImgType();
        // The image starts with an empty ImgType; its picUrl is filled only after the upload
        // succeeds.
        messageTable.setImgType(imgType);
        groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

        SendGroupMessageReq request = initReq(groupMessage, messageTable);

        upLoadImg(groupMessage, filePath, request);
    }

    private void upLoadVoice(final GroupMessageTable groupMessage, final String filePath, final SendGroupMessageReq request) {
        uploadVoicePresenter.uploadAudioAndSendToService(filePath);
        uploadVoicePresenter.setUploadVoiceListener(new UploadVoicePresenter.UploadVoiceListener() {
            @Override
            public void onSuccess(String resourceUrl, long voiceDuration) {
                // The duration sent to the server comes from the content body built in
                // sendAudioMsg, not from this callback's voiceDuration argument.
                MessageTable messageTable = (MessageTable) GsonUtils.jsonToBean(groupMessage.getContentBody(), MessageTable.class);
                messageTable.getVoiceType().setVoiceUrl(resourceUrl);
                groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

                request.setContent(resourceUrl);
                request.setDuration(messageTable.getVoiceType().getDuration());
                sendMsg(groupMessage, request);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed voice upload only hides loading and shows no toast, unlike the image
                // path.
                getView().hideLoading();
            }
        });
    }

    /**
     * 发送音频消息
     *
     * @param filePath
     */
    public void sendAudioMsg(String filePath) {
        getView().showLoading();
        GroupMessageTable groupMessage = iniGroupMsg(MessageType.VOICE.value);

        MessageTable messageTable = initMessaage(MessageType.VOICE.value);
        // The duration is measured from the local file before the upload and kept in the VoiceType
        // of the content body.
        long duration = FileUtils.getAudioDuration(filePath);
        VoiceType voiceType = new VoiceType();
        voiceType.setDuration(duration);
        messageTable.setVoiceType(voiceType);

        groupMessage.setContentBody(GsonUtils.objectToJson(messageTable));

        SendGroupMessageReq request = initReq(groupMessage, messageTable);

        upLoadVoice(groupMessage, filePath, request);
    }

    private void sendMsg(final GroupMessageTable groupMessage, SendGroupMessageReq request) {
        executeAPI(getApi().sendGroupMsg(NetUtils.generateRequestBody(request)),
                new BaseSubscriber<BaseDataResponse<SendGroupMessageRes>, IGroupMessageSendView>() {
                    @Override
                    protected void onSuccess(BaseDataResponse<SendGroupMessageRes> response) {
                        getView().hideLoading();
                        SendGroupMessageRes res = response.getData();
                        // The server's group message id is stored alongside the local id before
                        // the upsert, so detail lookups by group message id can find the record.
                        groupMessage.setGroupMsgId(res.groupMsgResponeDto.groupMsgId);
                        iGroupMsgDao.insertOrUpdate(groupMessage);
                        // Two events tell the group message list and the recent messages screen to
                        // reload; the page then closes.
                        EventBus.getDefault().post(new RefreshGroupMsgListEvent());
                        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
                        getView().showSuccessToast("发送消息成功");
                        getView().finishPage();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // On failure the page stays open, and the view is told through
                        // onSendMessageFailed after loading is hidden.
                        getView().showErrorToast(msg);
                        getView().hideLoading();
                        getView().onSendMessageFailed();
                    }
                });
    }

    public void resetMessage() {

    }

    private GroupMessageTable iniGroupMsg(int msgType) {
        GroupMessageTable groupMessage = new GroupMessageTable();
        groupMessage.setUserList(this.patientList);
        groupMessage.setMsgType(msgType + "");
        // Three selected patients give a sendUserNum of 3 and an unReadUserNum of 3, since nothing
        // has been read when the record is created.
        groupMessage.setSendUserNum((groupMessage.getUserList() == null) ? 0 : groupMessage.getUserList().size());
        groupMessage.setUnReadUserNum(groupMessage.getSendUserNum());
        groupMessage.setCreateDate(DateUtils.getNowDateStrYMDHMS());
        // The local id is a random UUID with its hyphens removed (32 hex characters), and it is
        // sent as the request's mutualId.
        groupMessage.setLocalGroupMsgId(UUID.randomUUID().toString().replace("-", ""));
        return groupMessage;
    }

    private MessageTable initMessaage(int msgType) {
        MessageTable message = new MessageTable();
        message.setMsgType(msgType);
        return message;
    }

    private SendGroupMessageReq initReq(GroupMessageTable groupMessage, MessageTable messageTable) {
        SendGroupMessageReq req = new SendGroupMessageReq();
        // The same user list fills both the id list and the patient list of the request.
        req.setCloudUserIds(groupMessage.getUserList());
        req.setCloudPatientDtos(groupMessage.getUserList());
        req.setService(new SendCloudUserMsgService(5, ""));

        SendCloudUserMsgBehaviorReq behavior = new SendCloudUserMsgBehaviorReq();
        req.setBehavior(behavior);
        req.setMsgType(groupMessage.getMsgType_int());
        // The message time is the creation string converted back to milliseconds; a string that
        // fails to parse gives 0.
        req.setMsgTime(dateToStamp(groupMessage.getCreateDate()));
        req.setMutualId(groupMessage.getLocalGroupMsgId());

        if (groupMessage.getMsgType_int() == MessageType.TEXT.value) {
            req.setContent(messageTable.getTextType().getContent());
        } else if (groupMessage.getMsgType_int() == MessageType.RESOURCE.value) {
            String appHost = HealthMgmtApplication.getApp().getFunctionConfig().getWebAppHost();
            String url = "";
            ResourcesType resType = messageTable.getResourcesType();
            // Only the ARTICLE and VOICE product types get a URL; any other type leaves the
            // behavior URL empty. An ARTICLE with product id 42 gets the web app host followed by
            // doctor/articalDetail?productId=42, and a VOICE puts the same id into both voiceId
            // and productId.
            if (resType.getProductType().equals("ARTICLE")) {
                url = appHost + "doctor/articalDetail?productId=" + resType.getProductId();
            } else if (resType.getProductType().equals("VOICE")) {
                url = appHost + "doctor/playingAudio?voiceId=" + resType.getProductId() + "&productId=" + resType.getProductId();
            }
            behavior.setUrl(url);
        }
        return req;
    }

    /**
     * Parses text in the form year-month-day hour:minute:second in the device's default time zone
     * and returns epoch milliseconds; null input or any parse error returns 0 instead of throwing.
     */
    public static Long dateToStamp(String s) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(s);
            return date.getTime();
        } catch (Exception e) {
            return 0l;
        }
    }

    public void setPatientList(List<PatientModel> patientList) {
        this.patientList = patientList;
    }
}
