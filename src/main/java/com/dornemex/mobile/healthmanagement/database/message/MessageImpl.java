package com.dornemex.mobile.healthmanagement.database.message;

import android.database.Cursor;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageTableDao;
import com.dornemex.mobile.greendao.SessionIconTableDao;
import com.dornemex.mobile.greendao.SessionTableDao;
import com.dornemex.mobile.greendao.SqlBuilder;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageType;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;
import com.dornemex.mobile.healthmanagement.utils.ListSortUtil;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * DAO for MessageTable rows. The doctor ID passed to BaseDao is read as doctorId to leave out the
 * doctor's own messages in read-state updates and unread counts.
 */
public class MessageImpl extends BaseDao<MessageTable, String> implements IMessageDao {

    public MessageImpl(String doctorID) {
        super(doctorID);
    }

    /**
     * Lists over 200 go to saveInternal in chunks of 200, which caps the number of rows per call.
     * For example, 450 items are saved as [0,200), [200,400) and [400,450). A list of exactly 200
     * is not split. A null list throws on size().
     */
    @Override
    public void save(List<MessageTable> messageTables) {
        // large lists are saved in batches of 200
        if (messageTables.size() > 200) {
            int from = 0;
            int to = 0;
            while (from < messageTables.size()) {
                to += 200;
                // The last partial chunk returns here. An exact multiple such as 400 instead ends
                // when from reaches size().
                if (to > messageTables.size()) {
                    saveInternal(messageTables.subList(from, messageTables.size()));
                    return;
                }
                saveInternal(messageTables.subList(from, to));
                from = to;
            }
        } else {
            saveInternal(messageTables);
        }

    }

    /**
     * Replaces stored rows that share an id with the incoming rows. It carries over readStatus 1
     * and the doctor-side video call content first. Both lookups must run before the deletes at
     * the end, or the old values are already gone.
     */
    private void saveInternal(List<MessageTable> messageTables) {
        if (ListUtils.isNotEmpty(messageTables)) {
            Map<String, MessageTable> videoCallTables = new HashMap<>();
            List<String> serverMsgIdList = new ArrayList<>();
            for (MessageTable messageTable : messageTables) {
                // Rows with neither msgId nor localMsgId add no id, so nothing is deleted for them
                // before they are inserted.
                String msgID = getMsgId(messageTable);
                if (!TextUtils.isEmpty(msgID)) {
                    serverMsgIdList.add(msgID);
                }
                // A video call message also registers its videoCallId. That id is used to find the
                // stored row whose localMsgId equals it. The id also joins the delete list, so
                // that stored row is replaced.
                if (messageTable.getMsgType() == MessageType.VIDEOCALL.value) {
                    if (messageTable.getVideoCallType() == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(messageTable.getVideoCallType().getVideoCallId())) {
                        continue;
                    }
                    String videoCallId = messageTable.getVideoCallType().getVideoCallId();
                    if (TextUtils.isEmpty(videoCallId)) {
                        continue;
                    }
                    // If several incoming messages share a videoCallId, the last one wins here.
                    videoCallTables.put(videoCallId, messageTable);
                    serverMsgIdList.add(videoCallId);
                }
            }
            // Matches either column because an incoming id may be a server id or a local id. Only
            // stored rows with readStatus 1 are fetched, so that status survives the rewrite.
            List<MessageTable> existMessageTableList = getQueryBuilder().whereOr(MessageTableDao.Properties.MsgId.in(serverMsgIdList), MessageTableDao.Properties.LocalMsgId.in(serverMsgIdList)).where(MessageTableDao.Properties.ReadStatus.eq(1)).list();
            if (ListUtils.isNotEmpty(existMessageTableList)) {
                Set<String> alreadyReadMsgIdSet = new HashSet<>();
                for (MessageTable existMessageTable : existMessageTableList) {
                    String msgID = getMsgId(existMessageTable);
                    if (!TextUtils.isEmpty(msgID)) {
                        alreadyReadMsgIdSet.add(msgID);
                    }
                }
                if (alreadyReadMsgIdSet.size() != 0) {
                    for (MessageTable messageTable : messageTables) {
                        if (alreadyReadMsgIdSet.contains(getMsgId(messageTable))) {
                            messageTable.setReadStatus(1);
                        }
                    }
                }
            }

            // Copies doctorContent from each stored call row (keyed by localMsgId = videoCallId)
            // onto the incoming message for that call.
            List<MessageTable> videoCallTableList = getQueryBuilder().where(MessageTableDao.Properties.LocalMsgId.in(videoCallTables.keySet()),
                    MessageTableDao.Properties.MsgType.eq(MessageType.VIDEOCALL.value)).list();
            if (ListUtils.isNotEmpty(videoCallTableList)) {
                for (MessageTable videoCallDoctorTable : videoCallTableList) {
                    MessageTable videoCallPatientTable = videoCallTables.get(videoCallDoctorTable.getLocalMsgId());
                    //医生端未接听底部tip内容，设置给病人端消息内容
                    VideoCallType videoCallDoctor = videoCallDoctorTable.getVideoCallType();
                    VideoCallType videoCallPatient = videoCallPatientTable.getVideoCallType();
                    videoCallPatient.setDoctorContent(videoCallDoctor.getDoctorContent());
                    videoCallPatientTable.setVideoCallType(videoCallPatient);
                }
            }

            // Deleting by both columns means a row first stored under a local id is replaced when
            // it comes back with a server id. This keeps one row per message.
            deleteByMsgId(serverMsgIdList);
            deleteByLocalMsgId(serverMsgIdList);
            insertList(messageTables);
        }
    }

    /**
     * Prefers msgId, then localMsgId. For example, msgId "" and localMsgId "L1" give "L1". Both
     * empty give "", which is treated as no id.
     */
    private String getMsgId(MessageTable messageTable) {
        String msgId = messageTable.getMsgId();
        String localMsgId = messageTable.getLocalMsgId();
        return !TextUtils.isEmpty(msgId) ? msgId : !TextUtils.isEmpty(localMsgId) ? localMsgId : "";
    }

    /**
     * Single-row form of the list save. It copies doctorContent from the stored row whose
     * localMsgId is the call id, but does not carry over readStatus.
     */
    @Override
    public void save(MessageTable messageTable) {
        if (messageTable.getMsgType() == MessageType.VIDEOCALL.value) {
            if (messageTable.getVideoCallType() != null
                    && !TextUtils.isEmpty(messageTable.getVideoCallType().getVideoCallId())) {
                MessageTable existMessageTable = queryByMsgId("", messageTable.getVideoCallType().getVideoCallId());
                if (existMessageTable != null) {
                    if (existMessageTable.getVideoCallType() != null) {
                        messageTable.getVideoCallType().setDoctorContent(existMessageTable.getVideoCallType().getDoctorContent());
                    }
                }
            }
        }
        // Both deletes skip empty ids, so a row with neither id is inserted without removing
        // anything.
        deleteByMsgId(messageTable.getMsgId());
        deleteByLocalMsgId(messageTable.getLocalMsgId());
        insert(messageTable);
    }

    /**
     * A non-empty msgId always wins. clientMsgId is used only when msgId is empty. unique() throws
     * if more than one row matches.
     */
    @Override
    public MessageTable queryByMsgId(String msgId, String clientMsgId) {
        if (!StringUtils.isEmpty(msgId)) {
            return getQueryBuilder().where(MessageTableDao.Properties.MsgId.eq(msgId)).unique();
        }
        if (!StringUtils.isEmpty(clientMsgId)) {
            return getQueryBuilder().where(MessageTableDao.Properties.LocalMsgId.eq(clientMsgId)).unique();
        }
        if (!StringUtils.isEmpty(msgId) && !StringUtils.isEmpty(clientMsgId)) {
            return getQueryBuilder().where(MessageTableDao.Properties.MsgId.eq(msgId), MessageTableDao.Properties.LocalMsgId.eq(msgId)).unique();
        }
        return null;
    }

    /**
     * Pages backwards by time. offset is a msgTime. If it is > 0, this returns the 20 newest
     * messages strictly older than offset; otherwise it returns the session's 20 newest. Other
     * messages with exactly the boundary time are skipped by lt().
     */
    @Override
    public List<MessageTable> queryMsgList(String sessionID, long offset) {
        List<MessageTable> messageTables;
        WhereCondition offsetCondition = MessageTableDao.Properties.MsgTime.lt(offset);
        WhereCondition conditionIM = MessageTableDao.Properties.SessionId.eq(sessionID);

        if (offset > 0) {
            messageTables = getQueryBuilder()
                    .where(offsetCondition, conditionIM)
                    .orderDesc(MessageTableDao.Properties.MsgTime)
                    .limit(20).list();
        } else {
            messageTables = getQueryBuilder()
                    .where(conditionIM)
                    .orderDesc(MessageTableDao.Properties.MsgTime)
                    .limit(20).list();
        }
        if (messageTables == null || messageTables.isEmpty()) {
            return new ArrayList<>();
        }
        // The query sorts newest-first to pick the page. The page is then re-sorted oldest-first
        // by the msgTime field.
        new ListSortUtil<MessageTable>().sort(messageTables, "msgTime", "asc");
        //加载其中的病人信息
        for (MessageTable msgTable : messageTables) {
            msgTable.getPatientInfo();
        }
        return messageTables;
    }

    /**
     * The anchor is looked up as a server id first, then as a local id. If found, this returns
     * every session message at or after the anchor's time, with no limit. If not found, it returns
     * the 20 oldest messages.
     */
    @Override
    public List<MessageTable> queryByAnchorMsgId(String sessionId, String msgId) {
        List<MessageTable> messageTables = new ArrayList<>();
        MessageTable messageTable = queryByMsgId(msgId, msgId);
        if (messageTable != null) {
            messageTables.addAll(getQueryBuilder().
                    where(MessageTableDao.Properties.SessionId.eq(sessionId),
                            MessageTableDao.Properties.MsgTime.ge(messageTable.getMsgTime()))
                    .orderAsc(MessageTableDao.Properties.MsgTime).list());
        } else {
            messageTables.addAll(getQueryBuilder().
                    where(MessageTableDao.Properties.SessionId.eq(sessionId))
                    .orderAsc(MessageTableDao.Properties.MsgTime)
                    .limit(20).list());
        }
        for (MessageTable message : messageTables) {
            message.getPatientInfo();
        }
        return messageTables;
    }

    @Override
    public List<MessageTable> queryByAnchorOrderId(String sessionId, String orderId) {
        return new ArrayList<>();
    }

    /**
     * Rows with a null msgId are never returned here, so messages that only have a local id are
     * ignored.
     */
    @Override
    public MessageTable queryLastMsgBySessionId(String sessionId) {
        List<MessageTable> messageList = getQueryBuilder().where(
                MessageTableDao.Properties.SessionId.eq(sessionId),
                MessageTableDao.Properties.MsgId.isNotNull())
                .orderDesc(MessageTableDao.Properties.MsgTime).limit(1).list();

        return ListUtils.isNotEmpty(messageList) ? messageList.get(0) : null;
    }

    @Override
    public MessageTable queryLastMsg() {
        List<MessageTable> messageList = getQueryBuilder().where(
                MessageTableDao.Properties.MsgId.isNotNull())
                .orderDesc(MessageTableDao.Properties.MsgTime).limit(1).list();

        return ListUtils.isNotEmpty(messageList) ? messageList.get(0) : null;
    }

    /**
     * Sets readStatus 2 to 1 for session messages not sent by doctorId. It does nothing if either
     * id is empty.
     */
    @Override
    public void updateMsgReadState(String sessionId) {
        if (TextUtils.isEmpty(doctorId) || TextUtils.isEmpty(sessionId)) {
            return;
        }
        List<MessageTable> messageList = getQueryBuilder().where(MessageTableDao.Properties.SessionId.eq(sessionId),
                MessageTableDao.Properties.FromUserId.notEq(doctorId),
                MessageTableDao.Properties.ReadStatus.eq(2)).list();
        if (ListUtils.isNotEmpty(messageList)) {
            for (MessageTable table : messageList) {
                table.setReadStatus(1);
            }
            updateList(messageList);
        }
    }

    /**
     * Counts messages with readStatus 2 that are not from doctorId, have SpecialEffects 0 and
     * SingleOrGroup 1, and sit in a visible session. The icon join only keeps icons whose
     * show/hide window contains now. isOnlyFollowup then requires such an icon with
     * MSG_SERVICE_STATUS 3.
     */
    @Override
    public int countSessionUnread(boolean isOnlyFollowup, boolean filterService) {
        int result = 0;
        long now = TimeComponent.getInstance().getNowTime();

        String columnReadStatus = MessageTableDao.Properties.ReadStatus.columnName;
        String columnSpecialEffects = MessageTableDao.Properties.SpecialEffects.columnName;
        String columnFromUserId = MessageTableDao.Properties.FromUserId.columnName;
        String columnSessionID = MessageTableDao.Properties.SessionId.columnName;
        String columnSingleOrGroup = MessageTableDao.Properties.SingleOrGroup.columnName;
        String columnSessionVisible = SessionTableDao.Properties.Visible.columnName;
        String columnShowIconTime = SessionIconTableDao.Properties.ShowIconTime.columnName;
        String columnHideIconTime = SessionIconTableDao.Properties.HideIconTime.columnName;

        List<String> filterServiceMessage = new ArrayList<>();
        for (MessageServiceType messageServiceType : MessageServiceType.values()) {
            if (!messageServiceType.isAppointment) {
                // With filterService, these equality tests for each non-appointment service type
                // are joined with OR.
                filterServiceMessage.add("MSG_SERVICE = " + messageServiceType.value);
            }
        }
        String sql = new SqlBuilder()
                .addQuery("COUNT(MSG." + columnReadStatus + ")")
                .addFrom("MESSAGE_TABLE" + " MSG")
                .addJoin("INNER JOIN SESSION_TABLE as SESSION  ON SESSION." + columnSessionID + " =  MSG." + columnSessionID)
                .addJoin("LEFT JOIN (SELECT *  FROM SESSION_ICON_TABLE WHERE " + columnShowIconTime + " < " + now + " AND " + columnHideIconTime + " > " + now + ") ICON ON ICON.SESSIONID = MSG.SESSION_ID")
                .addWhereCondition("MSG." + columnReadStatus + " = 2 ")
                .addWhereCondition("MSG." + columnFromUserId + " <> '" + doctorId + "'")
                .addWhereCondition("MSG." + columnSpecialEffects + " = 0 ")
                .addWhereCondition("MSG." + columnSingleOrGroup + " = 1")
                .addWhereCondition("SESSION." + columnSessionVisible + " = 1 ")
                .addWhereCondition(isOnlyFollowup ? "ICON.MSG_SERVICE_STATUS = 3" : "")
                .addWhereCondition(filterService ? "(" + TextUtils.join(" OR ", filterServiceMessage) + ")" : "")
                .build();
        Cursor cursor = null;

        try {
            // Every value is already concatenated into the SQL text, so there are no bind
            // arguments.
            cursor = getReadableDatabase().rawQuery(sql, new String[]{});
            // COUNT gives a single row. Any query error leaves the result at 0.
            while (cursor.moveToNext()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return result;
    }

    /**
     * Returns text messages with chat type 1 where userId is the sender or recipient and the
     * content contains keywords. A % or _ inside keywords acts as a LIKE wildcard.
     */
    @Override
    public List<MessageTable> searchContentByPatientName(String userId, String keywords) {
        return getQueryBuilder()
                .whereOr(MessageTableDao.Properties.FromUserId.eq(userId),
                        MessageTableDao.Properties.ToUserId.eq(userId))
                .where(MessageTableDao.Properties.MsgType.eq(com.dornemex.mobile.healthmanagement.constant.Message.MessageType.TEXT.value),
                        MessageTableDao.Properties.ChatType.eq(ChatType.CHATTING),
                        MessageTableDao.Properties.MsgContent.like("%" + keywords + "%"))
                .list();
    }


    @Override
    public void deleteByMsgId(String msgId) {
        if (!StringUtils.isEmpty(msgId)) {
            // Removes database rows only. Entities already loaded stay in the greenDAO identity
            // scope.
            getQueryBuilder().where(MessageTableDao.Properties.MsgId.eq(msgId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    @Override
    public void deleteByMsgId(List<String> msgIdList) {
        // A null or empty list does nothing, so no empty IN clause is built.
        if (msgIdList != null && msgIdList.size() > 0) {
            getQueryBuilder().where(MessageTableDao.Properties.MsgId.in(msgIdList))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    @Override
    public void deleteByLocalMsgId(String msgId) {
        if (!StringUtils.isEmpty(msgId)) {
            getQueryBuilder().where(MessageTableDao.Properties.LocalMsgId.eq(msgId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    @Override
    public void deleteByLocalMsgId(List<String> msgIdList) {
        if (msgIdList != null && msgIdList.size() > 0) {
            getQueryBuilder().where(MessageTableDao.Properties.LocalMsgId.in(msgIdList))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    @Override
    public AbstractDao<MessageTable, String> getAbstractDao() {
        // The cast through the raw AbstractDao type makes the DAO fit the generic signature.
        return (AbstractDao<MessageTable, String>) (AbstractDao) daoSession.getMessageTableDao();
    }
}
