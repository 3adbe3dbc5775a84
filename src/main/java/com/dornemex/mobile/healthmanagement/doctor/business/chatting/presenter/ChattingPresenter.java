/*
 * Presenter for a doctor's chat screen with one patient session, or with a group when isGroupChat
 * is set. init must run first because it sets the DAOs, the session and user ids and the doctor
 * and patient User objects that every other method reads. initSession then loads the draft, the
 * service status and the message list, showing local rows first and the server history after it.
 * Every send method builds a row through initMessage, stores and shows it through preSendMsg, then
 * hands it to SendMessageTask. Order, consult and service state lives in the GetServiceInfoTask
 * singleton, which many methods read; requestServiceStatusInfo and destroy reset it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dornemex.mobile.greendao.GiveAdviceStatusTable;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetConfigListTask;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.app.task.SendMessageTask;
import com.dornemex.mobile.healthmanagement.app.task.UpdateSessionReadStateTask;
import com.dornemex.mobile.healthmanagement.app.task.UpdateSessionVisiableTask;
import com.dornemex.mobile.healthmanagement.app.task.VideoMessageUploadTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.component.VoiceComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.constant.Message.OrderStatus;
import com.dornemex.mobile.healthmanagement.database.message.IGiveAdviceStatusDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageUnreadDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDraftDao;
import com.dornemex.mobile.healthmanagement.database.message.IVideoMessageDao;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.IChattingView;
import com.dornemex.mobile.healthmanagement.eventbus.ChatDialogueNumberUpdateEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshCloudPatientIdEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.request.message.GetSessionHistoryReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Behavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ImgType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Service;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.GetServiceStatusInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.model.response.session.SessionHistoryMsgListRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ChattingPresenter extends BasePresenter<IChattingView> {

    private IMessageDao messageDao;
    private ISessionDao sessionDao;
    private IMessageUnreadDao messageUnreadDao;
    private ISessionDraftDao sessionDraftDao;
    private IGiveAdviceStatusDao giveAdviceStatusDao;
    private IVideoMessageDao videoMessageDao;

    private String sessionId;
    private boolean isGroupChat;
    //就诊人ID
    private String cloudPatientId;
    /**
     * Anchor ids pick the scroll target after each list load. A non-empty message id also makes
     * the first query load around that message.
     */
    private String anthorMsgId;
    private String anthorOrderId;

    private User doctor;
    private User patient;
    private String cloudUserId;

    /**
     * True only when the item's session id equals this chat's sessionId. It throws if init has not
     * set sessionId, and returns false for an item whose session id is null.
     */
    public boolean isSamePatient(MessageTable item) {
        if (sessionId.equals(item.getSessionId())) {
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Playback is stopped only when the voice singleton reports it is playing.
        if (VoiceComponent.getInstance().isPlaying()) {
            VoiceComponent.getInstance().stopVoice();
        }
        HealthMgmtApplication.getApp().removeVideoService(context);
        // The singleton's order and service state is reset on leaving, because that state belongs
        // to this session.
        GetServiceInfoTask.getInstance().reset();
    }

    public void saveSessionDraft() {
        String textDraft = getView().getEditContent();
        // An empty draft, or a missing session, never writes a draft. If the session exists, the
        // stored draft is removed instead, so clearing the input box also clears the saved draft.
        if (TextUtils.isEmpty(textDraft)
                || TextUtils.isEmpty(sessionId)) {
            if (!TextUtils.isEmpty(sessionId)) {
                sessionDraftDao.cleanTextDraft(sessionId);
            }
        } else {
            sessionDraftDao.saveTextDraft(sessionId, textDraft);
        }
    }

    public ChattingPresenter(IChattingView view, Context context) {
        super(view, context);
    }

    /**
     * Must be called before any other method. The ids passed here are kept in fields and the DAOs
     * come from a fresh DaoUtils.
     */
    public void init(String sessionId, boolean isGroupChat, String cloudUserId, String cloudPatientId, String anthorMsgId, String anthorOrderId) {
        DaoUtils daoUtils = new DaoUtils();
        messageDao = daoUtils.getMessageDao();
        sessionDao = daoUtils.getSessionDao();
        sessionDraftDao = daoUtils.getSessionDraftDao();
        giveAdviceStatusDao = daoUtils.getGiveAdviceStatusDao();
        videoMessageDao = daoUtils.getVideoMessageDao();
        messageUnreadDao = daoUtils.getMessageUnreadDao();

        this.sessionId = sessionId;
        this.isGroupChat = isGroupChat;
        this.cloudUserId = cloudUserId;
        this.cloudPatientId = cloudPatientId;
        this.anthorMsgId = anthorMsgId;
        this.anthorOrderId = anthorOrderId;

        this.doctor = new User();
        // The doctor info must already be loaded in the application object, because its fields are
        // read without a null check.
        DoctorInfo doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        HealthMgmtApplication.getApp().getPhone();
        doctor.setUserId(doctorInfo.getDoctorOpenId());
        doctor.setUserType(MessageUserType.DOCTOR);
        doctor.setUserName(doctorInfo.getDoctorName());
        doctor.setUserAvatar(doctorInfo.getDoctorAvatar());

        // Only the patient's id and type are set here; refreshPatient fills in the name and avatar
        // from local patient info when that info exists.
        this.patient = new User();
        patient.setUserId(cloudUserId);
        patient.setUserType(MessageUserType.CLOUD_USER);
        refreshPatient();
    }

    /**
     * initData's local query runs synchronously when it is subscribed, so the stored messages
     * reach the view before syncLastMessageList reads the view's last message.
     */
    public void initSession() {
        initData();
        syncLastMessageList();
        updateLastMsgState();
    }

    public void updateServiceState(MessageTable item) {
        // In a group chat the session id is sent as the openId; a single chat sends null. The same
        // rule is used for every service call in this class.
        String openId = isGroupChat ? sessionId : null;
        GetServiceInfoTask.getInstance().checkAndGetOrderId(getCloudUserId(), openId, false, "")
                .subscribe(addSubscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String orderId) {
                        boolean requestService = false;
                        Service service = item.getService();
                        // With no current order, a refresh is needed for any message that carries
                        // a service other than follow-up. A message with no service never triggers
                        // one.
                        if (TextUtils.isEmpty(orderId)) {
                            requestService = service != null && service.getMsgService() != MessageServiceType.FOLLOW_UP.value;
                        } else {
                            // With an order, a refresh is needed only when the message shows the
                            // service button and the cached service's order status differs from
                            // the message's. Example: a cached status of PROCESSING and a message
                            // carrying a different status start requestServiceStatusInfo.
                            if (service != null) {
                                //服务状态
                                int msgServiceStatus = service.getMsgServiceStatus();
                                // The button counts as shown only when both the show time and the
                                // hide time are greater than zero.
                                boolean showBtn = service.getShowIconTime() > 0 && service.getHideIconTime() > 0;
                                ServiceInfo avaliableService = GetServiceInfoTask.getInstance().getAvaliableService();

                                if (showBtn) {
                                    if (avaliableService != null
                                            && avaliableService.getServiceOrderStatus() != msgServiceStatus) {
                                        requestService = true;
                                    }
                                }
                            }
                        }
                        if (requestService) {
                            requestServiceStatusInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 更新会话未读数
     */
    public void updateLastMsgState() {
        // Recomputes this session's unread badge from the stored unread state.
        new UnReadPointComponent(context).updateChattingUnreadNum(sessionId);
    }

    public void initData() {
        // The draft and the service status are loaded alongside the messages and do not wait for
        // them.
        syncDraft();
        requestServiceStatusInfo();

        // The local query is deferred with fromCallable, so it runs at subscription and not when
        // the Observable is built.
        Observable<List<MessageTable>> obervable = Observable.fromCallable(() -> cleanAndInitMsgList());
        // An empty message id requests the newest history page; refreshMoreMsg passes the oldest
        // known message id instead.
        RequestBody requestBody = NetUtils.generateRequestBody(new GetSessionHistoryReq(sessionId, ""));
        Observable<List<MessageTable>> sessionHistory = executeAndCheckAPI(getApi().getSessionHistoryMsgList(requestBody))
                .flatMap(response -> {
                    // Server messages are stored first, and the list shown is then re-read from
                    // the database, so local unsent rows and server rows appear together.
                    messageDao.save(response.getData().getMessage());
                    return Observable.fromCallable(() -> cleanAndInitMsgList());
                });

        // concat emits the local list first and the server list only after that, so onNext
        // normally runs twice. If the request fails, the local list stays shown and an error toast
        // appears.
        Observable.concat(obervable, sessionHistory)
                .subscribe(addSubscribe(new DisposableObserver<List<MessageTable>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MessageTable> data) {
                        getView().refreshList(data);
                        // Scroll priority on each emission is the anchor message, then the anchor
                        // order, then the bottom of the list.
                        if (!TextUtils.isEmpty(anthorMsgId)) {
                            getView().scrollToMsgId(anthorMsgId);
                        } else if (!TextUtils.isEmpty(anthorOrderId)) {
                            getView().scrollToOrderId(anthorOrderId);
                        } else {
                            getView().scrollToListBottom();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

        //上传未上报的视频消息
        List<VideoMessageTable> message = videoMessageDao.queryUnReportMessage(sessionId);
        // Video messages not yet reported for this session are uploaded on every initData call,
        // apart from the list loading.
        if (ListUtils.isNotEmpty(message)) {
            new VideoMessageUploadTask(context, message).execute();
        }
    }

    /**
     * 获取服务信息
     */
    public void requestServiceStatusInfo() {
        // The singleton is reset before each request, so readers get fresh state after this
        // response and not a mix of old and new.
        GetServiceInfoTask.getInstance().reset();
        String openId = isGroupChat ? sessionId : null;
        GetServiceInfoTask.getInstance().requestServiceStatusInfo(getCloudUserId(), openId)
                .subscribe(addSubscribe(new DisposableObserver<GetServiceStatusInfoRes>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(GetServiceStatusInfoRes data) {
                        // The view gets the raw service list first. The other views use the single
                        // available service, which is read back from the singleton after the
                        // refresh.
                        getView().refreshService(data.getServiceInfo());
                        //获取刷新后的serviceInfo
                        ServiceInfo serviceInfo = GetServiceInfoTask.getInstance().getAvaliableService();
                        // Runs after the refresh so the give-advice tip is decided against the new
                        // order status and dialogue count.
                        checkAllowGiveAdviceShow();
                        getView().refreshPhoneButton(serviceInfo);
                        getView().refreshReceptionView(serviceInfo);
                        getView().refreshDialogueNum(serviceInfo);
                        // The event is posted only when the service carries a non-empty cloud
                        // patient id.
                        if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.getCloudPatientId())) {
                            EventBus.getDefault().post(new RefreshCloudPatientIdEvent(serviceInfo.getCloudPatientId()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Loads older messages for pull-to-refresh. Item 0 of the view's list is treated as the oldest
     * shown message, and its time is the boundary for the older query.
     */
    public void refreshMoreMsg() {
        List<MessageTable> listData = getView().getListData();

        // Fallback used when the server path yields nothing. It waits 500 ms and then queries the
        // database with the same boundary; an empty view list gives an empty result.
        Observable<List<MessageTable>> dbObservable = Observable.fromCallable(() -> {
            Thread.sleep(500);
            List<MessageTable> list = new ArrayList<>();
            if (ListUtils.isNotEmpty(listData)) {
                list = queryMessageList(listData.get(0).getMsgTime());
            }
            return list;
        });


        // Finds the first message with a non-empty server id, skipping local rows that have none
        // yet. If none exists, it sends "" and so asks for the newest page.
        Observable<String> lastMsgId = Observable.fromCallable(() -> {
            if (ListUtils.isNotEmpty(listData)) {
                for (MessageTable msg : listData) {
                    if (!TextUtils.isEmpty(msg.getMsgId())) {
                        return msg.getMsgId();
                    }
                }
            }
            return "";
        });

        // A failed history request is turned into an empty response, so the chain still continues
        // into the local query and does not end in onError.
        Observable<List<MessageTable>> netObservable = lastMsgId.flatMap(msgId -> {
            RequestBody requestBody = NetUtils.generateRequestBody(new GetSessionHistoryReq(sessionId, msgId));
            return getApi()
                    .getSessionHistoryMsgList(requestBody);
        })
                .onErrorReturn(e -> {
                    BaseDataResponse<SessionHistoryMsgListRes> baseDataResponse = new BaseDataResponse<>();
                    baseDataResponse.setData(new SessionHistoryMsgListRes());
                    return baseDataResponse;
                })
                .flatMap(response -> {
                    messageDao.save(response.getData().getMessage());
                    // After the server page is saved, the query runs again against the database
                    // with the same time boundary.
                    return Observable.fromCallable(() -> {
                        List<MessageTable> list = new ArrayList<>();
                        if (ListUtils.isNotEmpty(listData)) {
                            list = queryMessageList(listData.get(0).getMsgTime());
                        }
                        return list;
                    });
                });

        // An empty result from the server path switches to the delayed database query. All of this
        // runs on a new thread, and results are delivered on the main thread, where the header is
        // updated and refreshing stops on both completion and error.
        netObservable
                .flatMap(list -> ListUtils.isNotEmpty(list) ? Observable.just(list) : dbObservable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addSubscribe(new DisposableObserver<List<MessageTable>>() {
                    @Override
                    public void onComplete() {
                        getView().completeRefreshListView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().completeRefreshListView();
                    }

                    @Override
                    public void onNext(List<MessageTable> data) {
                        getView().updateHeader(data);
                    }
                }));
    }

    /**
     * Passes straight to the view's own list refresh.
     */
    public void refreshList() {
        getView().refreshList();
    }

    /**
     * cleanAndInitMsgList passes -1 for the first load; refreshMoreMsg passes the time of the
     * oldest shown message.
     */
    private List<MessageTable> queryMessageList(long msgTime) {
        return messageDao.queryMsgList(sessionId, msgTime);
    }

    /**
     * An anchor message id takes priority and loads rows around that message. Otherwise the
     * default session query runs.
     */
    private List<MessageTable> cleanAndInitMsgList() {
        if (!TextUtils.isEmpty(anthorMsgId)) {
            return queryByAnchorMsgId(anthorMsgId);
        }
        return messageDao.queryMsgList(sessionId, -1);
    }

    private List<MessageTable> queryByAnchorMsgId(String anchorMsgId) {
        return messageDao.queryByAnchorMsgId(sessionId, anchorMsgId);
    }

    private List<MessageTable> queryByAnchorOrderId(String anchorOrderId) {
        return messageDao.queryByAnchorOrderId(sessionId, anchorOrderId);
    }

    /**
     * Stores and shows the message locally before any network send, so it appears at once. Without
     * a session id it returns quietly; sendMsg2Service then shows the failure toast.
     */
    private void preSendMsg(MessageTable message) {
        if (StringUtils.isEmpty(sessionId)) return;

        // The session row is updated from the outgoing message, with the flag set to true; the
        // update is skipped when the converter returns null.
        SessionTable sessionTable = ChattingConvertor.generateSession(message, true);
        if (sessionTable != null) {
            sessionDao.insertOrUpdate(sessionTable);
        }

        messageDao.save(message);
        getView().addMessage(message);
        getView().scrollToListBottom();
        // Tells other screens to reload the recent-conversation list.
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }

    /**
     * Hands the stored message to SendMessageTask. In a group chat the session id is passed as the
     * openId, and in a single chat null.
     */
    private void sendMsg2Service(MessageTable message) {
        if (StringUtils.isEmpty(sessionId)) {
            getView().showErrorToast("发送失败，请稍后再试");
            return;
        }
        new SendMessageTask(context, isGroupChat ? sessionId : null, message).send();
    }

    /**
     * A null message is ignored. The time is renewed so the resent message sorts as the newest,
     * and the service is taken again from the current state. It is saved before the send so the
     * stored row matches what is sent.
     */
    public void resendMsg2Service(MessageTable message) {
        if (message != null) {
            message.setMsgTime(TimeComponent.getInstance().getNowTime());
            message.setService(GetServiceInfoTask.getInstance().getMsgService());
            messageDao.save(message);
            sendMsg2Service(message);
        }
    }

    /**
     * Fields shared by every outgoing message: session, sender and receiver, the current time, and
     * the current service from the singleton.
     */
    private MessageTable initMessage() {
        MessageTable message = ChattingConvertor.packageSendMsg(sessionId, doctor, patient, cloudUserId, isGroupChat);
        message.setMsgTime(TimeComponent.getInstance().getNowTime());
        message.setService(GetServiceInfoTask.getInstance().getMsgService());
        return message;
    }

    /**
     * editContent must not be null. Only one leading and one trailing newline are removed.
     * Example: "\n\nhi\n" first becomes "\nhi\n" and then "\nhi".
     */
    public void sendTextMsg(String editContent) {
        if (editContent.startsWith("\n")) {
            editContent = editContent.substring(1);
        }
        if (editContent.endsWith("\n")) {
            editContent = editContent.substring(0, editContent.length() - 1);
        }

        TextType textType = new TextType();
        textType.setContent(editContent);

        MessageTable message = initMessage();
        message.setMsgType(MessageType.TEXT.value);
        // The text is stored both as the plain content and inside TextType.
        message.setMsgContent(editContent);
        message.setTextType(textType);

        preSendMsg(message);
        sendMsg2Service(message);
    }

    public void sendAudioMsg(String localPath) {
        // The voice length comes from the recorded file; the file stays local and is referenced
        // through localAttach.
        long duration = FileUtils.getAudioDuration(localPath);
        VoiceType voiceType = new VoiceType();
        voiceType.setDuration(duration);

        MessageTable message = initMessage();
        message.setMsgType(MessageType.VOICE.value);
        message.setLocalAttach(localPath);
        message.setVoiceType(voiceType);

        preSendMsg(message);
        sendMsg2Service(message);
    }

    public void sendImgMsg(Uri imgUri, String imgPath) {
        // A given path is used as it is; only when it is null is the path resolved from the Uri.
        String localPath = imgPath == null ? FileUtils.getFilePathFromUri(getContext(), imgUri) : imgPath;
        ImgType imgType = new ImgType();

        MessageTable message = initMessage();
        message.setMsgType(MessageType.IMG.value);
        message.setLocalAttach(localPath);
        message.setImgType(imgType);

        preSendMsg(message);
        sendMsg2Service(message);
    }

    /**
     * Sends one separate message per resource, each saved, shown and sent in turn. The list and
     * every product type must be non-null.
     */
    public void sendRecommendResources(List<ResourcesType> resourcesList) {
        for (ResourcesType resources : resourcesList) {
            String url = HealthMgmtApplication.getApp().getFunctionConfig().getWebAppHost();
            String resourcesUrl = "";
            // Example: ARTICLE with product id 42 gives host +
            // "doctor/articalDetail?productId=42". A VOICE resource uses its product id for both
            // voiceId and productId, and any other type gets an empty URL.
            if (resources.getProductType().equals("ARTICLE")) {
                resourcesUrl = url + "doctor/articalDetail?productId="
                        + resources.getProductId();
            } else if (resources.getProductType().equals("VOICE")) {
                resourcesUrl = url + "doctor/playingAudio?voiceId="
                        + resources.getProductId() + "&productId="
                        + resources.getProductId();
            }

            MessageTable message = initMessage();
            message.setMsgType(MessageType.RESOURCE.value);
            // The whole resource is stored as JSON in the content and also kept as ResourcesType.
            message.setMsgContent(new Gson().toJson(resources));
            Behavior behavior = new Behavior();
            behavior.setUrl(resourcesUrl);
            message.setBehavior(behavior);
            message.setResourcesType(resources);

            preSendMsg(message);
            sendMsg2Service(message);
        }
    }

    /**
     * Every message in the session is marked read locally and the unread count is cleared, even
     * when the view has no messages.
     */
    public void syncLastMessageList() {
        messageDao.updateMsgReadState(sessionId);
        messageUnreadDao.clearMsgUnread(sessionId);

        // The session row is built from the view's last message, but read state is reported with
        // the newest stored message. Nothing more is updated when the view list is empty.
        MessageTable lastMsg = getView().getLastMessage();
        if (lastMsg != null) {
            // A last message without a receiver is given this chat's cloud user id before it
            // becomes the session row.
            if (TextUtils.isEmpty(lastMsg.getToCloudUserId()))
                lastMsg.setToCloudUserId(cloudUserId);
            SessionTable sessionTable = ChattingConvertor.generateSession(lastMsg, true);
            if (sessionTable != null) {
                sessionDao.insertOrUpdate(sessionTable);
                // A hidden session is made visible again on the server, because the doctor has
                // opened it.
                if (!sessionTable.getVisible()) {
                    new UpdateSessionVisiableTask(context, sessionId).execute();
                }
            }

            //上报会话最新一条消息的已读状态
            if (!TextUtils.isEmpty(sessionId)) {
                MessageTable lastMsgBySession = messageDao.queryLastMsgBySessionId(sessionId);
                if (lastMsgBySession != null) {
                    new UpdateSessionReadStateTask(context, sessionId, lastMsgBySession.getMsgId()).execute();
                }
            }
        }
    }

    /**
     * 赠送服务：赠送会话次数
     *
     * @param quantity 赠送的会话次数
     */
    public void givePaintDialogueNum(int quantity) {
        String openId = isGroupChat ? sessionId : null;
        Observable<String> orderNumber = GetServiceInfoTask.getInstance().checkAndGetConsultId(getCloudUserId(), openId);
        // An empty consult id becomes an error, which goes to onFailure without any server call.
        Observable<BaseResponse> observable = orderNumber.flatMap(o -> {
            if (TextUtils.isEmpty(o)) {
                return Observable.error(new Exception("没有相关的咨询"));
            } else {
                return getApi().giveDialogueNum(quantity, o, "true");
            }
        });

        // Loading is shown before the call and hidden on success and on failure. A non-success
        // result code hides it with no toast and no state change.
        getView().showLoading();
        executeAPI(observable, new BaseSubscriber<BaseResponse, IChattingView>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                getView().hideLoading();
                if (data.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                    //更新session和service信息
                    GetServiceInfoTask.getInstance().updateDialogueNumberTotal(quantity);
                    EventBus.getDefault().post(new ChatDialogueNumberUpdateEvent(quantity));
                    getView().refreshDialogueNum(GetServiceInfoTask.getInstance().getAvaliableService());
                }
            }

            @Override
            protected void onFailure(int errorCode, String errMsg) {
                getView().hideLoading();
                Toast.makeText(context, "赠送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 请求服务列表
     */
    public void syncOpenStatus() {
        refreshConfigList();
        String[] configId = {ConfigCode.CHAT.code};
        new GetConfigListTask(getContext(), getCloudUserId(), configId).execute();
    }

    public void refreshConfigList() {
        // Reads the locally stored service options for the chat config code.
        List<ServiceOptionTable> list = new DaoUtils().getServiceStatusDao().queryByCode(ConfigCode.CHAT.code);
        getView().showServiceStatusOption(list);
    }

    /**
     * 是否能显示送诊断建议
     * return 可以返回true，反之false
     */
    public boolean isAllowGiveAdviceShow() {
        GiveAdviceStatusTable statusTable = giveAdviceStatusDao.queryGiveAdviceStatus(sessionId, getOrderId());
        if (statusTable == null
                || statusTable.getStatus() != 1) {
            return true;
        }
        return false;
    }

    /**
     * 更新送诊断建议状态
     */
    public void updateGiveAdviceStatus() {
        // Marks advice as given for the current order. Nothing is written when there is no order
        // id, and errors are ignored.
        GetServiceInfoTask.getInstance().checkAndGetOrderId(getCloudUserId(), isGroupChat ? sessionId : null, false, "")
                .subscribe(addSubscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String orderId) {
                        if (!TextUtils.isEmpty(orderId)) {
                            GiveAdviceStatusTable statusTable = new GiveAdviceStatusTable();
                            statusTable.setSessionId(sessionId);
                            statusTable.setOrderId(orderId);
                            statusTable.setStatus(1);
                            giveAdviceStatusDao.insertOrUpdate(statusTable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The page gets the cloud user id, the session id and the patient User as parameters.
     */
    public void onSystemMessageClick(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("cloudUserId", getCloudUserId());
        params.put("sessionId", sessionId);
        params.put("patient", patient);
        new UrlNavigation(context).switchKingdeeDoctorPage(url, getCloudUserId(), params);
    }

    public void syncDraft() {
        // A missing draft leaves the input box as it is.
        SessionDraftTable draft = sessionDraftDao.queryDraft(sessionId);
        if (draft != null) {
            getView().syncDraft(draft.getTextDraft());
        }
    }

    public void onSelectOption(ServiceOptionTable table) {
        // The executor is chosen from the option's config id. Order and consult ids are added only
        // when an available service is cached.
        ConfigExecutor executor = ServiceConfig.match(table.getConfigId()).getExecutor();
        Map<String, Object> params = new HashMap<>();
        params.put("patient", patient);
        params.put("sessionId", sessionId);
        ServiceInfo service = GetServiceInfoTask.getInstance().getAvaliableService();
        if (service != null) {
            params.put("orderId", service.getOrderId());
            params.put("consultId", service.getConsultId());
        }
        executor.exec(context, table, getCloudUserId(), params);
    }

    public void checkAndShowWarningTips() {
        // Group chats never show the warning; the order check below therefore always runs with a
        // null openId.
        if (isGroupChat) return;

        GetServiceInfoTask.getInstance()
                .checkAndGetOrderId(getCloudUserId(), isGroupChat ? sessionId : null, false, "")
                .subscribe(addSubscribe(new DisposableObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().showWarningTips(false);
                    }

                    @Override
                    public void onNext(String orderId) {
                        // The warning shows only when there is no order id; an error hides it.
                        getView().showWarningTips(TextUtils.isEmpty(orderId));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void checkAllowGiveAdviceShow() {
        // The tip is hidden first, so every path that does not show it leaves it hidden.
        getView().showDialogueGiveTips(View.GONE);
        if (isGroupChat) return;

        ServiceInfo serviceInfo = GetServiceInfoTask.getInstance().getAvaliableService();
        // Shown only in a single chat whose order is waiting for reception or in progress, with a
        // dialogue total of zero, when advice has not been marked given for that order.
        if (serviceInfo != null
                && (serviceInfo.getServiceOrderStatus() == OrderStatus.WAITING_RECEIPTION
                || serviceInfo.getServiceOrderStatus() == OrderStatus.PROCESSING)
                && serviceInfo.getDialogueNumberTotal() == 0) {
            if (isAllowGiveAdviceShow()) {
                getView().showDialogueGiveTips(View.VISIBLE);
            }
        }
    }

    public String getOrderId() {
        // Reads the order id held by the shared singleton, not a field of this presenter.
        return GetServiceInfoTask.getInstance().getOrderId();
    }

    /**
     * Refreshes the dialogue count from the cached service without a network call, then decides
     * the give-advice tip again.
     */
    public void checkAndRefreshDialogueNum() {
        ServiceInfo serviceInfo = GetServiceInfoTask.getInstance().getAvaliableService();
        if (serviceInfo != null) {
            getView().refreshDialogueNum(serviceInfo);
        }

        checkAllowGiveAdviceShow();
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    /**
     * Reads the local patient record for cloudUserId. With no record, the patient's name and
     * avatar keep their earlier values.
     */
    public void refreshPatient() {
        SessionPatientInfoTable patientInfo = new DaoUtils().getSessionPatientInfoDao().getPatient(cloudUserId);
        if (patientInfo != null) {
            patient.setUserName(patientInfo.getName());
            patient.setUserAvatar(patientInfo.getAvatar());
        }
    }

    /**
     * Takes effect at the next initData, when the list is loaded and scrolled.
     */
    public void setAnthorOrderId(String anthorOrderId) {
        this.anthorOrderId = anthorOrderId;
    }

    public void setAnthorMsgId(String anthorMsgId) {
        this.anthorMsgId = anthorMsgId;
    }

    /**
     * A successful call reloads the service status, which resets and refills the shared order
     * state; a failure shows the server's message.
     */
    public void advanceVisit(String orderId) {
        getView().showLoading();
        executeAPI(getApi().advanceReception(orderId), new BaseSubscriber<BaseResponse, IChattingView>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                getView().hideLoading();
                requestServiceStatusInfo();
            }

            @Override
            protected void onFailure(int errorCode, String errMsg) {
                getView().hideLoading();
                getView().showErrorToast(errMsg);
            }
        });
    }

    /**
     * Same flow as advanceVisit, but it calls the accept-reception endpoint for the order.
     */
    public void acceptReception(String orderId) {
        getView().showLoading();
        executeAPI(getApi().acceptReception(orderId), new BaseSubscriber<BaseResponse, IChattingView>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                getView().hideLoading();
                requestServiceStatusInfo();
            }

            @Override
            protected void onFailure(int errorCode, String errMsg) {
                getView().hideLoading();
                getView().showErrorToast(errMsg);
            }
        });
    }
}
