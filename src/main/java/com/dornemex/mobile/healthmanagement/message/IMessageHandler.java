package com.dornemex.mobile.healthmanagement.message;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.PushMessage;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.MsgReceiptUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有消息详情处理接口
 */

public abstract class IMessageHandler {

    /**
     * 处理这条消息,这是一个默认实现
     *
     * @param context
     * @param message 这条消息的详情
     */
    public void handleMesaage(Context context, PushMessage<MessageBody.Msg, MessageTable> message) {
        // 需要从数据库判断是否需要响应消息
        boolean isCanNotify = canNotify(message.getMsg());
        // 首先存数据库
        save(context, message.getMsg());

        // canNotify was taken before save on purpose, because ChatMessageHandler.canNotify looks
        // the msgId up in the table save writes to. The receive record is written for every
        // message, even ones that fail the user check below.
        MessageReceiveTable receive = new MessageReceiveTable();
        receive.setMsgId(message.getMsg().getMsgId());
        receive.setMsgTime(message.getMsg().getMsgTime());
        new DaoUtils().getMessageReceiveDao().insertOrUpdate(receive);

        // 收发方字段为空 不展现消息
        if (!checkMessageDoctor(message.getMsg())) return;

        // A status bar notification needs both the handler's verdict and the push's own flag. A
        // notifyId of -1 lets the handler pick the id.
        if (isCanNotify && message.isShouldNotify()) {
            notifyToStatusBar(context, message.getMsg(), message.getNotifyId());
        }
        // In-app events fire even during do-not-disturb and for redelivered messages.
        notifyMessage(context, message.getMsg());
        MsgReceiptUtils.init();

    }

    /**
     * Default rule: notify unless do-not-disturb is active.
     */
    public boolean canNotify(MessageTable message) {
        return !isNoDisturb();
    }

    /**
     * 实现方法如何存数据库
     *
     * @param context
     * @param message 这条消息的详情
     */
    public abstract void save(Context context, MessageTable message);

    /**
     * 是否要进行消息内部的通知
     *
     * @param context
     * @param message 这条消息的详情
     */
    public abstract void notifyMessage(Context context, MessageTable message);

    /**
     * 是否要进行系统层面的通知
     *
     * @param context
     * @param message 这条消息的详情
     */
    public abstract void notifyToStatusBar(Context context, MessageTable message,int notifyBarID);


    /**
     * Shorthand with showUnreadMark and isBatchMessage both true.
     */
    public static void handleMessageList(List<MessageTable> messageList) {
        handleMessageList(messageList, true, true);
    }

    /**
     * 按所属医生分组处理消息
     *
     * @param messageList
     */
    public static void handleMessageList(List<MessageTable> messageList, boolean showUnreadMark, boolean isBatchMessage) {
        // 按医生分组消息
        Map<String, List<MessageTable>> messagesMap = new LinkedHashMap<>();
        // Groups messages by the doctor they belong to. LinkedHashMap keeps the groups in
        // first-seen order.
        for (int i = 0; i < messageList.size(); i++) {
            MessageTable message = messageList.get(i);
            // 收发方字段都为空 不展现消息
            if (message == null || (message.getToUser() == null && message.getFromUser() == null)) {
                // A message is skipped only when both sides are null. One null side still goes on
                // to the key lookup.
                continue;
            }
            // Maps tenant id to that hospital's doctor openId, taken from the logged-in user's
            // hospital list. It is empty when there is no user info.
            Map<String, String> doctorTenantDoctorOpenIdMap = new HashMap<>();

            UserInfo userInfo = HealthMgmtApplication.getApp().getUserInfo();
            if (userInfo != null && userInfo.getHospitalInfoList() != null) {
                for (HospitalInfoList item : userInfo.getHospitalInfoList()) {
                    doctorTenantDoctorOpenIdMap.put(item.getTenantId(), item.getDoctorOpenId());
                }
            }

            String key = "";
            // For single chat (1), the key is the user id of the side that has an account id,
            // to-side first. For other chats, it is the doctor openId of the message's tenant.
            if (message.getSingleOrGroup() == MessageGroupType.SingleSession) {
                if (message.getToUser() != null && !TextUtils.isEmpty(message.getToUser().getAccountId())) {
                    key = message.getToUser().getUserId();
                } else if (message.getFromUser() != null && !TextUtils.isEmpty(message.getFromUser().getAccountId())) {
                    key = message.getFromUser().getUserId();
                }
            } else {
                if (!TextUtils.isEmpty(message.getTenantId()) && doctorTenantDoctorOpenIdMap.containsKey(message.getTenantId())) {
                    key = doctorTenantDoctorOpenIdMap.get(message.getTenantId());
                }
            }

            // A message with no resolvable key is dropped and never stored.
            if (!TextUtils.isEmpty(key)) {
                List<MessageTable> messages = messagesMap.get(key);
                if (messages == null) {
                    messages = new ArrayList<>();
                    messagesMap.put(key, messages);
                }
                messages.add(message);
            }
        }
        for (Map.Entry<String, List<MessageTable>> item : messagesMap.entrySet()) {
            String tenantDoctorOpenId = item.getKey();
            List<MessageTable> messages = item.getValue();

            // 批量处理消息
            try {
                // Each group is written as one batch. If anything throws, every message of that
                // group is retried alone so one bad message does not lose the rest. Errors are
                // only printed.
                handleMessageList(tenantDoctorOpenId, messages, showUnreadMark, isBatchMessage);
            } catch (Exception e) {
                e.printStackTrace();

                // 出现异常则逐条处理
                for (MessageTable message : messages) {
                    List<MessageTable> list = new ArrayList<>();
                    list.add(message);
                    try {
                        handleMessageList(tenantDoctorOpenId, list, showUnreadMark, isBatchMessage);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds all rows first, then writes them through a DaoUtils bound to this doctor's openId.
     */
    private static void handleMessageList(String currentDoctorOpenID, List<MessageTable> messageList, boolean showUnreadMark, boolean isBatchMessage) throws Exception {
        List<MessageTable> list = new ArrayList<>();
        List<SessionTable> sessionTableList = new ArrayList<>();
        List<MessageReceiveTable> receiveTables = new ArrayList<>();
        List<SessionIconTable> sessionTableIconList = new ArrayList<>();
        List<MessageUnreadTable> unreadTables = new ArrayList<>();
        for (MessageTable message : messageList) {
            // Messages without a msgId are dropped and get no receive record.
            if (TextUtils.isEmpty(message.getMsgId())) {
                continue;
            }
            // 收发方字段为空 不展现消息
            if (!checkMessageDoctor(message)) {
                continue;
            }
            if (message.getMsgBizType() == MsgBizType.MESSAGE) {
                // Parses the content in place before session rows are built from it.
                ChattingConvertor.pasreMessageContent(message);

                // 群聊消息
                if (message.getSingleOrGroup() == MessageGroupType.GroupSession) {
                    SessionTable sessionTable = ChattingConvertor.generateSession(message, true);
                    if (sessionTable != null) {
                        sessionTableList.add(sessionTable);
                    }
                    MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), message.getSessionId(), true);
                    unreadTables.add(unread);
                } else {
                    // 单聊消息
                    if (message.getReadStatus() != 0 || message.getSpecialEffects() != 1) {
                        // 更新到会话列表
                        SessionTable sessionTable = ChattingConvertor.generateSession(message, true);
                        if (sessionTable != null) {
                            sessionTableList.add(sessionTable);
                        }
                        // 处理多用户对象
                        SessionIconTable sessionIconTable = ChattingConvertor.generateSessionIcon(message);
                        if (sessionIconTable != null) {
                            sessionTableIconList.add(sessionIconTable);
                        }
                    }
                }

                // Every type-1 message is saved. Unread single chats with special effects
                // (readStatus 0, specialEffects 1) skip the session and icon updates.
                list.add(message);
            } else if (message.getMsgBizType() == MsgBizType.DEPARTMENT_HALL) {
                // Type 3 only adds an unread mark under the department hall session.
                MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), ConfigMessage.Notify.DepartmentHall.sessionId, false);
                unreadTables.add(unread);
            } else if (message.getMsgBizType() == MsgBizType.NOTIFY) {
                // 通知消息处理
                if(showUnreadMark){
                    // Notify messages get an unread mark only when showUnreadMark is set.
                    MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), ConfigMessage.Notify.Notify.sessionId, false);
                    unreadTables.add(unread);
                }
                NotifyTable notifyTable = NotifyMessageHandler.generateNotifyTableByMessageTable(message);
                // The notify row is written at once inside the loop, through a DaoUtils without
                // the doctor openId. It persists even if a later batch write throws.
                new DaoUtils().getNotifyDao().inserOrUpdateMsg(notifyTable);
            }
            // Every message that got this far gets a receive record, including unrecognised
            // business types.
            MessageReceiveTable receive = new MessageReceiveTable();
            receive.setMsgId(message.getMsgId());
            receive.setMsgTime(message.getMsgTime());
            receiveTables.add(receive);
        }

        DaoUtils daoUtils = new DaoUtils(currentDoctorOpenID);
        // Write order is icons, messages, sessions, receive records, then unread marks. A throw
        // stops the remaining writes and the caller falls back to one message at a time.
        daoUtils.getSessionIconDao().updateByMessages(sessionTableIconList);
        daoUtils.getMessageDao().save(list);
        daoUtils.getSessionDao().insertOrUpdate(sessionTableList);
        daoUtils.getMessageReceiveDao().insertOrUpdate(receiveTables);
        daoUtils.getMessageUnreadDao().insertOrUpate(unreadTables);

    }

    // 判断消息是否合规
    private static boolean checkMessageDoctor(MessageTable message) {
        // Both sides must be present.
        if (message.getToUser() != null && message.getFromUser() != null) {
            return true;
        }
        return false;
    }


    // 只在通知才进行免打扰判断拦截
    protected boolean isNoDisturb() {
        // Defaults are 23:00 to 7:00, switched off.
        String startTime = SettingUtils.get(HealthMgmtApplication.getApp().getApplicationContext(), "KEY_NODISTURB_START_TIME", "23:00");
        String endTime = SettingUtils.get(HealthMgmtApplication.getApp().getApplicationContext(), "KEY_NODISTURB_END_TIME", "7:00");
        boolean nodisturbStatus = SettingUtils.get(HealthMgmtApplication.getApp().getApplicationContext(), "KEY_NODISTURB_STATUS", false);
        String now = DateUtils.getNowDateStrYMDHMS();
        // 比较结束时间与开始时间
        boolean isEndTimeSmall = DateUtils.compareTime(endTime, startTime, "HH:mm");
        //免打扰开始时间
        String nodisturbStartTimeYmd = DateUtils.getNowDateStrYMD() + " " + startTime + ":00";
        //免打扰结束时间  按比较结果算作当天或第二天
        String nodisturbEndTimeYmd = "";
        // The start uses today's date. The end uses today or tomorrow depending on how
        // compareTime ranks end against start. Each is built as the date plus " HH:mm:00".
        if (isEndTimeSmall) {
            nodisturbEndTimeYmd = DateUtils.getNowDateStrYMD() + " " + endTime + ":00";
        } else {
            nodisturbEndTimeYmd = DateUtils.getNextDateStrYMD() + " " + endTime + ":00";
        }
        // Returns true only when switched on and now lies between start and end; a window that
        // runs past midnight also holds from midnight up to today's end.
        if (nodisturbStatus) {
            boolean isOneDoy = DateUtils.compareTimeAnd(now, nodisturbStartTimeYmd);
            boolean isSecondDoy = DateUtils.compareTimeAnd(nodisturbEndTimeYmd, now);
            if (isOneDoy && isSecondDoy) {
                return true;
            }
            if (!isEndTimeSmall && DateUtils.compareTimeAnd(DateUtils.getNowDateStrYMD() + " " + endTime + ":00", now)) {
                return true;
            }
        }
        return false;
    }
}
