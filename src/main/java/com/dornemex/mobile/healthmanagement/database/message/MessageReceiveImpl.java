/*
 * Stores received-message rows for one doctor's session through greenDAO, matched by message id.
 * Writes replace rows instead of editing them: insertOrUpdate deletes any stored rows with the
 * same message ids, then inserts the given objects, and updateReceive performs only the delete
 * step. Lists over 200 entries are cut into consecutive slices of at most 200, each with its own
 * delete, so no single IN clause carries more than 200 ids.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.greendao.MessageReceiveTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class MessageReceiveImpl extends BaseDao<MessageReceiveTable, String> implements IMessageReceiveDao {

    public MessageReceiveImpl(String doctorID) {
        super(doctorID);
    }

    @Override
    public AbstractDao<MessageReceiveTable, String> getAbstractDao() {
        // The generated dao is cast through the raw AbstractDao type so that its generic
        // parameters are accepted as MessageReceiveTable and String without a compile-time check.
        return (AbstractDao<MessageReceiveTable, String>) (AbstractDao) daoSession.getMessageReceiveTableDao();
    }

    @Override
    public List<MessageReceiveTable> queryAll() {
        return getQueryBuilder().list();
    }

    @Override
    public void updateReceive(List<MessageReceiveTable> messageReceiveTables) {
        // Example with 450 rows: the slices are 0–200 and 200–400, then toIndex becomes 600, past
        // the end, so the tail 400–450 is taken and the loop breaks; with exactly 400 rows the
        // loop ends once fromIndex reaches 400.
        if (messageReceiveTables.size() > 200) {
            int fromIndex = 0;
            int toIndex = 0;
            while (fromIndex < messageReceiveTables.size()) {
                toIndex += 200;
                if (toIndex > messageReceiveTables.size()) {
                    updateReceiveInternal(messageReceiveTables.subList(fromIndex, messageReceiveTables.size()));
                    break;
                } else {
                    updateReceiveInternal(messageReceiveTables.subList(fromIndex, toIndex));
                    fromIndex = toIndex;
                }
            }
        } else {
            updateReceiveInternal(messageReceiveTables);
        }

    }

    private void updateReceiveInternal(List<MessageReceiveTable> messageReceiveTables) {
        List<String> msgIdList = new ArrayList<>();
        for (MessageReceiveTable messageTable : messageReceiveTables) {
            msgIdList.add(messageTable.getMsgId());
        }
        // Removes every stored row whose msgId appears in this slice; deleted entities are left
        // attached to greenDAO's identity scope.
        getQueryBuilder().where(MessageReceiveTableDao.Properties.MsgId.in(msgIdList)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void insertOrUpdate(MessageReceiveTable message) {
        // Deleting by msgId before inserting makes this replace an existing row for the message
        // rather than add a second one.
        getQueryBuilder().where(MessageReceiveTableDao.Properties.MsgId.eq(message.getMsgId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        insert(message);
    }

    @Override
    public void insertOrUpdate(List<MessageReceiveTable> messages) {
        // Uses the same 200-row slicing as updateReceive, but each slice is deleted and then
        // reinserted instead of only removed.
        if (messages.size() > 200) {
            int fromIndex = 0;
            int toIndex = 0;
            while (fromIndex < messages.size()) {
                toIndex += 200;
                if (toIndex > messages.size()) {
                    insertOrUpdateInternal(messages.subList(fromIndex, messages.size()));
                    break;
                } else {
                    insertOrUpdateInternal(messages.subList(fromIndex, toIndex));
                    fromIndex = toIndex;
                }
            }
        } else {
            insertOrUpdateInternal(messages);
        }

    }

    private void insertOrUpdateInternal(List<MessageReceiveTable> messages) {
        List<String> msgIdList = new ArrayList<>();
        for (MessageReceiveTable messageReceiveTable : messages) {
            msgIdList.add(messageReceiveTable.getMsgId());
        }
        getQueryBuilder().where(MessageReceiveTableDao.Properties.MsgId.in(msgIdList))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        insertList(messages);
    }
}
