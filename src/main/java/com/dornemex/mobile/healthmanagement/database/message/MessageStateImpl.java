/*
 * Tracks the send state of each message, one row per message id, in one doctor's greenDAO session.
 * Reads turn the stored state code into a MessageSendState through match and fall back to NORMAL,
 * while writes store the enum's state code. resetMessageState moves every row still marked SENDING
 * to FAIL in one batch update.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageStateTable;
import com.dornemex.mobile.greendao.MessageStateTableDao;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageSendState;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class MessageStateImpl extends BaseDao<MessageStateTable, String> implements IMessageStateDao {

    public MessageStateImpl(String doctorID) {
        super(doctorID);
    }

    @Override
    public MessageSendState queryMessageState(String messageId) {
        // A null or empty id, or one with no stored row, yields NORMAL; unique() fails if more
        // than one row shares the id.
        if (!TextUtils.isEmpty(messageId)) {
            MessageStateTable messageStateTable = getQueryBuilder()
                    .where(MessageStateTableDao.Properties.MsgId.eq(messageId))
                    .build().unique();

            if (messageStateTable != null) {
                return MessageSendState.match(messageStateTable.getMsgState());
            } else {
                return MessageSendState.NORMAL;
            }
        } else {
            return MessageSendState.NORMAL;
        }
    }

    @Override
    public void updateMessageState(MessageSendState messageSendState, String messageId) {
        // Upsert: an existing row only has its state changed and is updated; otherwise a new row
        // holding the id and state code is inserted. Unlike queryMessageState, the id is not
        // checked for emptiness here.
        MessageStateTable messageStateTable = getQueryBuilder()
                .where(MessageStateTableDao.Properties.MsgId.eq(messageId))
                .build().unique();

        if (messageStateTable != null) {
            messageStateTable.setMsgState(messageSendState.state);
            update(messageStateTable);
        } else {
            MessageStateTable tableMessageState = new MessageStateTable();
            tableMessageState.setMsgId(messageId);
            tableMessageState.setMsgState(messageSendState.state);
            insert(tableMessageState);
        }
    }

    @Override
    public void resetMessageState() {
        List<MessageStateTable> messageList = getQueryBuilder().
                where(MessageStateTableDao.Properties.MsgState.eq(MessageSendState.SENDING.state))
                .list();
        // Each SENDING row is switched to FAIL in memory and all are written back with one
        // updateList call; an empty result writes nothing.
        if (ListUtils.isNotEmpty(messageList)) {
            for (MessageStateTable message : messageList) {
                message.setMsgState(MessageSendState.FAIL.state);
            }
            updateList(messageList);
        }
    }

    @Override
    public AbstractDao<MessageStateTable, String> getAbstractDao() {
        return (AbstractDao<MessageStateTable, String>) (AbstractDao) daoSession.getMessageStateTableDao();
    }
}
