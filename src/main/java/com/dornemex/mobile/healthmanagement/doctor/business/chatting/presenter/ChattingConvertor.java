/*
 * Converts chat messages between the local MessageTable row, the outgoing send request, the
 * incoming protobuf message and the session-list rows, and builds the rows derived from them. An
 * outgoing message is created by packageSendMsg and turned into a request by packSubmitMessage.
 * Incoming MessageBody.Msg objects go through pasreMsgToMessageTable, which builds the typed
 * payloads and flattens the one that matches the message type into msgContent. generateSession and
 * generateMessageContent turn a message into the header and preview text of its conversation row,
 * and the generateSessionIcon overloads build service-status rows from a message, a ServiceInfo or
 * a ServiceIconTimeRes time. The current doctor's open id, read from the application, decides
 * which side of a one-to-one message is the other party and whether a group preview gets a sender
 * prefix.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.constant.Message.ReportKind;
import com.dornemex.mobile.healthmanagement.constant.Message.TemplateTypeStyle;
import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgBehaviorReq;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgReq;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgService;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Behavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ImgType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.InspectionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PhoneType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PrescriptionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ReportType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Service;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;
import com.dornemex.mobile.healthmanagement.model.response.session.ServiceIconTimeRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NotifyUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.List;
import java.util.UUID;

/**
 * Description：消息数据转换，以及其他数据生成
 */
public class ChattingConvertor {

    /**
     * 包装发送消息Model,消息结构：MessageTable --> SendCloudUserMsgReq
     *
     * @param table
     * @param groupSessionId 群组模式下的会话id
     * @return
     */
    public static SendCloudUserMsgReq packSubmitMessage(MessageTable table, String groupSessionId) {

        // Request fields are copied from the table in order. msgContent is set first as the
        // default content and may be replaced below for image, text and voice messages.
        SendCloudUserMsgReq req = new SendCloudUserMsgReq();
        req.setContent(table.getMsgContent());//消息内容
        req.setCloudUserId(table.getToCloudUserId());//接收方cloudUserId
        req.setMsgType(table.getMsgType());//消息类型
        req.setGroupSessionId(groupSessionId);//群聊会话id

        // mutualId is set only when the row has a local id, so an empty local id leaves the
        // request field unset rather than empty.
        if (!TextUtils.isEmpty(table.getLocalMsgId())) {
            req.setMutualId(table.getLocalMsgId());//本地消息id
        }

        SendCloudUserMsgBehaviorReq behaviorReq = new SendCloudUserMsgBehaviorReq();//行为事件聊天消息Model
        // A message with no behavior still sends a behavior object, with url "" and action 0,
        // instead of leaving it null.
        behaviorReq.setUrl(table.getBehavior() != null ? table.getBehavior().getUrl() : "");
        behaviorReq.setAction(table.getBehavior() != null ? table.getBehavior().getAction() : 0);
        if (table.getBehavior() != null) {//行为描述
            if (table.getBehavior().getBehaviorDesc() != null) {
                behaviorReq.setBehaviorDesc(table.getBehavior().getBehaviorDesc());
            }
        }

        // style is copied only when a template is attached; every other message leaves it unset.
        if (table.getTemplateType() != null)
            req.setStyle(table.getTemplateType().getStyle());//模板消息类型

        req.setBehavior(behaviorReq);

        Service service = table.getService();
        if (service != null) {
            req.setService(new SendCloudUserMsgService(service.getMsgService(), service.getMsgServiceId()));
        }

        req.setMsgTime(table.getMsgTime());//消息发送时间

        //按照消息类型进行转换
        MessageType msgType = MessageType.match(req.getMsgType());
        // For IMG and TEXT the content becomes the picture URL or the text from the typed payload,
        // replacing the msgContent set earlier. VOICE sends the voice URL and duration only when
        // voiceType exists and otherwise keeps msgContent. All other types keep msgContent as it
        // is.
        switch (msgType) {
            case IMG:
                req.setContent(table.getImgType().getPicUrl());
                break;
            case TEXT:
                req.setContent(table.getTextType().getContent());
                break;
            case VOICE:
                VoiceType voiceType = table.getVoiceType();
                if (voiceType != null) {
                    req.setDuration(voiceType.getDuration());
                    req.setContent(voiceType.getVoiceUrl());
                }
                break;
            default:
                break;
        }
        return req;
    }

    /**
     * Builds an outgoing message with a fresh local id and read status 0. Message type, content
     * and time are not set here and are left for the caller to fill before packSubmitMessage.
     */
    public static MessageTable packageSendMsg(String sessionId, User fromUser, User toUser, String toCloudUserId, boolean isGroup) {

        MessageTable msg = new MessageTable();
        msg.setSessionId(sessionId);//设置会话id
        // The local id is a random UUID with its dashes removed, giving 32 hex characters;
        // packSubmitMessage later sends it as mutualId.
        msg.setLocalMsgId(UUID.randomUUID().toString().replace("-", ""));//设置本地消息id
        msg.setFromUserId(fromUser.getUserId());//设置消息来源用户id
        msg.setFromUser(fromUser);

        // In a one-to-one chat the given toUser is the recipient. In group mode toUser only
        // supplies the name, and a synthetic group user is stored instead.
        if (!isGroup) {//若不是群聊模式
            msg.setToUserId(toUser.getUserId());
            msg.setToUser(toUser);
        } else {//若为群聊模式,使用群聊专用的接收用户,其UserId为空
            User user = new User();
            user.setUserType(MessageUserType.GROUP);
            // For example, a toUser named "A" gives the group name "A的多人会诊".
            user.setUserName(toUser.getUserName() + "的多人会诊");
            user.setAccountId(HealthMgmtApplication.getApp().getDoctorAccountId());
            user.setUserAvatar("");
            // The group recipient has an empty user id, so toUserId is "" for group messages and
            // the real target is carried only by toCloudUserId.
            user.setUserId("");

            msg.setToUserId(user.getUserId());
            msg.setToUser(user);

        }

        msg.setToCloudUserId(toCloudUserId);

        msg.setChatType(ChatType.CHATTING);
        msg.setMsgBizType(MsgBizType.MESSAGE);
        msg.setReadStatus(0);
        msg.setSingleOrGroup(isGroup ? MessageGroupType.GroupSession : MessageGroupType.SingleSession);
        return msg;
    }

    /**
     * 新增对话
     *
     * @param msgTable
     * @param visible 会话是否可见
     * @return
     */
    public static SessionTable generateSession(MessageTable msgTable, boolean visible) {
        // A message without a session id yields null instead of a session row, so callers must
        // handle null.
        if (TextUtils.isEmpty(msgTable.getSessionId())) return null;
        SessionTable table = new SessionTable();
        table.setSessionId(msgTable.getSessionId());
        // Group sessions take their name and icon from the synthetic group recipient and use
        // toCloudUserId as cloudUserId; groupId is not set in this branch.
        if (msgTable.getSingleOrGroup() == MessageGroupType.GroupSession) {
            User toUserBean = msgTable.getToUser();

            table.setCloudUserId(msgTable.getToCloudUserId());
            table.setSessionIcon(toUserBean.getUserAvatar());
            table.setSessionName(toUserBean.getUserName());
            table.setToUserType(MessageUserType.GROUP);

        } else {
            User userInfo = null;
            // For one-to-one messages, if the current doctor sent the message the recipient is the
            // other party, otherwise the sender is. That user's id fills both cloudUserId and
            // groupId.
            if (HealthMgmtApplication.getApp().getDoctorOpenId().equals(msgTable.getFromUserId())) {
                userInfo = msgTable.getToUser();
            } else {
                userInfo = msgTable.getFromUser();
            }

            table.setCloudUserId(userInfo.getUserId());
            table.setGroupId(userInfo.getUserId());
            table.setSessionIcon(userInfo.getUserAvatar());
            table.setSessionName(userInfo.getUserName());
            table.setToUserType(MessageUserType.CLOUD_USER);
        }

        // The row's preview text comes from generateMessageContent, so the same rules, including
        // the group sender prefix, apply to the session list.
        table.setContent(generateMessageContent(msgTable));
        table.setMsgTime(msgTable.getMsgTime());
        table.setVisible(visible);
        return table;
    }

    /**
     * 生成小齿轮数据
     *
     * @param messageTable
     * @return
     */
    public static SessionIconTable generateSessionIcon(MessageTable messageTable) {
        // A row is produced only for a message that carries service data and a session id, and it
        // is returned only if its own enable() check passes; otherwise the result is null.
        if (messageTable == null) return null;
        if (messageTable.getService() != null && !TextUtils.isEmpty(messageTable.getSessionId())) {
            Service service = messageTable.getService();//当前消息的服务数据
            SessionIconTable sessionIcon = new SessionIconTable();
            // referIconTime is the message time. The show, hide and appointment times, the service
            // type and the status all come from the message's service data.
            sessionIcon.setReferIconTime(messageTable.getMsgTime());//设置更新时间
            sessionIcon.setSessionid(messageTable.getSessionId());//设置对话id
            sessionIcon.setShowIconTime(service.getShowIconTime());//显示时间
            sessionIcon.setHideIconTime(service.getHideIconTime());//隐藏时间
            sessionIcon.setMsgService(service.getMsgService());//设置服务类型
            sessionIcon.setMsgServiceStatus(service.getMsgServiceStatus());//设置服务状态
            sessionIcon.setAppointmentStartTime(service.getAppointmentStartTime());//设置约定开始时间
            sessionIcon.setAppointmentEndTime(service.getAppointmentEndTime());//设置约定结束时间
            return sessionIcon.enable() ? sessionIcon : null;
        }
        return null;
    }

    /**
     * 生成小齿轮数据
     *
     * @param sessionId
     * @param info
     * @return
     */
    public static SessionIconTable generateSessionIcon(String sessionId, ServiceInfo info) {
        // Maps a service-status response field by field: order status to status, start and end
        // time to show and hide time, and referTime to refer time. The caller must pass a non-null
        // info.
        SessionIconTable sessionIconTable = new SessionIconTable();
        sessionIconTable.setMsgServiceStatus(info.getServiceOrderStatus());
        sessionIconTable.setMsgService(info.getServiceType());
        sessionIconTable.setAppointmentEndTime(info.getAppointmentEndTime());
        sessionIconTable.setAppointmentStartTime(info.getAppointmentStartTime());
        sessionIconTable.setHideIconTime(info.getEndTime());
        sessionIconTable.setShowIconTime(info.getStartTime());
        sessionIconTable.setReferIconTime(info.getReferTime());
        sessionIconTable.setSessionid(sessionId);
        return sessionIconTable;
    }

    /**
     * Unlike the other overloads, a null time still gives a row with the session id and service
     * type set, and with the status and every time field set to -1.
     */
    public static SessionIconTable generateSessionIcon(String sessionId, int serviceType, ServiceIconTimeRes.ServiceTime time) {
        SessionIconTable table = new SessionIconTable();
        table.setSessionid(sessionId);
        table.setMsgService(serviceType);
        table.setMsgServiceStatus(time == null ? -1 : time.orderStatus);
        table.setReferIconTime(time == null ? -1L : time.referIconTime);
        table.setHideIconTime(time == null ? -1L : time.hideIconTime);
        table.setShowIconTime(time == null ? -1L : time.showIconTime);
        table.setAppointmentStartTime(time == null ? -1L : time.appointmentStartTime);
        table.setAppointmentEndTime(time == null ? -1L : time.appointmentEndTime);
        return table;
    }

    /**
     * 清空所有咨询的消息状态提示
     *
     * @param context
     */
    public static void clearAllMsgStatusNotify(Context context) {
        // Loads the session rows and, when the list has items, passes each row's database id to
        // NotifyUtils and clears the notification for that id.
        List<SessionTable> all = new DaoUtils().getSessionDao().queryAll(false);
        if (ListUtils.isNotEmpty(all)) {
            for (SessionTable table : all) {
                new NotifyUtils(context, table.getId().intValue()).clear();
            }
        }
    }

    /**
     * 创造session消息内容
     *
     * @param msgTable
     */
    public static String generateMessageContent(NotifyTable msgTable) {
        // Only the type and content are copied into a temporary MessageTable, so the preview uses
        // nothing else from the notification. For example, a TEMPLATE notification has no behavior
        // and previews as "[系统消息]".
        MessageTable table = new MessageTable();
        table.setMsgType(msgTable.getMsgType());
        table.setMsgContent(msgTable.getMsgContent());
        return generateMessageContent(table);
    }

    /**
     * 创造session消息内容
     *
     * @param msgTable
     */
    public static String generateMessageContent(@NonNull MessageTable msgTable) {
        // The preview starts empty. A type not handled below, a failed PHONE parse, or a REPORT
        // with no report data therefore yields "" before any group prefix is added.
        String sendMsg = "";
        String msgContent = msgTable.getMsgContent();
        // The template style defaults to CARD_STYLE when no template is attached; it is read only
        // by the TEMPLATE case.
        int msgType = msgTable.getTemplateType() != null ? msgTable.getTemplateType().getStyle() : TemplateTypeStyle.CARD_STYLE;

        switch (MessageType.match(msgTable.getMsgType())) {
            case TEXT:
                // Text previews have their HTML tags removed by StringUtils.clearHtmlTag.
                sendMsg = StringUtils.clearHtmlTag(msgContent);
                break;
            case IMG:
                sendMsg = "[图片消息]";
                break;
            case PHONE:
                try {
                    // Phone messages keep JSON in msgContent, and the preview is its content
                    // field. A parse failure is printed and leaves the preview empty.
                    sendMsg = new Gson().fromJson(msgContent, PhoneType.class).getContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CHINESE_PRESCRIONTIN:
            case PRESCRIPTION:
                sendMsg = "[线上处方]";
                break;
            case VIDEOCALL:
                sendMsg = "[视频通话]";
                break;
            case INSPECTION:
                sendMsg = "[检验检查申请单]";
                break;
            case REPORT:
                // Uses the parsed report object when one exists, otherwise parses msgContent as
                // JSON. The kind then chooses "[检验报告]" for JIANYAN_BAOGAO and "[检查报告]" for every
                // other kind.
                ReportType reportType = msgTable.getReportType();
                if (reportType == null) {
                    try {
                        reportType = new Gson().fromJson(msgTable.getMsgContent(), ReportType.class);
                    } catch (Exception ignore) {
                    }
                }
                if (reportType != null) {
                    if (reportType.getKind() == ReportKind.JIANYAN_BAOGAO) {
                        sendMsg = "[检验报告]";
                    } else {
                        sendMsg = "[检查报告]";
                    }
                }
                break;
            case VOICE:
                sendMsg = "[语音消息]";
                break;
            case TEMPLATE:
                sendMsg = "[系统消息]";
                // Business-card templates show their behavior description text in brackets, so
                // content "名片" gives "[名片]". Any other style, or a missing behavior or
                // description, keeps "[系统消息]".
                if (msgType == TemplateTypeStyle.BUSINESS_CARD_STYLE) {
                    if (msgTable.getBehavior() != null && msgTable.getBehavior().getBehaviorDesc() != null) {
                        sendMsg = "[" + msgTable.getBehavior().getBehaviorDesc().getContent() + "]";
                    }
                }
                break;
            case RESOURCE:
                String productName = "";
                // The course name comes from JSON in msgContent. If parsing fails the name stays
                // "" and the preview is "[课程] " with a trailing space.
                try {
                    productName = new Gson().fromJson(msgContent, ResourcesType.class).getProductName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendMsg = "[课程] " + productName;
                break;
        }
        // In group sessions, a message from a cloud user or doctor other than the current doctor
        // is prefixed with the sender's name and a full-width colon, for example "A：[图片消息]". The
        // doctor's own messages and senders with empty names get no prefix.
        if (msgTable.getSingleOrGroup() == MessageGroupType.GroupSession && msgTable.getFromUser() != null&&
                (msgTable.getFromUser().getUserType() == MessageUserType.CLOUD_USER || msgTable.getFromUser().getUserType() == MessageUserType.DOCTOR) &&
                !HealthMgmtApplication.getApp().getDoctorOpenId().equals(msgTable.getFromUserId()) && !TextUtils.isEmpty(msgTable.getFromUser().getUserName())) {
            sendMsg = msgTable.getFromUser().getUserName() + "：" + sendMsg;
        }
        return sendMsg;
    }

    /**
     * 单个消息Model转消息封装
     *
     * @param msg
     * @return
     */
    public static MessageTable pasreMsgToMessageTable(MessageBody.Msg msg) {

        // A null protobuf message gives null.
        if (msg == null) {
            return null;
        }

        MessageTable message = new MessageTable();

        message.setSessionId(msg.getSessionId());
        message.setMsgId(msg.getMsgId());
        message.setToCloudUserId(msg.getToCloudUserId());

        // The users and the service are wrapped without a null check, whereas each typed payload
        // below is wrapped only when its getter returns non-null and is otherwise stored as null.
        User fromUser = new User(msg.getFromUser());
        User toUser = new User(msg.getToUser());
        message.setFromUserId(fromUser.getUserId());
        message.setFromUser(fromUser);

        message.setToUser(toUser);
        message.setToUserId(toUser.getUserId());

        message.setTenantId(msg.getTenantId());
        message.setService(new Service(msg.getService()));
        message.setMsgBizType(msg.getMsgBizType());

        message.setMsgType(msg.getMsgType());
        message.setMsgTime(msg.getMsgTime());
        message.setChatType(msg.getChatType());
        message.setSpecialEffects(msg.getSpecialEffects());
        message.setSingleOrGroup(msg.getSingleOrGroup());


        message.setImgType(msg.getImgType() != null ? new ImgType(msg.getImgType()) : null);
        message.setTextType(msg.getTextType() != null ? new TextType(msg.getTextType()) : null);
        message.setVoiceType(msg.getVoiceType() != null ? new VoiceType(msg.getVoiceType()) : null);
        message.setTemplateType(msg.getTemplateType() != null ? TemplateType.generateTemplateType(msg.getTemplateType()) : null);
        message.setPhoneType(msg.getPhoneType() != null ? new PhoneType(msg.getPhoneType()) : null);
        message.setReportType(msg.getReportType() != null ? new ReportType(msg.getReportType()) : null);
        message.setResourcesType(msg.getResourcesType() != null ? new ResourcesType(msg.getResourcesType()) : null);
        message.setPrescriptionType(msg.getPrescriptionType() != null ? new PrescriptionType(msg.getPrescriptionType()) : null);
        message.setInspectionType(msg.getInspectionType() != null ? new InspectionType(msg.getInspectionType()) : null);
        message.setVideoCallType(msg.getVideoCallType() != null ? new VideoCallType(msg.getVideoCallType()) : null);


        message.setBehavior(msg.getBehavior() != null ? new Behavior(msg.getBehavior()) : null);

        // Once the payloads are built, msgContent is taken from the one that matches msgType: the
        // plain text or picture URL for TEXT and IMG, and the payload's JSON for the other listed
        // types. Types not listed leave msgContent unset.
        switch (MessageType.match(msg.getMsgType())) {
            case TEXT:
                message.setMsgContent(message.getTextType() != null ? message.getTextType().getContent() : "");
                break;
            case IMG:
                message.setMsgContent(message.getImgType() != null ? message.getImgType().getPicUrl() : "");
                break;
            case VOICE:
                message.setMsgContent(GsonUtils.objectToJson(message.getVoiceType()));
                break;
            case TEMPLATE:
                message.setMsgContent(GsonUtils.objectToJson(message.getTemplateType()));
                break;
            case RESOURCE:
                message.setMsgContent(GsonUtils.objectToJson(message.getResourcesType()));
                break;
            case VIDEOCALL:
                message.setMsgContent(GsonUtils.objectToJson(message.getVideoCallType()));
                break;
            case PRESCRIPTION:
                message.setMsgContent(GsonUtils.objectToJson(message.getPrescriptionType()));
                break;
            case PHONE:
                message.setMsgContent(GsonUtils.objectToJson(message.getPhoneType()));
                break;
            case INSPECTION:
                message.setMsgContent(GsonUtils.objectToJson(message.getInspectionType()));
                break;
            case REPORT:
                message.setMsgContent(GsonUtils.objectToJson(message.getReportType()));
                break;
            default:
                break;
        }

        message.setReadStatus(msg.getReadStatus());
        return message;
    }

    /**
     * 设置对象对应的消息内容字段
     *
     * @param table
     */
    public static void pasreMessageContent(MessageTable table) {
        //解析From和To对应的用户信息
        User fromUser = table.getFromUser();
        // Recomputes the user ids and msgContent of an existing row from its user objects and
        // typed payloads, using the same type rules as pasreMsgToMessageTable. A missing user
        // gives an empty id.
        User toUser = table.getToUser();
        table.setFromUserId(fromUser != null ? fromUser.getUserId() : "");
        table.setToUserId(toUser != null ? toUser.getUserId() : "");

        // Only the listed types overwrite msgContent; every other type keeps its stored content.
        switch (MessageType.match(table.getMsgType())) {
            case TEXT:
                table.setMsgContent(table.getTextType() != null ? table.getTextType().getContent() : "");
                break;
            case IMG:
                table.setMsgContent(table.getImgType() != null ? table.getImgType().getPicUrl() : "");
                break;
            case VOICE:
                table.setMsgContent(GsonUtils.objectToJson(table.getVoiceType()));
                break;
            case TEMPLATE:
                table.setMsgContent(GsonUtils.objectToJson(table.getTemplateType()));
                break;
            case RESOURCE:
                table.setMsgContent(GsonUtils.objectToJson(table.getResourcesType()));
                break;
            case VIDEOCALL:
                table.setMsgContent(GsonUtils.objectToJson(table.getVideoCallType()));
                break;
            case PRESCRIPTION:
                table.setMsgContent(GsonUtils.objectToJson(table.getPrescriptionType()));
                break;
            case PHONE:
                table.setMsgContent(GsonUtils.objectToJson(table.getPhoneType()));
                break;
            case INSPECTION:
                table.setMsgContent(GsonUtils.objectToJson(table.getInspectionType()));
                break;
            case REPORT:
                table.setMsgContent(GsonUtils.objectToJson(table.getReportType()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the unread marker for one message, which always starts with hadRead false.
     */
    public static MessageUnreadTable makeUnreadTable(String msgId, String sessionId,boolean isGroupSession) {
        MessageUnreadTable unreadTable = new MessageUnreadTable();
        unreadTable.setMsgId(msgId);
        unreadTable.setSessionId(sessionId);
        unreadTable.setHadRead(false);
        unreadTable.setIsGroupSession(isGroupSession);
        return unreadTable;
    }
}
